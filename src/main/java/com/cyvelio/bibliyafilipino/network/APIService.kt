package com.cyvelio.bibliyafilipino.network

import com.cyvelio.bibliyafilipino.verseImages.VerseImageResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface APIService {

    /** The verse of one day; date is "dd MMM", e.g. "16 Dec". */
    @GET("api/daily-verse")
    fun getDailyVerse(@Query("date") date: String): Call<DailyVerseResponse>

    @GET("api/verse-images")
    fun getVerseImages(@Query("language") language: String): Call<VerseImageResponse>
}
