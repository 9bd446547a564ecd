/*
 * Opens a web page whose URL comes from formatting the WebUrl.myRegistration template with
 * groupId, and starts it from the context of the given fragment.
 */
package com.daldevan.yms.view.fragment

import androidx.constraintlayout.widget.ConstraintLayout
import com.daldevan.common.router.WebRouterUtil
import com.daldevan.common.router.WebUrl

class OpenMyRegistration(val fragment: HomeMainMineFragment, val groupId: Number) : Function1<ConstraintLayout, Unit> {

  override fun invoke(it: ConstraintLayout) {
    WebRouterUtil.startAct(fragment.context, String.format(WebUrl.myRegistration, groupId))
  }
}
