/*
 * Clears the model's loading flag once the logout request has finished.
 */
package com.daldevan.yms.viewmodel

internal suspend fun postLoginOutDone(model: MainMineViewModel) {
    model._loadingEvent.value = false
}
