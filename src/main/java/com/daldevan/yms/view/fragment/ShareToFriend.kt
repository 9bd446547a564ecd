/*
 * Shows a fixed toast message when invoked; the ConstraintLayout argument is not used.
 */
package com.daldevan.yms.view.fragment

import androidx.constraintlayout.widget.ConstraintLayout
import com.daldevan.android.lib.view.widget.toast.ToastUtils

object ShareToFriend : Function1<ConstraintLayout, Unit> {

  override fun invoke(it: ConstraintLayout) {
    ToastUtils.show("分享给好友")
  }
}
