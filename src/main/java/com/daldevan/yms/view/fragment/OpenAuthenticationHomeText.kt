/*
 * Takes a TextView that it never reads, and opens the Flutter page /member/authentication_home
 * through FlutterBoost with an empty argument map.
 */
package com.daldevan.yms.view.fragment

import android.widget.TextView
import com.idlefish.flutterboost.FlutterBoost
import com.idlefish.flutterboost.FlutterBoostRouteOptions

object OpenAuthenticationHomeText : Function1<TextView, Unit> {

  override fun invoke(it: TextView) {
    FlutterBoost.instance().open(
      FlutterBoostRouteOptions.Builder().pageName("/member/authentication_home").arguments(hashMapOf<String, Any>())
        .build()
    )
  }
}
