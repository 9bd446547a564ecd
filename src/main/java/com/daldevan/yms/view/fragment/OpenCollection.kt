/*
 * Opens the Flutter page /member/collection through FlutterBoost with an empty argument map; the
 * LinearLayout parameter only fixes the function type.
 */
package com.daldevan.yms.view.fragment

import android.widget.LinearLayout
import com.idlefish.flutterboost.FlutterBoost
import com.idlefish.flutterboost.FlutterBoostRouteOptions

object OpenCollection : Function1<LinearLayout, Unit> {

  override fun invoke(it: LinearLayout) {
    FlutterBoost.instance().open(
      FlutterBoostRouteOptions.Builder().pageName("/member/collection")
      .arguments(hashMapOf<String, Any>()).build())
  }
}
