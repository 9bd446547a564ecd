/*
 * Checks whether a whole string is an http, https, ftp or file URL.
 */
package com.daldevan.common.utils

import java.util.regex.Pattern

class RegexUtils {

    companion object {
        @JvmStatic
        fun urlRegex(text: String): Boolean {
            // The pattern is recompiled on each call. The last character cannot be ?, !, :, comma,
            // period or semicolon.
            val pattern = Pattern.compile("^(https?|ftp|file)://[-a-zA-Z0-9+&@#/%?=~_|!:,.;]*[-a-zA-Z0-9+&@#/%=~_|]")
            val matcher = pattern.matcher(text)
            return matcher.matches()
        }
    }

}
