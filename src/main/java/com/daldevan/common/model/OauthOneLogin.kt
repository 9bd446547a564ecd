/*
 * Wraps one required appid string, with no other fields or behavior.
 */
package com.daldevan.common.model

data class OauthOneLogin(val appid: String)
