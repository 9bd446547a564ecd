/*
 * Asks the API for red-dot data, posting a body whose send record id is null.
 */
package com.daldevan.yms.viewmodel

import com.daldevan.base.http.HttpResponse
import com.daldevan.common.model.PostDto
import com.daldevan.common.model.RedDotsBean
import com.daldevan.yms.api.AppInterface

internal suspend fun requestRedDots(ai: AppInterface): HttpResponse<RedDotsBean?> {
    val dto = PostDto<Any>(sendRecordId = null)
    return ai.getRedDots(dto)
}
