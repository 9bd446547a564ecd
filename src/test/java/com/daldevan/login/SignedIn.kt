/*
 * Signs a phone in on BackendStandIn by calling its SMS send and check endpoints directly over
 * OkHttp. It then saves the returned user and token in UserInfoUtil, so screens opened afterwards
 * start as that user. Nothing here touches a screen.
 */
package com.daldevan.login

import com.daldevan.android.lib.util.MockUtil
import com.daldevan.common.init.UserInfoUtil
import com.daldevan.common.model.UserInfoBean
import com.daldevan.stub.backend.BackendStandIn
import com.google.gson.Gson
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

/** Test arrangement: a user signed in on the backend stand-in by SMS code and kept as the app keeps it. */
object SignedIn {

    fun asUser(phone: String): UserInfoBean {
        val backend = BackendStandIn.shared()
        // Sending first makes lastSmsCode(phone) return the code the check call needs.
        post(backend, "/api/yms/app/sms/v1/send_msg", mapOf("phone" to phone, "type" to "LOGIN_VERIFYCODE"))
        val content = post(backend, "/api/yms/app/user/v1/login/check_msg", mapOf("phone" to phone, "code" to backend.lastSmsCode(phone)))
        // The check reply's content, parsed into the same bean the app keeps.
        val user = MockUtil.getModel(content, UserInfoBean::class.java)
        UserInfoUtil.getInstance().saveUserInfo(user)
        UserInfoUtil.getInstance().saveToken(user.token)
        return user
    }

    private fun post(backend: BackendStandIn, path: String, data: Map<String, Any?>): String {
        // Each body wraps the fields as jsonData next to a dataId of -1.
        val body = Gson().toJson(mapOf("dataId" to "-1", "jsonData" to data)).toRequestBody("application/json".toMediaType())
        OkHttpClient().newCall(Request.Builder().url(backend.baseUrl() + path).post(body).build()).execute().use {
            val reply = JSONObject(it.body!!.string())
            // Any code other than 000 fails the arrangement with the whole reply. On success only
            // the content field comes back, as a string.
            check(reply.getString("code") == "000") { reply.toString() }
            return reply.optString("content")
        }
    }
}
