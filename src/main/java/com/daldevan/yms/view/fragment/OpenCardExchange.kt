/*
 * Starts the web page at WebUrl.card_exchange from the application context that Utils.getApp()
 * returns, and ignores the LinearLayout it receives.
 */
package com.daldevan.yms.view.fragment

import android.widget.LinearLayout
import com.blankj.utilcode.util.Utils
import com.daldevan.common.router.WebRouterUtil
import com.daldevan.common.router.WebUrl

object OpenCardExchange : Function1<LinearLayout, Unit> {

  override fun invoke(it: LinearLayout) {
    WebRouterUtil.startAct(Utils.getApp(), WebUrl.card_exchange)
  }
}
