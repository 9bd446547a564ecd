/*
 * Opens the Flutter settings page /settings/feedback through FlutterBoost with an empty argument
 * map, and does not use the ConstraintLayout it is given.
 */
package com.daldevan.yms.view.fragment

import androidx.constraintlayout.widget.ConstraintLayout
import com.idlefish.flutterboost.FlutterBoost
import com.idlefish.flutterboost.FlutterBoostRouteOptions

object OpenFeedback : Function1<ConstraintLayout, Unit> {

  override fun invoke(it: ConstraintLayout) {
    FlutterBoost.instance().open(
      FlutterBoostRouteOptions.Builder().pageName("/settings/feedback")
      .arguments(hashMapOf<String, Any>()).build())
  }
}
