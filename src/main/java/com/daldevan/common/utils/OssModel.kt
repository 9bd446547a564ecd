/*
 * Holds an access token, content, status fields, signature and timestamp.
 */
package com.daldevan.common.utils

data class OssModel(
    val accessToken: String,
    val code: String,
    val content: Content,
    val desc: String,
    val sign: String,
    val timestamp: Int
)
