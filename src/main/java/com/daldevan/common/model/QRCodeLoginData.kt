/*
 * Mutable holder of two non-null strings, authKey and redirectUrl.
 */
package com.daldevan.common.model

data class QRCodeLoginData(
  var authKey: String,
  var redirectUrl: String
)
