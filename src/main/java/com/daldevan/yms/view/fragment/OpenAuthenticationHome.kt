/*
 * Opens the Flutter page /member/authentication_home through FlutterBoost with an empty argument
 * map when invoked; the LinearLayout passed in is never read.
 */
package com.daldevan.yms.view.fragment

import android.widget.LinearLayout
import com.idlefish.flutterboost.FlutterBoost
import com.idlefish.flutterboost.FlutterBoostRouteOptions

object OpenAuthenticationHome : Function1<LinearLayout, Unit> {

  override fun invoke(it: LinearLayout) {
    FlutterBoost.instance().open(
      FlutterBoostRouteOptions.Builder().pageName("/member/authentication_home").arguments(hashMapOf<String, Any>())
        .build()
    )
  }
}
