/*
 * Fetches rights for one send record through the shared API client, puts the result on the view
 * model, toasts any error message and hides the loading UI in the finish step.
 */
package com.daldevan.yms.viewmodel

import com.daldevan.common.api.ApiClient
import com.daldevan.yms.api.AppInterface

suspend fun loadRights(model: MainMineViewModel, sendRecordId: String) {
        ApiClient.instance
            .requestSafely(AppInterface::class.java) {
                requestRights(it, sendRecordId)
            }
            .doSuccess {
                onRightsLoaded(model, it)
            }
            .doFailure { errorCode, errorMsg ->
                onRightsFailed(errorCode, errorMsg)
            }
            .doFinish {
                onRightsFinished(model)
            }
            .procceed()
    }
