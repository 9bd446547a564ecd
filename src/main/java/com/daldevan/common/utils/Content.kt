/*
 * Holds nullable credential fields: key id, secret, expiration, security token and status code.
 */
package com.daldevan.common.utils

data class Content(
        val AccessKeyId: String?,
        val AccessKeySecret: String?,
        val Expiration: String?,
        val SecurityToken: String?,
        val StatusCode: String?
)
