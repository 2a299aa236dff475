package com.cyvelio.bibliyafilipino.network;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.cyvelio.bibliyafilipino.BibleApplication;
import com.cyvelio.bibliyafilipino.R;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiUtils {

    private ApiUtils() {
    }

    public static APIService getAPIService() {
        Context context = BibleApplication.Companion.getInstance();
        return new Retrofit.Builder()
                .baseUrl(context.getString(R.string.base_url))
                // Callbacks touch views, so they run on the main thread (Retrofit only does this by
                // itself on a Dalvik VM).
                .callbackExecutor(ContextCompat.getMainExecutor(context))
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(APIService.class);
    }
}
