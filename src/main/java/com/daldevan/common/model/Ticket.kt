/*
 * Two nullable strings, randstr and ticket, carried as SmSBack's data field.
 */
package com.daldevan.common.model

data class Ticket(
    var randstr: String?,
    var ticket: String?,
)
