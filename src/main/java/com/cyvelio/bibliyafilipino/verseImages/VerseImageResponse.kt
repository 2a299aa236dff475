/*
 * Gson model for an image list response: status and status_message strings plus a data list of
 * VerseImage items.
 */
package com.cyvelio.bibliyafilipino.verseImages

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

    @Keep
    class VerseImageResponse : Serializable {
        @Expose
        @SerializedName("status")
        var status: String= ""

        @Expose
        @SerializedName("status_message")
        var statusMessage: String = ""

        /**
         * Stays null when the JSON omits data or sets it to null.
         */
        @Expose
        @SerializedName("data")
        var data: List<VerseImage>? = null
    }
