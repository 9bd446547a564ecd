/*
 * Holds five non-null values: access token, code, desc, sign and a nested Content object.
 */
package com.daldevan.common.model

data class OssConfigBean(
    val accessToken: String,
    val code: String,
    val content: Content,
    val desc: String,
    val sign: String
)
