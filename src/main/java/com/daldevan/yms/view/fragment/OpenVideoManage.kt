/*
 * Opens the Flutter page /member/video_manage through FlutterBoost with an empty argument map; the
 * ConstraintLayout argument is never read.
 */
package com.daldevan.yms.view.fragment

import androidx.constraintlayout.widget.ConstraintLayout
import com.idlefish.flutterboost.FlutterBoost
import com.idlefish.flutterboost.FlutterBoostRouteOptions

object OpenVideoManage : Function1<ConstraintLayout, Unit> {

  override fun invoke(it: ConstraintLayout) {
    FlutterBoost.instance().open(
      FlutterBoostRouteOptions.Builder().pageName("/member/video_manage")
      .arguments(hashMapOf<String, Any>()).build())
  }
}
