/*
 * Holds a lambda that opens the my_gift_bag Flutter page through FlutterBoost and passes an empty
 * HashMap as route arguments.
 */
package com.daldevan.yms.viewmodel

import com.idlefish.flutterboost.FlutterBoost
import com.idlefish.flutterboost.FlutterBoostRouteOptions

internal val OpenMyGiftBag =
    {
        FlutterBoost.instance().open(
            FlutterBoostRouteOptions.Builder().pageName("/member/my_gift_bag")
                .arguments(hashMapOf()).build()
        )
        Unit
    }
