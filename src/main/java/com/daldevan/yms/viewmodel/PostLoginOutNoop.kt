/*
 * Ignores a logout failure's code and message, returning with no effect.
 */
package com.daldevan.yms.viewmodel

internal suspend fun postLoginOutNoop(code: String?, message: String?) {
    return
}
