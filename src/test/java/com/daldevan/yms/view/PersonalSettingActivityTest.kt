/*
 * Starts PersonalSettingActivity through a controller kept in host, so that @After can pause, stop
 * and destroy it. The tests check the masked phone number, cache clearing, the contacts-circle
 * switch and logout against records in BackendStandIn. start waits until tvPhoneText holds text,
 * which marks the user as loaded, before any view is touched.
 */
package com.daldevan.yms.view

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import com.daldevan.common.init.DraftUtils
import com.daldevan.stub.backend.BackendStandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class PersonalSettingActivityTest {

    private lateinit var host: ActivityController<PersonalSettingActivity>

    /** Closes the screen, so no reply still on its way reaches the next test. */
    @After
    fun close() {
        // The guard covers tests that fail before start() runs. Reading an uninitialized lateinit
        // would throw UninitializedPropertyAccessException and hide the real failure.
        if (::host.isInitialized) host.pause().stop().destroy()
    }

    private fun start(): PersonalSettingActivity {
        host = Robolectric.buildActivity(PersonalSettingActivity::class.java).setup()
        val screen = host.get()
        waitUntil("the user") { screen.binding.tvPhoneText.text.isNotEmpty() }
        return screen
    }

    /**
     * Sends a touch-down and then a touch-up at the same point (5, 5), 50 ms apart, so the view
     * receives a touch sequence instead of performClick().
     */
    private fun tap(view: View) {
        val t = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5f, 5f, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 5f, 5f, 0))
    }

    @Test
    fun settingsShowTheMaskedPhoneAndClearTheCache() {
        signIn("13800000002")
        val cached = File(org.robolectric.RuntimeEnvironment.getApplication().cacheDir, "page.bin").apply { writeBytes(ByteArray(2048)) }
        val b = start().binding
        // The first three and last four digits of 13800000002 are kept, with the middle four
        // masked: "138****0002".
        assertEquals("138****0002", b.tvPhoneText.text.toString())
        assertEquals("2.00KB", b.tvCacheSize.text.toString())
        b.rlCache.performClick()
        assertFalse(cached.exists())
        assertEquals("", b.tvCacheSize.text.toString())
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast().toString())
    }

    @Test
    fun closingTheContactsCircleAsksThenTogglesItOnTheStandIn() {
        signIn("13800000002")
        val user = BackendStandIn.shared().user("U1002")
        val b = start().binding
        tap(b.switchButton)
        // Before the dialog is confirmed, the tap alone has written nothing to the user record.
        assertEquals(null, user.get("circleSwitch"))
        tapAction(ShadowDialog.getLatestDialog(), "确定")
        waitUntil("the switch on the stand-in") { user.get("circleSwitch")?.asString == "1" }
        assertFalse(DraftUtils.getAgreeContacts())
    }

    @Test
    fun logoutDropsTheTokenOnTheStandInAndOpensTheMainScreen() {
        val token = signIn("13800000001").token!!
        start().binding.tvLogOut.performClick()
        tapAction(ShadowDialog.getLatestDialog(), "确定")
        nextStarted(MainActivity::class.java) // the main route opens after the logout
        // After logout, the backend maps the old token to no user.
        assertEquals(null, BackendStandIn.shared().userIdOfToken(token))
        assertEquals("退出成功", ShadowToast.getTextOfLatestToast().toString())
    }
}
