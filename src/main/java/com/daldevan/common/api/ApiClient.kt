/*
 * Configures the app's one HTTP client on top of BaseHttpClient: base URL, debug flag, a login
 * redirect and OkHttp interceptors. getInstance creates the instance lazily with double-checked
 * locking on the companion object, and the instance property just calls it. handleOkBuilder adds
 * KZHttpLoggerInterceptor in debug builds, then always adds the mock-URL and token interceptors in
 * that order. replacer makes logged messages readable by URL-decoding them.
 */
package com.daldevan.common.api

import com.blankj.utilcode.util.LogUtils
import com.daldevan.android.lib.init.AppInit
import com.daldevan.base.http.BaseHttpClient
import com.daldevan.base.http.KZHttpLoggerInterceptor
import com.daldevan.common.http.interceptor.MockUrlInterceptor
import com.daldevan.common.http.interceptor.TokenInterceptor
import com.daldevan.common.init.UserInfoUtil
import com.daldevan.common.router.RouterUtils
import com.daldevan.common.url.DaldeVanUrlHelper

import java.io.UnsupportedEncodingException
import java.net.URLDecoder

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit

class ApiClient : BaseHttpClient() {

    companion object {
        @Volatile
        private var sInstance: ApiClient? = null

        // Kotlin callers also read ApiClient.instance: the same singleton.
        val instance: ApiClient
            @JvmName("instance") get() = getInstance()

        @JvmStatic
        fun getInstance(): ApiClient =
            sInstance ?: synchronized(this) {
                sInstance ?: ApiClient().also { sInstance = it }
            }
    }

    /**
     * The !! throws if backendUrl is null, so the URL helper must be ready before the first
     * request.
     */
    override fun getBaseUrl(): String = DaldeVanUrlHelper.getDaldeVanUrl().backendUrl!!

    override fun isDebug(): Boolean = AppInit.DEBUG

    /**
     * Stored user data is cleared only when a token exists, but the login route is opened in every
     * case.
     */
    override fun toLogin() {
        // 清除app中的token等信息
        val token = UserInfoUtil.getInstance().getNowToken()

        if (!token.isNullOrEmpty()) {
            UserInfoUtil.getInstance().clearAll()
        }
        RouterUtils.getInstance().builds("/login/user_login").navigation()
    }

    override fun handleOkBuilder(builder: OkHttpClient.Builder) {
        val loggingInterceptor = HttpLoggingInterceptor(object : HttpLoggingInterceptor.Logger {
            override fun log(message: String) {
                try {
                    LogUtils.e("loggingInterceptor======>" + replacer(message))
                } catch (e: UnsupportedEncodingException) {
                    e.printStackTrace()
                    LogUtils.e("loggingInterceptor======" + replacer(message))
                }
            }
        })

        // OkHttp runs application interceptors in the order they are added, so in debug the logger
        // sees the request before the mock and token interceptors change it.
        if (isDebug()) {
            loggingInterceptor.level = HttpLoggingInterceptor.Level.BODY
            //请求日志拦截器
            builder.addInterceptor(KZHttpLoggerInterceptor())
        } else {
            loggingInterceptor.level = HttpLoggingInterceptor.Level.BASIC
        }

        //模拟接口Url跳转拦截器
        builder.addInterceptor(MockUrlInterceptor())

        //token拦截器
        builder.addInterceptor(TokenInterceptor())
    }

    override fun handleRetrofitBuilder(builder: Retrofit.Builder) {}

    fun replacer(outBuffer: String): String {
        var data = outBuffer
        try {
            // A % not followed by two hex digits becomes %25, and + becomes %2B. For example,
            // "a%zz+b%41" decodes to "a%zz+bA" rather than throwing or turning + into a space.
            data = data.replace(Regex("%(?![0-9a-fA-F]{2})"), "%25").replace("\\+".toRegex(), "%2B")
            data = URLDecoder.decode(data, "utf-8")
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return data
    }
}
