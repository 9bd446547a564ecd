/*
 * Holds the app's single Retrofit setup. httpConfig, read through ModelDelegate, supplies the base
 * URL when create() runs, and a lazily built OkHttp builder adds 5-second timeouts and body
 * logging. create() combines them into an implementation of an API interface, and yiKtApi is made
 * by create() on first access. Loading the object also installs a default SSL socket factory.
 */
package com.daldevan.common.http

import com.daldevan.base.utils.provider.ModelDelegate
import com.daldevan.common.http.api.YiKtApi
import java.security.KeyManagementException
import java.security.NoSuchAlgorithmException
import java.security.SecureRandom
import java.util.concurrent.TimeUnit
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLContext
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Class: HttpManager
 */
object HttpManager {

    init {
        try {
            val sslContext = SSLContext.getInstance("SSL")
            // null trust managers: the platform's default certificate validation is used
            sslContext.init(null, null, SecureRandom())
            val ssfFactory = sslContext.socketFactory

            // This default applies to HttpsURLConnection; the OkHttp client built below is
            // configured separately.
            HttpsURLConnection.setDefaultSSLSocketFactory(ssfFactory)
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        } catch (e: KeyManagementException) {
            e.printStackTrace()
        }
    }

    val httpConfig : HttpConfig by ModelDelegate

    val okhttpBuilder : OkHttpClient.Builder by lazy {
        val logging = HttpLoggingInterceptor()
        logging.level = HttpLoggingInterceptor.Level.BODY
        OkHttpClient.Builder()
            .readTimeout(5, TimeUnit.SECONDS)
            .writeTimeout(5, TimeUnit.SECONDS)
            .connectTimeout(5, TimeUnit.SECONDS)
            .addInterceptor(logging)
    }

    val yiKtApi : YiKtApi by lazy {
        create(YiKtApi::class.java)
    }

    fun <T> create(clazz : Class<T>) : T{
        // Each call builds a fresh Retrofit and OkHttpClient from the shared builder, with Gson
        // converting JSON bodies.
        return Retrofit.Builder()
            .client(okhttpBuilder.build())
            .baseUrl(httpConfig.sBaseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(clazz)
    }
}
