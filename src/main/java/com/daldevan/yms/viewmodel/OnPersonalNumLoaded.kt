/*
 * Publishes the personal number result, null included, to the view model.
 */
package com.daldevan.yms.viewmodel

import com.daldevan.common.model.PersonalNum

internal fun onPersonalNumLoaded(model: MainMineViewModel, it: PersonalNum?) {
    model.personalNum.value = it
}
