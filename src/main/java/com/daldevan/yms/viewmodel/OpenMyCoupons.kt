/*
 * Holds a lambda that opens the my_coupons Flutter page through FlutterBoost with an empty
 * argument map.
 */
package com.daldevan.yms.viewmodel

import com.idlefish.flutterboost.FlutterBoost
import com.idlefish.flutterboost.FlutterBoostRouteOptions

internal val OpenMyCoupons = {
    FlutterBoost.instance().open(
        FlutterBoostRouteOptions.Builder().pageName("/member/my_coupons")
            .arguments(hashMapOf()).build()
    )
    Unit
}
