/*
 * Builds a post body with no send record id and asks the API for the personal number.
 */
package com.daldevan.yms.viewmodel

import com.daldevan.base.http.HttpResponse
import com.daldevan.common.model.PersonalNum
import com.daldevan.common.model.PostDto
import com.daldevan.yms.api.AppInterface

internal suspend fun requestPersonalNum(ai: AppInterface): HttpResponse<PersonalNum?> {
    val dto = PostDto<Any>(sendRecordId = null)
    return ai.getPersonalNum(dto)
}
