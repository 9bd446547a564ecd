/*
 * Builds a switch-identity post body from the package and sends it through the given interface.
 */
package com.daldevan.yms.viewmodel

import com.daldevan.base.http.HttpResponse
import com.daldevan.common.model.EquityPackage
import com.daldevan.common.model.PostDto
import com.daldevan.common.model.SwitchIdentity
import com.daldevan.yms.api.AppInterface

internal suspend fun postSwitchIdentityRequest(ai: AppInterface, e: EquityPackage): HttpResponse<Any?> {
    // Only the package's identity field goes into the request params.
    return ai.postSwitchIdentity(PostDto(
        params = SwitchIdentity(e.identity)
    ))
}
