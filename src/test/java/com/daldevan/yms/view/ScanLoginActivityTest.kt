/*
 * Opens ScanLoginActivity with a state key and a fixed redirect URI as extras, with user
 * 13800000001 signed in before each test. After a confirm or cancel tap, each test checks
 * BackendStandIn for who confirmed the key, reads the latest toast, and checks whether the screen
 * finished. Keys come from newQrLoginKey(), while "QRgone" is a key the backend never issued.
 */
package com.daldevan.yms.view

import android.content.Intent
import android.os.Looper
import android.view.View
import com.daldevan.stub.backend.BackendStandIn
import com.daldevan.yms.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ScanLoginActivityTest {
    private val backend = BackendStandIn.shared()

    @Before
    fun signInFirst() {
        signIn("13800000001")
    }

    private fun open(state: String) = Robolectric.buildActivity(
        ScanLoginActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), ScanLoginActivity::class.java)
            .putExtra("state", state).putExtra("redirectUri", "https://pc.example/home")
    ).setup().get()

    private fun click(activity: ScanLoginActivity, id: Int) {
        activity.findViewById<View>(id)!!.performClick()
        // Polls up to 100 times with 50 ms sleeps (about 5 s), idling the main looper each time.
        // It stops early once the screen finishes or any toast has appeared. It does not fail on
        // timeout, so the assertions that follow catch that case.
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (activity.isFinishing || ShadowToast.getLatestToast() != null) break
            Thread.sleep(50)
        }
    }

    @Test
    fun confirmLogsThePcIn() {
        val key = backend.newQrLoginKey()
        val activity = open(key)
        click(activity, R.id.tv_scan_login_sure)
        assertEquals("U1001", backend.qrLoginConfirmedBy(key))
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast())
        assertTrue(activity.isFinishing)
    }

    @Test
    fun cancelLeavesTheCodeUnconfirmed() {
        val key = backend.newQrLoginKey()
        val activity = open(key)
        click(activity, R.id.tv_scan_login_cacel)
        assertTrue(activity.isFinishing)
        // After a cancel, the issued key has no confirming user.
        assertNull(backend.qrLoginConfirmedBy(key))
    }

    @Test
    fun unknownCodeShowsTheServersMessageAndStays() {
        val activity = open("QRgone")
        click(activity, R.id.tv_scan_login_sure)
        assertEquals("二维码已失效，请在电脑上刷新后重试", ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing)
    }
}
