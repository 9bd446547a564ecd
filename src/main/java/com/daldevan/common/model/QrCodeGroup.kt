/*
 * Immutable group record whose btnText maps type "1" or "2" to fixed labels, otherwise empty.
 */
package com.daldevan.common.model

data class QrCodeGroup(
  val name: String,
  val groupId: String,
  val type: String
) {
  val btnText: String
    get() = when (type) {
      "1" -> "报名二维码"
      "2" -> "展商二维码"
      else -> ""
    }
  /**
   * Recomputed on each read and simply returns name.
   */
  val content : String get() = name
}
