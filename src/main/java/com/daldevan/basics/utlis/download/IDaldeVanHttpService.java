/*
 * Contract for the HTTP service obtained through ProviderManger: it exposes the shared base client
 * and two factories for derived clients that take a log level, extra interceptors and, optionally,
 * timeouts.
 */
package com.daldevan.basics.utlis.download;

import com.daldevan.android.lib.http.IHttpService;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public interface IDaldeVanHttpService extends IHttpService {

    OkHttpClient getBaseOkHttpClient();

    OkHttpClient getDaldeVanOkHttpClient(HttpLoggingInterceptor.Level level, Interceptor... interceptors);

    OkHttpClient getDaldeVanOkHttpClient(int readTimeout, int writeTimeout,
                                      int connectTimeout, HttpLoggingInterceptor.Level level, Interceptor... interceptors);

}
