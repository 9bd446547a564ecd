/*
 * Supplies STS credentials to the OSS SDK, which calls getFederationToken when it needs them. The
 * call blocks its thread while a coroutine on the IO dispatcher requests mAuthServerUrl and reads
 * the reply into an OssModel. On code "000" it builds a new OSSFederationToken into authToken. A
 * null model or any other code ends in a ClientException instead of a token.
 */
package com.daldevan.common.utils.upload.base

import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.common.auth.OSSFederationCredentialProvider
import com.alibaba.sdk.android.oss.common.auth.OSSFederationToken
import com.daldevan.android.lib.util.MockUtil
import com.daldevan.common.utils.HttpUtils
import com.daldevan.common.utils.OssModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.json.JSONObject

/**
 * 该类用于获取oss鉴权所需的认证信息，通过向AuthServer请求获取签名所需的STS Token。
 */
class OSSAuthCredentialsProvider(private val mAuthServerUrl: String) :
    OSSFederationCredentialProvider() {
    /**
     * Volatile so that a token written inside the IO coroutine is seen by the thread that returns
     * it; the field also keeps the last good token between calls.
     */
    @Volatile
    var authToken: OSSFederationToken? = null

    /**
     * 请求新的token，等待请求完成后返回保存的token
     */
    @Throws(ClientException::class)
    override fun getFederationToken(): OSSFederationToken? { // 从App Server获取STS的AK, SK以及token.
        // The request runs on the IO dispatcher and is awaited. The return below gives
        // the token stored by this request.
        runBlocking(Dispatchers.IO) {
            // An empty JSONObject is all that is sent with the request; nothing is added to it.
            val responseJson = JSONObject()

            var result =
                HttpUtils.requestNetwork(mAuthServerUrl, responseJson)
            val model = MockUtil.getModel(result, OssModel::class.java)
            // A missing model and a code other than "000" are handled alike.
            if (model != null && model.code == "000") {
                val accessKeyId = model.content.AccessKeyId
                val accessKeySecret = model.content.AccessKeySecret
                val securityToken = model.content.SecurityToken
                val expiration = model.content.Expiration
                authToken = OSSFederationToken(
                    accessKeyId,
                    accessKeySecret,
                    securityToken,
                    expiration
                )
            } else {
                // Thrown inside runBlocking, this ends the coroutine and is rethrown to the caller
                // of getFederationToken, so the return is skipped and authToken keeps its earlier
                // value.
                throw ClientException("Failed to get STS token from auth server")
            }
        }


        return authToken
    }

    interface AuthDecoder {
        fun decode(data: String): String
    }
}
