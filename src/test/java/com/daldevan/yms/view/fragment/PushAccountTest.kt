/*
 * Checks that, after the app's agree step and a sign-in, adding HomeMainMineFragment to a bare
 * activity binds the signed-in account for push. The account is read back from the "tpush"
 * preferences and must equal "111".
 */
package com.daldevan.yms.view.fragment

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.daldevan.yms.MyApplication
import com.daldevan.yms.view.signIn
import com.daldevan.yms.view.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PushAccountTest {
    @Test
    fun mineTabBindsTheAccountForPushOnceTheUserAgreed() {
        val app = RuntimeEnvironment.getApplication()
        (app as MyApplication).agreeStep()
        signIn("13800000001")
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, HomeMainMineFragment()).commitNow()
        // the push stand-in keeps the bound account in its preferences
        val push = app.getSharedPreferences("tpush", Context.MODE_PRIVATE)
        // getString gives null until an account is stored, so the wait ends at the first write.
        waitUntil("the push account") { push.getString("account", null) != null }
        assertEquals("111", push.getString("account", null))
    }
}
