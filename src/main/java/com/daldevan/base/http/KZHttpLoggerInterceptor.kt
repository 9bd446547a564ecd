/*
 * Logs each HTTP call that passes through this OkHttp interceptor, using LogUtils under one tag.
 * It reads the request body as UTF-8 text, times the call, and logs the method, URL, protocol,
 * elapsed milliseconds and response body. If proceeding fails, it logs the request and the stack
 * trace instead, then rethrows. The response is returned unchanged.
 */
package com.daldevan.base.http

import com.blankj.utilcode.util.LogUtils
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.Response
import okio.Buffer

class KZHttpLoggerInterceptor:Interceptor {

    companion object{
        const val TAG = "http-kzlogger"
    }
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val body = request.body
        val buffer = Buffer()
        // A body that cannot be written is logged as empty instead of failing the call.
        val requestBody = try {
            body?.writeTo(buffer)
            buffer.readString(Charsets.UTF_8)
        }catch (e:Exception){
            e.printStackTrace()
            ""
        }
        val connection = chain.connection()
        val requestStartMessage =
          StringBuilder().append(request.method)
            .append(' ').append(request.url).append(connection?.let {" ${it.protocol()}"}?:"").toString()
        val response : Response
        val nanos = System.nanoTime()

        val responseBody = try {
            response = chain.proceed(request)
            val body = response.body!!
            // read from a copy of the buffer so the response body remains readable downstream
            body.source().also { it.request((Long.MAX_VALUE)) }.let {
                it.buffer.clone().readString(Charsets.UTF_8)
            }
        } catch (e:Exception){
            LogUtils.dTag(TAG,requestStartMessage,"RequestBody:$requestBody","响应错误:${e.stackTraceToString()}")
            // Rethrowing keeps the failure visible to the caller after it has been logged.
            throw e
        }
        LogUtils.dTag(TAG,requestStartMessage + "  -- " + TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - nanos)+ "ms","RequestBody:$requestBody","响应数据:$responseBody")
        return response
    }
}
