/*
 * Exercises the interception of web routes by web page code. A signed-in user asking for the mcn
 * details page is stopped: the server's reason appears as a toast and no screen starts. The same
 * user can open the shop details page, which starts WebActivity. With nobody signed in, the shop
 * details page starts the login page instead. Routing finishes off the test thread, so each check
 * polls with waitUntil before it reads Robolectric's started-activity queue.
 */
package com.daldevan.common.router

import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavCallback
import com.daldevan.login.view.LoginActivity
import com.daldevan.module_web.activity.WebActivity
import com.daldevan.yms.view.signIn
import com.daldevan.yms.view.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class PowerInterceptorTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun webPageCodeDeniedWithTheServersReasonAllowedOpens() {
        signIn("13800000001")
        var interrupted = false
        // Navigating with a callback lets onInterrupt record the refusal. The url is the mcn
        // details address with the id M1 filled in.
        RouterUtils.getInstance().builds(RouteConstants.Web.WEB).withString("url", String.format(WebUrl.mcn_details, "M1"))
            .navigation(app, object : NavCallback() {
                override fun onArrival(postcard: Postcard?) {}
                override fun onInterrupt(postcard: Postcard?) {
                    interrupted = true
                }
            })
        waitUntil("the denial") { interrupted && ShadowToast.getTextOfLatestToast() != null }
        assertEquals("该功能仅限白金会员使用", ShadowToast.getTextOfLatestToast().toString())
        // nextStartedActivity pops the queue, so null here means the refused route started
        // nothing.
        assertNull(shadowOf(app).nextStartedActivity)

        WebRouterUtil.startAct(app, String.format(WebUrl.shop_details, "S1"))
        // peek leaves the intent queued, so the next line can pop it and check its class.
        waitUntil("the web page") { shadowOf(app).peekNextStartedActivity() != null }
        assertEquals(WebActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun webPageCodeWithoutUserAsksForLogin() {
        // No signIn here, so this route runs with no current user.
        WebRouterUtil.startAct(app, String.format(WebUrl.shop_details, "S1"))
        waitUntil("the login page") { shadowOf(app).peekNextStartedActivity() != null }
        assertEquals(LoginActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        // A second pop returning null shows that the login page was the only start.
        assertNull(shadowOf(app).nextStartedActivity)
    }
}
