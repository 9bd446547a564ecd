/*
 * Holds a file-private lambda that opens the sub_account_list Flutter page through FlutterBoost
 * with an empty argument map.
 */
package com.daldevan.yms.viewmodel

import com.idlefish.flutterboost.FlutterBoost
import com.idlefish.flutterboost.FlutterBoostRouteOptions

private val OpenSubAccountList = {
    FlutterBoost.instance().open(
        FlutterBoostRouteOptions.Builder().pageName("/member/sub_account_list")
            .arguments(hashMapOf()).build()
    )
    Unit
}
