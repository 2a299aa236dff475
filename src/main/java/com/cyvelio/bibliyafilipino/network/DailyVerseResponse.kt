package com.cyvelio.bibliyafilipino.network

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

    /**
     * Response to the daily verse call. data stays null when the JSON has no "data" field.
     */
    @Keep
    class DailyVerseResponse : Serializable {
        @Expose
        @SerializedName("status")
        var status: String = ""

        @Expose
        @SerializedName("data")
        var data: Data? = null

        @Keep
        class Data : Serializable {
            @Expose
            @SerializedName("image")
            var image = ""

            @Expose
            @SerializedName("verse")
            var verse = ""

            @Expose
            @SerializedName("chapter")
            var chapter = ""
        }
    }
