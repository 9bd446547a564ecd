/*
 * Opens web view pages through the RouterUtils builder. Each launcher targets its own route path
 * and passes its inputs as string or boolean extras. One loads a remote URL, one opens the SMS
 * page for a result, and one shows the network error page.
 */
package com.daldevan.common.router

import android.app.Activity
import android.content.Context

/**
 * 跳转到webView
 */
class WebRouterUtil {

    companion object{

        fun startAct(context: Context?, url: String?){
            // A null or empty URL, or a null context, makes the call a silent no-op.
            if (!url.isNullOrEmpty() && context != null) {
                RouterUtils.getInstance().builds("/webview/web")
                    .withString("title", "加载中")
                    .withString("url", url).navigation(context)
            }
        }

        fun startPopActIntent(
            context: Activity,
            isNative: Boolean,
            url: String?,
            phone: String,
            type: String,
            requestCode: Int
        ) {
            // Navigating with an Activity and requestCode starts the page for a result, so the
            // caller receives it in onActivityResult under that code.
            RouterUtils.getInstance().builds("/webview/sms")
                .withString("title", "加载中…")
                .withBoolean("isNative", isNative)
                .withString("url", url)
                .withString("phone", phone)
                .withString("type", type)
                .navigation(context, requestCode)
        }

        /**
         * 加载本地异常页面
         */
        fun startLocalHtmlIntent(path: String) {
            // Only the path extra is passed here, with no title or url.
            RouterUtils.getInstance().builds("/webview/networkError")
                .withString("path", path)
                .navigation()
        }
    }
}
