/*
 * Mutable data class pairing a phone string with a code string, compared by value.
 */
package com.daldevan.login.model

data class UserBean(
    var phone:String,
    var code:String
)
