/*
 * Pairs a refresh type string with an optional UserInfoBean, which may be null.
 */
package com.daldevan.common.model

data class RefreshType(
    var type: String,
    var userInfoBean: UserInfoBean?
)
