/*
 * Requests an identity switch for a package and, only on success, records that package's identity
 * on the model.
 */
package com.daldevan.yms.viewmodel

import com.daldevan.common.api.ApiClient
import com.daldevan.common.model.EquityPackage
import com.daldevan.yms.api.AppInterface

internal suspend fun postSwitchIdentityFlow(model: MainMineViewModel, e: EquityPackage) {
    ApiClient.getInstance().requestSafely(AppInterface::class.java) { postSwitchIdentityRequest(it, e) }
        .doSuccess { postSwitchIdentitySuccess(model, e) }
        .procceed()
}
