/*
 * Navigates to the native route /app/personal_setting through RouterUtils and ignores the
 * ConstraintLayout it is given.
 */
package com.daldevan.yms.view.fragment

import androidx.constraintlayout.widget.ConstraintLayout
import com.daldevan.common.router.RouterUtils

object OpenPersonalSetting : Function1<ConstraintLayout, Unit> {

  override fun invoke(it: ConstraintLayout) {
    RouterUtils.instance.builds("/app/personal_setting").navigation()
  }
}
