/*
 * Navigates to the native route /app/follow through RouterUtils and ignores the ConstraintLayout
 * argument.
 */
package com.daldevan.yms.view.fragment

import androidx.constraintlayout.widget.ConstraintLayout
import com.daldevan.common.router.RouterUtils

object OpenFollow : Function1<ConstraintLayout, Unit> {

  override fun invoke(it: ConstraintLayout) {
    RouterUtils.instance.builds("/app/follow").navigation()
  }
}
