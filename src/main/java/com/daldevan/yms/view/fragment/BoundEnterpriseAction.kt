/*
 * Click action for a ConstraintLayout that opens the Flutter page /member/bound_enterprise with an
 * empty argument map; the clicked view itself is never used.
 */
package com.daldevan.yms.view.fragment

import androidx.constraintlayout.widget.ConstraintLayout
import com.idlefish.flutterboost.FlutterBoost
import com.idlefish.flutterboost.FlutterBoostRouteOptions

internal object BoundEnterpriseAction:(ConstraintLayout) -> Unit{
    override fun invoke(view: ConstraintLayout) {
        FlutterBoost.instance().open(
            FlutterBoostRouteOptions
                .Builder()
                .pageName("/member/bound_enterprise")
                .arguments(HashMap())
                .build())
    }

}
