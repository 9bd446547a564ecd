/*
 * Holds a lambda that opens the mac_identity_main Flutter page through FlutterBoost with an empty
 * argument map and returns Unit.
 */
package com.daldevan.yms.viewmodel

import com.idlefish.flutterboost.FlutterBoost
import com.idlefish.flutterboost.FlutterBoostRouteOptions

internal val OpenMacIdentity = {
    FlutterBoost.instance().open(
        FlutterBoostRouteOptions.Builder().pageName("/member/mac_identity_main")
            .arguments(hashMapOf()).build()
    )
    Unit
}
