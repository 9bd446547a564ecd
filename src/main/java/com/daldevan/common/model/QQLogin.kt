/*
 * Mutable holder of a required code and a nullable open id.
 */
package com.daldevan.common.model

data class QQLogin(
    var code: String,
    var openId: String?
)
