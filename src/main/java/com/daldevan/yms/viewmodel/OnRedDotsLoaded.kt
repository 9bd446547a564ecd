/*
 * Publishes the red-dot result, null included, to the view model.
 */
package com.daldevan.yms.viewmodel

import com.daldevan.common.model.RedDotsBean

internal fun onRedDotsLoaded(model: MainMineViewModel, it: RedDotsBean?) {
    model.redDotsBean.value = it
}
