/*
 * Builds a fresh Retrofit service for ApiCall with Gson conversion. Because the base URL is read
 * on every call, a changed GlobalVariable.WEBSITE_URL applies to the next request.
 */
package com.soldavex.booksapp.api;

import android.os.Handler;
import android.os.Looper;

import com.soldavex.booksapp.global.GlobalVariable;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitClient {

    /**
     * Built on each call from GlobalVariable.WEBSITE_URL. Answers come back on the main thread,
     * since the callbacks touch views.
     */
    public static ApiCall getApiService() {
        // Retrofit rejects a base URL whose path does not end in "/".
        return new Retrofit.Builder()
                .baseUrl(GlobalVariable.WEBSITE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .build()
                .create(ApiCall.class);
    }
}
