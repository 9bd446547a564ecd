/*
 * Does the same as the LinearLayout collection opener but takes a ConstraintLayout: it opens the
 * Flutter page /member/collection through FlutterBoost with empty arguments.
 */
package com.daldevan.yms.view.fragment

import androidx.constraintlayout.widget.ConstraintLayout
import com.idlefish.flutterboost.FlutterBoost
import com.idlefish.flutterboost.FlutterBoostRouteOptions

object OpenCollectionConstraint : Function1<ConstraintLayout, Unit> {

  override fun invoke(it: ConstraintLayout) {
    FlutterBoost.instance().open(
      FlutterBoostRouteOptions.Builder().pageName("/member/collection")
      .arguments(hashMapOf<String, Any>()).build())
  }
}
