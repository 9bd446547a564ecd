/*
 * Builds OkHttp clients and Retrofit services on top of one shared base client. init must run
 * first, because it stores the base client from OkHttpClientHelper. Each getDaldeVanOkHttpClient
 * call then derives a fresh client with newBuilder. The base client keeps its own settings, and
 * the derived clients share its connection pool and dispatcher. A derived client gets a logging
 * interceptor only when AppInit.DEBUG is set, followed by the caller's interceptors. create turns
 * an interface into a Retrofit service with an RxJava2 call adapter, aimed at the backend URL
 * unless a URL is given.
 */
package com.daldevan.basics.utlis.download;

import android.content.Context;

import com.daldevan.android.lib.http.OkHttpClientHelper;
import com.daldevan.android.lib.init.AppInit;
import com.daldevan.common.url.DaldeVanUrlHelper;

import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class DaldeVanHttpServiceImpl implements IDaldeVanHttpService{

    /**
     * Set only by init. Until then getBaseOkHttpClient returns null, and both getDaldeVanOkHttpClient
     * variants throw NullPointerException.
     */
    private OkHttpClient baseOkClient;

    @Override
    public <T> T create(Class<T> clazz,OkHttpClient client){
        // The backend URL is read from DaldeVanUrlHelper at each call, so each service uses
        // whatever URL is current when it is created.
        return create(clazz,client,DaldeVanUrlHelper.INSTANCE.getDaldeVanUrl().getBackendUrl());
    }

    @Override
    public <T> T create(Class<T> clazz,OkHttpClient client,String url){
        // Retrofit requires the base URL to end in '/' and throws IllegalArgumentException
        // otherwise. No converter factory is added, so service methods are limited to the body
        // types Retrofit handles itself, such as ResponseBody.
        Retrofit retrofit = new Retrofit.Builder().baseUrl(url)
                .client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        return retrofit.create(clazz);
    }

    @Override
    public void init(Context context){
        baseOkClient = OkHttpClientHelper.getOKHttpClient();
    }

    @Override
    public OkHttpClient getBaseOkHttpClient(){
        return baseOkClient;
    }

    @Override
    public OkHttpClient getDaldeVanOkHttpClient(final HttpLoggingInterceptor.Level level, final Interceptor... interceptors) {
        // Interceptors added to this builder reach only the new client; the base client is left
        // unchanged.
        OkHttpClient.Builder newBuilder = baseOkClient.newBuilder();
        // Logging is added before the caller's interceptors, so it sees each request before they
        // change it and each response after they wrap it.
        setHttpLoggingInterceptor(newBuilder,level);
        // Omitting the varargs gives an empty array; this check only matters when null is passed
        // explicitly.
        if (interceptors != null) {
            for (Interceptor interceptor : interceptors) {
                newBuilder.addInterceptor(interceptor);
            }
        }
        return newBuilder.build();
    }

    @Override
    public OkHttpClient getDaldeVanOkHttpClient(final int readTimeout, final int writeTimeout,
                                             final int connectTimeout, final HttpLoggingInterceptor.Level level,
                                             final Interceptor... interceptors) {
        OkHttpClient.Builder newBuilder = baseOkClient.newBuilder();
        setHttpLoggingInterceptor(newBuilder,level);
        // The values are in seconds and replace the base client's timeouts; for example, 300 gives
        // five minutes for each phase.
        newBuilder.connectTimeout(connectTimeout, TimeUnit.SECONDS);
        newBuilder.readTimeout(readTimeout, TimeUnit.SECONDS);
        newBuilder.writeTimeout(writeTimeout, TimeUnit.SECONDS);
        if (interceptors != null) {
            for (Interceptor interceptor : interceptors) {
                newBuilder.addInterceptor(interceptor);
            }
        }
        return newBuilder.build();
    }

    private void setHttpLoggingInterceptor(OkHttpClient.Builder newBuilder,final HttpLoggingInterceptor.Level level){
        // In release builds the level argument is ignored and no logging interceptor is added.
        if (AppInit.DEBUG) {
            HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
            loggingInterceptor.setLevel(level);
            newBuilder.addInterceptor(loggingInterceptor);
        }
    }

}
