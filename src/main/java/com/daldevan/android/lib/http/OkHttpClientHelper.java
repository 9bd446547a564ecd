package com.daldevan.android.lib.http;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * The shared base OkHttp client (one connection pool and dispatcher for the app).
 */
public class OkHttpClientHelper {

    private static OkHttpClient client;

    public static synchronized OkHttpClient getOKHttpClient() {
        if (client == null) {
            client = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .writeTimeout(30, TimeUnit.SECONDS)
                    .build();
        }
        return client;
    }
}
