package com.daldevan.common.router

import android.app.Activity
import android.content.Context
import android.net.Uri
import org.json.JSONObject

/**
 * Opens the app's own pages from a page type and its parameters: the app links (yms://page?pageType=..&segue={json},
 * SchemeActivity), banners and ads (jumpColumnValue + jumpParam "k=v&k2=v2"), web pages and Flutter pages.
 * Page types: "1" a web page (parameter url), GOODS / MONEY / KNOWLEDGE / ACTIVITY / MINE a tab of the main screen
 * (parameters tabIndex, columnCode).
 */
object SchemeUtil {
    private const val SCHEME = "yms"
    private const val WEB = "1"
    private val TABS = listOf("GOODS", "MONEY", "KNOWLEDGE", "ACTIVITY", "MINE")

    /** The route that opens the page type, or null for a type the app doesn't know. */
    @JvmStatic
    fun getPath(pageType: String?): String? = when {
        pageType == WEB -> RouteConstants.Web.WEB
        pageType in TABS -> RouteConstants.App.main
        else -> null
    }

    /** params: a map, or the link's JSON object. */
    @JvmStatic
    fun toNativeIntent(context: Context?, pageType: String?, params: Any?) {
        val path = getPath(pageType) ?: return
        val values: Map<*, *> = when (params) {
            is Map<*, *> -> params
            is String -> JSONObject(Uri.decode(params)).let { json -> json.keys().asSequence().associateWith { json.get(it) } }
            else -> emptyMap<String, Any>()
        }
        if (path == RouteConstants.Web.WEB) {
            WebRouterUtil.startAct(context, values["url"]?.toString())
            return
        }
        val postcard = RouterUtils.getInstance().builds(path).withString("index", TABS.indexOf(pageType).toString())
        values.forEach { (key, value) -> if (value != null) postcard.withString(key.toString(), value.toString()) }
        postcard.navigation(context)
    }

    /** jumpParam: "k=v&k2=v2"; a url parameter runs to the end, keeping its own '&'. */
    @JvmStatic
    fun bannerToIntent(context: Context?, jumpColumnValue: String?, jumpParam: String?) {
        val values = LinkedHashMap<String, String>()
        var rest = jumpParam.orEmpty()
        while (rest.isNotEmpty()) {
            if (rest.startsWith("url=")) {
                values["url"] = rest.removePrefix("url=")
                break
            }
            val pair = rest.substringBefore('&')
            values[pair.substringBefore('=')] = pair.substringAfter('=', "")
            rest = rest.substringAfter('&', "")
        }
        toNativeIntent(context, jumpColumnValue, values)
    }

    /** Whether a web page's link is one of the app's own links, which the app opens itself. */
    @JvmStatic
    fun isNeedIntercept(url: String?): Boolean = url?.startsWith("$SCHEME://") == true

    /** Opens an app link: a page link (pageType + segue) or an ARouter URI (yms://router/<path>?...). */
    @JvmStatic
    fun toNative(activity: Activity, uri: Uri) {
        val pageType = uri.getQueryParameter("pageType")
        if (pageType.isNullOrEmpty()) {
            RouterUtils.getInstance().build(uri.toString()).navigation(activity)
        } else {
            toNativeIntent(activity, pageType, uri.getQueryParameter("segue") ?: "{}")
        }
    }
}
