/*
 * Starts the web page at WebUrl.myBusinessCard from the application context that Utils.getApp()
 * returns; the ConstraintLayout argument is not used.
 */
package com.daldevan.yms.view.fragment

import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.Utils
import com.daldevan.common.router.WebRouterUtil
import com.daldevan.common.router.WebUrl

object OpenMyBusinessCard : Function1<ConstraintLayout, Unit> {

  override fun invoke(it: ConstraintLayout) {
    WebRouterUtil.startAct(Utils.getApp(), WebUrl.myBusinessCard)
  }
}
