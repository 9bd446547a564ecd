/*
 * Groups the oneLogin, QQ and WeChat OAuth values in one object.
 */
package com.daldevan.common.model

data class LoginOauth(
    val oneLogin: OauthOneLogin,
    val qq: Qq,
    val wechat: Wechat
)
