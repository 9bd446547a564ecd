/*
 * Mutable holder pairing a nullable backType string with an optional Ticket.
 */
package com.daldevan.common.model

data class SmSBack(
    var backType: String?,
    var data: Ticket?
)
