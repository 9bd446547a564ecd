/*
 * Describes a navigation target and opens it along the route its page type selects. Only the
 * FlutterBoost branch passes the argument map on.
 */
package com.daldevan.common.model

import com.blankj.utilcode.util.Utils
import com.idlefish.flutterboost.FlutterBoost
import com.idlefish.flutterboost.FlutterBoostRouteOptions
import com.daldevan.common.router.RouterUtils
import com.daldevan.common.router.WebRouterUtil

/**
 *FLt boost跳转model
 */
data class PageJumpperModel(var uri: String,val pageType: PageType,var argument:Map<String,Any?> = mutableMapOf()) {

    /**
     * Uses the application context from Utils.getApp(), so it can be called without an Activity.
     */
    fun jumpper() {
        // Flutter is the only value left for the else branch, so it opens a FlutterBoost page
        // named by uri.
        when (pageType) {
            PageType.Native -> {
                RouterUtils.getInstance().build(uri).navigation(Utils.getApp())
            }
            PageType.H5 -> {
                WebRouterUtil.startAct(
                    Utils.getApp(),
                    uri
                )
            }
            else -> FlutterBoost.instance()
                .open(FlutterBoostRouteOptions.Builder().pageName(uri).arguments(argument).build())
        }
    }
}
