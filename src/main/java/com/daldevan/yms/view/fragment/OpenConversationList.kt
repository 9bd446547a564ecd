/*
 * Opens the Flutter page /basic/conversation_list through FlutterBoost, passing an empty mutable
 * map as its arguments; the ImageView argument is never read.
 */
package com.daldevan.yms.view.fragment

import android.widget.ImageView
import com.idlefish.flutterboost.FlutterBoost
import com.idlefish.flutterboost.FlutterBoostRouteOptions

object OpenConversationList : Function1<ImageView, Unit> {

  override fun invoke(it: ImageView) {
    FlutterBoost.instance().open(
      FlutterBoostRouteOptions.Builder().pageName("/basic/conversation_list").arguments(mutableMapOf<String, Any>())
        .build()
    )
  }
}
