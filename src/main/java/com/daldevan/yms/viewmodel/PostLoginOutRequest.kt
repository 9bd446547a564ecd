/*
 * Sends the logout call through the given interface, with a body whose params are null.
 */
package com.daldevan.yms.viewmodel

import com.daldevan.base.http.HttpResponse
import com.daldevan.common.model.PostDto
import com.daldevan.yms.api.AppInterface

internal suspend fun postLoginOutRequest(ai: AppInterface): HttpResponse<Any?> {
    return ai.postLoginOut(PostDto<Any>(params = null))
}
