/*
 * Runs SMSCodeTimer on a bare TextView and advances the main looper clock to check the button at
 * three points. Mid-count it is disabled and shows the seconds left in grey. After the count ends
 * it offers the code again. A second count cut short by setReset restores the original label.
 */
package com.daldevan.login

import android.widget.TextView
import com.daldevan.basics.view.widget.SMSCodeTimer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import java.time.Duration

/** The 60 s countdown on the code button: disabled while it runs, offered again when it ends or is reset. */
@RunWith(RobolectricTestRunner::class)
class SMSCodeTimerTest {

    @Test
    fun countsDownThenOffersTheCodeAgain() {
        val context = RuntimeEnvironment.getApplication()
        val button = TextView(context)
        // 60 × 1000 gives a 60 000 ms count, tied to this button.
        val timer = SMSCodeTimer(context, 60 * 1000L, 1, button)

        timer.start()
        // 30.5 s into 60 s, 29.5 s remain, and the label shows the whole seconds: 29s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(30_500))
        assertFalse(button.isEnabled)
        assertEquals("29s", button.text.toString())
        // While counting, the text takes the basics_888888 color.
        assertEquals(context.getColor(com.daldevan.basics.R.color.basics_888888), button.currentTextColor)

        // 31 more seconds bring the total to 61.5 s, past the 60 s end, so the retry label shows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31))
        assertTrue(button.isEnabled)
        assertEquals("重新获取", button.text.toString())

        timer.start()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        // setReset five seconds into the second count brings back the first label, not the retry
        // one, and re-enables the button.
        timer.setReset()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertTrue(button.isEnabled)
        assertEquals("获取验证码", button.text.toString())
    }
}
