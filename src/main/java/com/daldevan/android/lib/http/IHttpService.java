package com.daldevan.android.lib.http;

import android.content.Context;

import okhttp3.OkHttpClient;

/**
 * An HTTP service that ProviderManger hands out: set up once, then makes Retrofit services.
 */
public interface IHttpService {

    void init(Context context);

    <T> T create(Class<T> clazz, OkHttpClient client);

    <T> T create(Class<T> clazz, OkHttpClient client, String url);
}
