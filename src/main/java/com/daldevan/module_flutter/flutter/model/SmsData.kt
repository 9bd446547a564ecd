/*
 * Immutable pair of phone and type strings, compared by value.
 */
package com.daldevan.module_flutter.flutter.model

data class SmsData(
    val phone: String,
    val type: String
)
