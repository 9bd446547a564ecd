/*
 * Holds one static helper that turns base64 image text into a Bitmap.
 */
package com.daldevan.basics.utlis

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64

object ImageUtil {

    /**
     * base64 图片转 bitmap；可带 "data:image/...;base64," 前缀，无法解析时返回 null
     */
    @JvmStatic
    fun base64ToBitmap(base64: String?): Bitmap? {
        if (base64.isNullOrEmpty()) {
            return null
        }
        return try {
            // Only the text after the first comma is decoded; with no comma the whole string is
            // used, so a prefixed string and a bare one give the same bytes.
            val bytes = Base64.decode(base64.substringAfter(","), Base64.DEFAULT)
            BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        } catch (e: IllegalArgumentException) {
            null
        }
    }
}
