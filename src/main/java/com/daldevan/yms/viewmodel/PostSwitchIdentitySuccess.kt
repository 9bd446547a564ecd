/*
 * Stores the package's identity as the model's current identity.
 */
package com.daldevan.yms.viewmodel

import com.daldevan.common.model.EquityPackage

internal suspend fun postSwitchIdentitySuccess(model: MainMineViewModel, e: EquityPackage) {
    model.nowIdentity.value = e.identity
}
