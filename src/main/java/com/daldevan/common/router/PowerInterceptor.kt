/*
 * Checks authority data before letting through any route flagged with the power bit. init builds
 * two maps: native route paths from RouteConstants and H5 page paths from WebUrl. process sends
 * the web container route to the H5 map, keyed by the URL fragment, and every other flagged route
 * to the native map, keyed by its path. A matching entry's authCheck decides whether to continue
 * or to interrupt with a 无权限 error, while unflagged or unmapped routes continue. Until init fills
 * them, both maps are empty, so every route continues.
 */
package com.daldevan.common.router

import android.content.Context
import android.net.Uri
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Interceptor
import com.alibaba.android.arouter.facade.callback.InterceptorCallback
import com.alibaba.android.arouter.facade.template.IInterceptor
import com.daldevan.common.router.register.AuthorityData
import com.daldevan.common.router.register.JummperRegister

/**
 * @description 权限拦截
 */
@Interceptor(priority = RouteConstants.Interceptor.power, name = "权限拦截器")
class PowerInterceptor : IInterceptor {

    private var context: Context? = null
    var nativeMap: Map<String, AuthorityData> = linkedMapOf()
    var h5Map: Map<String, AuthorityData> = linkedMapOf()

    /**
     * The operation of this interceptor.
     *
     * @param postcard meta
     * @param callback cb
     */
    override fun process(postcard: Postcard?, callback: InterceptorCallback?) {
        // Bit test on the route's extra. An extra of 3 (login and power) gives 3 and 2 = 2, so the
        // route is checked; an extra of 1 gives 0, so it is skipped. A null postcard throws here.
        if (postcard!!.extra and RouteConstants.Interceptor.power != 0) {
            if (postcard.path == RouteConstants.Web.WEB) {
                h5IfAuthority(postcard, callback)
            } else {
                nativeIfAuthority(postcard, callback)
            }
        } else {
            callback!!.onContinue(postcard)
        }
    }

    /**
     * Do your init work in this method, it will be called when processor has been load.
     *
     * @param context ctx
     */
    override fun init(context: Context?) {
        this.context = context
        val jummperRegister = JummperRegister()
        jummperRegister.create(RouteConstants::class.java)
        nativeMap = jummperRegister.mapper

        val h5Register = JummperRegister()
        h5Register.createH5(WebUrl::class.java)
        h5Map = h5Register.mapper
    }

    /**
     * H5拦截
     */
    private fun h5IfAuthority(postcard: Postcard?, callback: InterceptorCallback?) {
        // Throws if the url extra is missing or is not a String.
        val url = postcard!!.extras.get("url") as String
        val uri = Uri.parse(url)
        // Keeps the fragment up to any query; for example, the fragment /a/b?id=1 gives /a/b, and
        // a URL with no fragment gives an empty string.
        val path = uri.fragment?.split("?")?.get(0) ?: ""

        if (h5Map.containsKey(path)) {
            val data = h5Map[uri.fragment?.split("?")?.get(0) ?: ""]

            // The callback is resolved only when authCheck invokes this lambda with its result.
            data?.authCheck { pass ->
                if (pass) {
                    callback?.onContinue(postcard)
                } else {
                    callback?.onInterrupt(Throwable("无权限"))
                }
            }
        } else {
            callback?.onContinue(postcard)
        }
    }

    /**
     * 原生页面拦截
     */
    private fun nativeIfAuthority(postcard: Postcard?, callback: InterceptorCallback?) {
        val data = nativeMap[postcard?.path]
        if (data != null) {
            data.authCheck { pass ->
                if (pass) {
                    callback?.onContinue(postcard)
                } else {
                    callback?.onInterrupt(Throwable("无权限"))
                }
            }
        } else {
            callback?.onContinue(postcard)
        }
    }
}
