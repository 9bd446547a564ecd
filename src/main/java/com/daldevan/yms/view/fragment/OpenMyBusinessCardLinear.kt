/*
 * Does the same as OpenMyBusinessCard but takes a LinearLayout: it starts WebUrl.myBusinessCard
 * from the application context that Utils.getApp() returns.
 */
package com.daldevan.yms.view.fragment

import android.widget.LinearLayout
import com.blankj.utilcode.util.Utils
import com.daldevan.common.router.WebRouterUtil
import com.daldevan.common.router.WebUrl

object OpenMyBusinessCardLinear : Function1<LinearLayout, Unit> {

  override fun invoke(it: LinearLayout) {
    WebRouterUtil.startAct(Utils.getApp(), WebUrl.myBusinessCard)
  }
}
