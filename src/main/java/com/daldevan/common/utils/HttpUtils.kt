package com.daldevan.common.utils

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

/**
 * Blocking HTTP for callers that already run off the main thread (OSS policy, one-login check).
 */
object HttpUtils {

    private val client = OkHttpClient()

    /**
     * POSTs the JSON (an empty body when null) and returns the reply body, or "" when the call fails.
     */
    @JvmStatic
    fun requestNetwork(url: String, json: JSONObject?): String {
        val body = (json?.toString() ?: "").toRequestBody("application/json; charset=utf-8".toMediaType())
        return try {
            client.newCall(Request.Builder().url(url).post(body).build()).execute().use { it.body?.string() ?: "" }
        } catch (e: Exception) {
            ""
        }
    }
}
