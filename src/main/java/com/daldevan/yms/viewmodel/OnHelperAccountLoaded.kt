/*
 * Stores the helper account on the view model and, when a jump is requested, opens the
 * conversation page through FlutterBoost with that account as the IM user.
 */
package com.daldevan.yms.viewmodel

import com.idlefish.flutterboost.FlutterBoost
import com.idlefish.flutterboost.FlutterBoostRouteOptions

internal fun onHelperAccountLoaded(model: MainMineViewModel, needJump: Boolean, s: String?) {
    model.helperAccount.value = s
    if (needJump) {
        FlutterBoost.instance()
                .open(
                        FlutterBoostRouteOptions.Builder()
                                .pageName("/basic/conversation")
                                .arguments(hashMapOf<String, Any>().also {
                                    // With a null account the page still opens, but with an empty
                                    // argument map.
                                    if (s != null) {
                                        it["imUserID"] = s
                                        it["isSteward"] = true
                                    }
                                })
                                .build()
                )
    }
}
