/*
 * Backend response wrapper: only the exact code "000" counts as success.
 */
package com.daldevan.common.api

import com.daldevan.base.http.HttpResponse

class ApiResponse<T>(code: String, msg: String, desc: String, data: T) : HttpResponse<T>(code, msg, desc, data) {
    override fun isSuccess(): Boolean = code == "000"
}
