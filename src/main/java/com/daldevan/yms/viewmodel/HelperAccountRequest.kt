/*
 * Sends the helper-account request with null params and returns the raw response for the caller to
 * handle.
 */
package com.daldevan.yms.viewmodel

import com.daldevan.base.http.HttpResponse
import com.daldevan.common.model.PostDto
import com.daldevan.yms.api.AppInterface

/**
 * 请求助手账号
 */
internal suspend fun requestHelperAccount(it: AppInterface): HttpResponse<String?> {
    return it.getHelperAccount(PostDto(params = null))
}
