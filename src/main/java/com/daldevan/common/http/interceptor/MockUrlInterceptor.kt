package com.daldevan.common.http.interceptor

import okhttp3.Interceptor
import okhttp3.Response

/**
 * 模拟接口Url跳转拦截器: the place where a request URL would be redirected to a mock of the
 * interface. The app configures no mock URLs, so every request goes on to its own URL.
 */
class MockUrlInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(chain.request())
}
