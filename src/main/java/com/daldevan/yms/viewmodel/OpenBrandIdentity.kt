/*
 * Holds a lambda that opens the brand_identity_main Flutter page through FlutterBoost with an
 * empty argument map.
 */
package com.daldevan.yms.viewmodel

import com.idlefish.flutterboost.FlutterBoost
import com.idlefish.flutterboost.FlutterBoostRouteOptions

/**
 * The trailing Unit makes the lambda's type () -> Unit, whatever open returns.
 */
internal val OpenBrandIdentity = {
    FlutterBoost.instance().open(
            FlutterBoostRouteOptions.Builder().pageName("/member/brand_identity_main")
                    .arguments(
                            hashMapOf()
                    ).build()
    )
    Unit
}
