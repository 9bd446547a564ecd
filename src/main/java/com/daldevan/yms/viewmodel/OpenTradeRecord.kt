/*
 * Holds a lambda that opens the Flutter route "/member/trade_recode" through FlutterBoost and
 * passes an empty HashMap as arguments.
 */
package com.daldevan.yms.viewmodel

import com.idlefish.flutterboost.FlutterBoost
import com.idlefish.flutterboost.FlutterBoostRouteOptions

internal val OpenTradeRecord =
    {
        FlutterBoost.instance().open(
            FlutterBoostRouteOptions.Builder().pageName("/member/trade_recode")
                .arguments(hashMapOf()).build()
        )
        Unit
    }
