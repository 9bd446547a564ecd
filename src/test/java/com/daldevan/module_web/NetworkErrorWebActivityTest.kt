/*
 * Checks that the network-error web screen, started through WebRouterUtil with a bundled asset
 * page, shows its title text, loads that exact asset URL into its WebView, and that the asset file
 * really holds the expected notice.
 */
package com.daldevan.module_web

import com.daldevan.common.router.WebRouterUtil
import com.daldevan.module_web.activity.NetworkErrorWebActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NetworkErrorWebActivityTest {

    @Test
    fun offlinePageLoadsItsNotice() {
        val app = RuntimeEnvironment.getApplication()
        WebRouterUtil.startLocalHtmlIntent("file:///android_asset/network_warning.htm")
        // startLocalHtmlIntent only routes, so Web.nextScreen picks up the Intent the router
        // started and the activity is built from it with its extras.
        val page = Robolectric.buildActivity(NetworkErrorWebActivity::class.java, Web.nextScreen()).setup().get()

        assertTrue(Web.texts(page.binding.titleBar).contains("页面无法连接"))
        assertEquals("file:///android_asset/network_warning.htm", shadowOf(page.binding.webview).lastLoadedUrl)
        assertTrue(app.assets.open("network_warning.htm").reader().readText().contains("当前网络不可用"))
    }
}
