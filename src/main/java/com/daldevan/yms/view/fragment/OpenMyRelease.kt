/*
 * Opens the Flutter page /profit/profit_my_release through FlutterBoost with an empty argument
 * map; its LinearLayout argument is not used.
 */
package com.daldevan.yms.view.fragment

import android.widget.LinearLayout
import com.idlefish.flutterboost.FlutterBoost
import com.idlefish.flutterboost.FlutterBoostRouteOptions

object OpenMyRelease : Function1<LinearLayout, Unit> {

  override fun invoke(it: LinearLayout) {
    FlutterBoost.instance().open(
      FlutterBoostRouteOptions.Builder().pageName("/profit/profit_my_release")
      .arguments(hashMapOf<String, Any>()).build())
  }
}
