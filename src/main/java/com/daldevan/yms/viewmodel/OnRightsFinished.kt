/*
 * Hides the loading UI in the rights request's finish step.
 */
package com.daldevan.yms.viewmodel

internal fun onRightsFinished(model: MainMineViewModel) {
    model.showLoadingUI(false)
}
