/*
 * Stores the rights result, null included, on the view model.
 */
package com.daldevan.yms.viewmodel

import com.daldevan.common.model.RightsBean

internal fun onRightsLoaded(model: MainMineViewModel, bean: RightsBean?) {
    model.rightsBean.value = bean
}
