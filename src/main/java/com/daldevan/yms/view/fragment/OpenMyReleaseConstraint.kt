/*
 * Does the same as OpenMyRelease but takes a ConstraintLayout: it opens the Flutter page
 * /profit/profit_my_release through FlutterBoost with an empty argument map.
 */
package com.daldevan.yms.view.fragment

import androidx.constraintlayout.widget.ConstraintLayout
import com.idlefish.flutterboost.FlutterBoost
import com.idlefish.flutterboost.FlutterBoostRouteOptions

object OpenMyReleaseConstraint : Function1<ConstraintLayout, Unit> {

  override fun invoke(it: ConstraintLayout) {
    FlutterBoost.instance().open(
      FlutterBoostRouteOptions.Builder().pageName("/profit/profit_my_release")
        .arguments(hashMapOf<String, Any>()).build())
  }
}
