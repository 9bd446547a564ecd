/*
 * Phone number with nullable code, type and ticket fields; ticketCheck defaults false.
 */
package com.daldevan.common.model

data class Phone(
    var phone: String,
    var code: String?,
    var type: String?,
    var ticketCheck: Boolean? = false,
    var ticket: String? = "",
    var randstr: String? = ""
)
