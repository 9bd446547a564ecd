/*
 * Read-only record of four nullable strings: certification type, code, identity and message.
 */
package com.daldevan.common.model

data class Extra(
    val certificationType: String?,
    val code: String?,
    val identity: String?,
    val message: String?,
)
