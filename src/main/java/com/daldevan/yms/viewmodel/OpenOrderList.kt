/*
 * Holds a lambda that opens the order_list page under the /activity route prefix through
 * FlutterBoost with empty arguments.
 */
package com.daldevan.yms.viewmodel

import com.idlefish.flutterboost.FlutterBoost
import com.idlefish.flutterboost.FlutterBoostRouteOptions

internal val OpenOrderList = {
    FlutterBoost.instance().open(
        FlutterBoostRouteOptions.Builder().pageName("/activity/order_list")
            .arguments(mutableMapOf()).build()
    )
    Unit
}
