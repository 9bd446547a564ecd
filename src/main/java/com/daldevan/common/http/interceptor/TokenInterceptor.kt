/*
 * Sends each request with the bridge's headers, then peeks at the JSON response and opens the
 * login route on code "401", still returning the response.
 */
package com.daldevan.common.http.interceptor

import com.daldevan.base.utils.provider.ModelDelegate
import com.daldevan.common.router.RouterUtils
import okhttp3.Headers.Companion.toHeaders
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody
import okio.Buffer
import okio.BufferedSource
import org.json.JSONObject
import java.io.IOException
import java.nio.charset.StandardCharsets

class TokenInterceptor : Interceptor {

    private val flutterHttpBridge: FlutterHttpBridge by ModelDelegate

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request: Request = chain.request()
        // headers() replaces all original request headers with the bridge's set; method and body
        // carry over.
        val response: Response = chain.proceed(request.newBuilder()
                .headers(flutterHttpBridge.getHttpBridge().getHttpHeader().toHeaders())
                .method(request.method, request.body)
                .build())

        val responseBody: ResponseBody? = response.body
        responseBody?.run {
            val source: BufferedSource = source()
            //Buffer the entire body.
            try {
                // Long.MAX_VALUE pulls the whole body into the buffer; on failure the response is
                // closed, then rethrown.
                source.request(Long.MAX_VALUE)
            } catch (e: IOException) {
                response.close()
                throw e
            }
            val buffer: Buffer = source.buffer()
            try {
                // Reading a clone leaves the buffered bytes unconsumed, so the caller still
                // receives the full body.
                val body: String = buffer.clone().readString(StandardCharsets.UTF_8)
                val objMsg = JSONObject(body)

                // Non-JSON bodies or a missing code field are only logged.
                if ("401" == objMsg.getString("code")) {
                    //返回401时直接跳转到登陆界面
                    RouterUtils.getInstance().builds("/login/user_login").navigation()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        return response
    }
}
