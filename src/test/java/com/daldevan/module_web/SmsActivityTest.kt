/*
 * Drives SmsActivity built straight from an Intent that carries the captcha page URL, a phone
 * number and a code type, then checks the result it hands back and whether BackendStandIn recorded
 * a code for that phone. The two tests use different numbers, so a code recorded by one cannot be
 * read back by the other through the shared BackendStandIn.
 */
package com.daldevan.module_web

import android.app.Activity
import android.content.Intent
import com.daldevan.common.router.WebUrl
import com.daldevan.module_web.activity.SmsActivity
import com.daldevan.module_web.js.CommonJs
import com.daldevan.stub.backend.BackendStandIn
import com.daldevan.yms.view.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The SMS page's branches: only login codes go through the captcha page; a closed captcha sends nothing. */
@RunWith(RobolectricTestRunner::class)
class SmsActivityTest {

    /**
     * setup() runs the screen through resume; in both tests the "url" extra is
     * WebUrl.graphic_captcha, so only "type" decides which branch is taken.
     */
    private fun open(type: String, phone: String) = Robolectric.buildActivity(SmsActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), SmsActivity::class.java)
            .putExtra("url", WebUrl.graphic_captcha).putExtra("phone", phone).putExtra("type", type)).setup().get()

    @Test
    fun otherCodesAreSentWithoutTheCaptchaPage() {
        val screen = open("login", "13900000011")
        // With type "login" the layout holds no WebView at all, so the captcha page was never
        // shown.
        assertNull(Web.webView(screen.binding.parent))
        // The code is sent asynchronously, so waitUntil polls until the screen finishes itself.
        waitUntil("the code sent") { screen.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        assertTrue(shadowOf(screen).resultIntent.getBooleanExtra("smsGetSuccess", false))
        assertTrue(BackendStandIn.shared().lastSmsCode("13900000011") != null)
    }

    @Test
    fun aClosedCaptchaSendsNoCode() {
        val screen = open("LOGIN_VERIFYCODE", "13900000012")
        // Type "LOGIN_VERIFYCODE" shows the captcha WebView; its "androidBridge" JavaScript
        // interface is fetched so the test can call it as the page would.
        val bridge = shadowOf(Web.webView(screen.binding.parent)!!).getJavascriptInterface("androidBridge") as CommonJs
        assertFalse(screen.isFinishing)
        // Closing with backType "1" finishes the screen at once, with no looper idling, and leaves
        // RESULT_CANCELED.
        bridge.native_closeWeb("""{"backType":"1"}""")
        assertTrue(screen.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(screen).resultCode)
        assertNull(BackendStandIn.shared().lastSmsCode("13900000012"))
    }
}
