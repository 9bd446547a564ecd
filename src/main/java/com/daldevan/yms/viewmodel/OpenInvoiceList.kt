/*
 * Holds a lambda that opens the my_invoice_list Flutter page through FlutterBoost and passes an
 * empty mutable argument map.
 */
package com.daldevan.yms.viewmodel

import com.idlefish.flutterboost.FlutterBoost
import com.idlefish.flutterboost.FlutterBoostRouteOptions

internal val OpenInvoiceList = {
    FlutterBoost.instance().open(
        FlutterBoostRouteOptions.Builder().pageName("/member/my_invoice_list")
            .arguments(mutableMapOf()).build()
    )
    Unit
}
