/*
 * Opens the Flutter page /profit/profit_my_apply through FlutterBoost with no arguments; the
 * ConstraintLayout passed in only fixes the function type.
 */
package com.daldevan.yms.view.fragment

import androidx.constraintlayout.widget.ConstraintLayout
import com.idlefish.flutterboost.FlutterBoost
import com.idlefish.flutterboost.FlutterBoostRouteOptions

object OpenMyApply : Function1<ConstraintLayout, Unit> {

  override fun invoke(it: ConstraintLayout) {
    FlutterBoost.instance().open(
      FlutterBoostRouteOptions.Builder().pageName("/profit/profit_my_apply")
      .arguments(hashMapOf<String, Any>()).build())
  }
}
