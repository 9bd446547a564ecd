package com.daldevan.common.router

import android.content.Context
import android.net.Uri
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter

/**
 * The app's way to open routed pages (over ARouter).
 */
class RouterUtils private constructor() {

    companion object {
        // Callers use both RouterUtils.instance and RouterUtils.getInstance().
        @JvmField
        val instance = RouterUtils()

        @JvmStatic
        fun getInstance(): RouterUtils = instance
    }

    /** A postcard for a route path such as "/app/main". */
    fun builds(path: String): Postcard = ARouter.getInstance().build(path)

    /** A postcard for a route URI; its query parameters become extras. */
    fun build(uri: String): Postcard = ARouter.getInstance().build(Uri.parse(uri))

    fun navigate(context: Context, path: String) {
        builds(path).navigation(context)
    }
}
