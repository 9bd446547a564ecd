/*
 * Handles a deep-link URI and always finishes itself. Users who have not accepted the agreement
 * are sent to the launch page instead. When the link has a pageType and the main activity is
 * active, it goes straight to SchemeUtil. When the main activity is not active, the segue JSON is
 * flattened to query-string form and handed to the main page as jumpType and jumpLink. A link
 * without pageType just opens the main page.
 */
package com.daldevan.yms.view

import android.app.Activity
import android.os.Bundle

import com.daldevan.common.init.ContextUtil
import com.daldevan.common.init.DraftUtils
import com.daldevan.common.router.RouterUtils
import com.daldevan.common.router.SchemeUtil
import com.daldevan.common.utils.StringUtil

import org.json.JSONException
import org.json.JSONObject

class SchemeActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //通过intent获取Data
        val uri = intent.data
        if (!DraftUtils.getAgreeAgreement()) {
            RouterUtils.getInstance()
                .builds("/app/launch")
                .navigation()
            finish()
            return
        }
        if (uri != null) {
            //打开自己应用
            val isActive: Boolean = ContextUtil.getInstance().isMainActivityActive
            val result: String = uri.toString()
            if (!StringUtil.isEmpty(result)) {
                val pageType = uri.getQueryParameter("pageType")
                if (!StringUtil.isEmpty(pageType)) {
                    // Any exception while routing is swallowed, and the activity then simply
                    // finishes.
                    try {
                        // Everything after the first segue= is taken as-is as JSON, e.g.
                        // ...?pageType=a&segue={"id":1} gives {"id":1}; without segue an empty
                        // object is used.
                        val index: Int = result.indexOf("segue=")
                        val jsonStr = if (index < 0) "{}" else result.substring(index + "segue=".length)
                        if (isActive) {
                            SchemeUtil.toNativeIntent(this, pageType, jsonStr)
                        } else {
                            val urlParams = parseJsonToUrlParams(jsonStr)
                            RouterUtils.getInstance()
                                .builds("/app/main")
                                .withString("jumpType", pageType)
                                .withString("jumpLink", urlParams)
                                .navigation()
                        }
                    } catch (e: Exception) {
                        //jsonStr不合法
                    }
                } else {
                    RouterUtils.getInstance()
                        .builds("/app/main")
                        .navigation()
                }
            }
        }
        finish()
    }

    /**
     * 将json字符串转换为url参数类型的字符串
     *
     * @param jsonStr json字符串
     * @return url param string
     */
    fun parseJsonToUrlParams(jsonStr: String?): String? {
        // Example: {"id":1,"name":"x"} gives id=1&name=x. An empty object gives an empty string,
        // and invalid JSON returns null. Keys and values are joined without URL-encoding.
        var jsonObj: JSONObject? = null
        try {
            jsonObj = JSONObject(jsonStr)
            var urlParams = ""
            val it: Iterator<String> = jsonObj.keys()
            var isFirstParam = true
            while (it.hasNext()) {
                val key: String = it.next()
                val value: String = jsonObj.getString(key)
                if (isFirstParam) {
                    urlParams = urlParams + key + "=" + value
                    isFirstParam = false
                    continue
                }
                urlParams = urlParams + "&" + key + "=" + value
            }
            return urlParams
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return null
    }
}
