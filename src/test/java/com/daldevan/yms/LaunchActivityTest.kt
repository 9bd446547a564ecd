/*
 * Drives LaunchActivity under Robolectric through its start-up paths: the agreement dialog on a
 * first start, agreeing, refusing, a start with the agreement already saved, and closing on a
 * "main_resume" event. Each test builds the activity and uses runUntil to run the main looper
 * while other threads answer. It then reads the outcome from DraftUtils, the latest dialog or the
 * application's queue of started activities. Before every test, allowPermissions grants the two
 * runtime permissions, so no prompt gets in the way.
 */
package com.daldevan.yms

import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.view.View
import com.daldevan.base.utils.livebus.LiveBus
import com.daldevan.common.R
import com.daldevan.common.init.DraftUtils
import com.daldevan.common.view.dialog.AgreementDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import com.daldevan.yms.view.MainActivity
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class LaunchActivityTest {

    /**
     * A getter, so each use reads the Application of the test that is running.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun allowPermissions() {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.NEARBY_WIFI_DEVICES)
    }

    /** Runs the main looper, letting background threads (timers, HTTP) work, until done() or 10 s. */
    private fun runUntil(done: () -> Boolean): Boolean {
        // The deadline is wall-clock time. Each pass sleeps 10 ms of real time, then moves the
        // looper clock on 50 ms.
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
        // Checks once more, so a timeout returns false that callers can assert on.
        return done()
    }

    /**
     * Only the latest dialog counts, and only while it is a showing AgreementDialog; any newer
     * dialog makes this null.
     */
    private fun agreementDialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it is AgreementDialog && it.isShowing }

    private fun click(dialog: Dialog, id: Int) = dialog.findViewById<View>(id)!!.performClick()

    @Test
    fun firstStartShowsTheAgreementDialog() {
        Robolectric.buildActivity(LaunchActivity::class.java).setup()
        assertTrue(runUntil { agreementDialog() != null })
    }

    @Test
    fun agreeingSavesItAsksTheLaunchAdAndOpensTheMainScreen() {
        Robolectric.buildActivity(LaunchActivity::class.java).setup()
        runUntil { agreementDialog() != null }
        // tv_right agrees, and the agreement must be stored at once, because the next line reads
        // it without running the looper.
        click(agreementDialog()!!, R.id.tv_right)
        assertTrue(DraftUtils.getAgreeAgreement())

        // The launch ad is requested only after agreeing, so its URL is waited for before its path
        // is checked.
        assertTrue(runUntil { DraftUtils.getLaunchAd() != null })
        assertTrue(DraftUtils.getLaunchAd()!!.contains("/img/ad-open-"))

        // After the ad's countdown ARouter opens /app/main.
        var started: Intent? = null
        // nextStartedActivity pops the queue, so ?: keeps the first intent found and later polls
        // cannot replace it with null.
        runUntil {
            started = started ?: shadowOf(app).nextStartedActivity
            started != null
        }
        assertEquals(MainActivity::class.java.name, started?.component?.className)
    }

    @Test
    fun refusingFinishesTheLaunchScreen() {
        val activity = Robolectric.buildActivity(LaunchActivity::class.java).setup().get()
        runUntil { agreementDialog() != null }
        click(agreementDialog()!!, R.id.tv_left) // 不同意: the refusal notice
        assertFalse(activity.isFinishing)
        // The second tv_left click, on the refusal notice, finishes the activity, and the
        // agreement stays unsaved.
        click(agreementDialog()!!, R.id.tv_left) // 退出应用
        assertTrue(activity.isFinishing)
        assertFalse(DraftUtils.getAgreeAgreement())
    }

    @Test
    fun aSecondStartSkipsTheDialog() {
        // A saved agreement takes the later-start path: the ad is requested at once and no
        // agreement dialog appears.
        DraftUtils.setAgreeAgreement()
        Robolectric.buildActivity(LaunchActivity::class.java).setup()
        assertTrue(runUntil { DraftUtils.getLaunchAd() != null })
        assertEquals(null, agreementDialog())
    }

    @Test
    fun theLaunchScreenClosesWhenTheMainScreenResumes() {
        DraftUtils.setAgreeAgreement()
        LiveBus.get("main_resume").post("") // posted before this launch screen: not for it
        val activity = Robolectric.buildActivity(LaunchActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // The event posted before creation must not finish the new activity.
        assertFalse(activity.isFinishing)
        // A post after creation reaches the activity and finishes it once the looper runs.
        LiveBus.get("main_resume").post("")
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
    }
}
