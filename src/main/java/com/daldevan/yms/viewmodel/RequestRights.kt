/*
 * Wraps the given send record id in a post body and requests the rights for it.
 */
package com.daldevan.yms.viewmodel

import com.daldevan.base.http.HttpResponse
import com.daldevan.common.model.PostDto
import com.daldevan.common.model.RightsBean
import com.daldevan.yms.api.AppInterface

internal suspend fun requestRights(ai: AppInterface, sendRecordId: String): HttpResponse<RightsBean?> {
    val data = PostDto<Any>(sendRecordId = sendRecordId)
    return ai.getRights(data)
}
