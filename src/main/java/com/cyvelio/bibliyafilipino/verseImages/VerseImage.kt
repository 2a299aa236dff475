/*
 * Gson model for one verse image, with id, url and category strings that each default to empty.
 */
package com.cyvelio.bibliyafilipino.verseImages

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

    @Keep
    class VerseImage : Serializable {
        @Expose
        var id = ""

        @Expose
        @SerializedName("url")
        var url = ""

        @Expose
        @SerializedName("category")
        var category = ""
    }
