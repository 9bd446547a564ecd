package com.daldevan.yms.view.fragment

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.daldevan.yms.view.signIn
import com.daldevan.yms.view.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MineTabTest {

    private fun start(): HomeMainMineFragment {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val tab = HomeMainMineFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        return tab
    }

    @Test
    fun tabShowsTheUserCountersAndTheCardOfTheirGrade() {
        signIn("13800000002")
        val b = start().binding
        waitUntil("the user") { b.tvUserName.text.isNotEmpty() }
        assertEquals(View.VISIBLE, b.clVerifiedAccount.visibility)
        assertEquals("周一禾", b.tvUserName.text.toString())
        assertEquals("示例商贸有限公司", b.tvUserCompany.text.toString())
        assertEquals("编码：YM1002", b.tvUserCode.text.toString())
        assertEquals("零售商", b.tvIdentityName.text.toString())
        assertEquals("升级白金", b.tvVerifiedReceive.text.toString())
        assertEquals(View.GONE, b.clNormalAccount.visibility)
        waitUntil("the counters") { b.tvCollectNum.text.toString() == "0" }
        waitUntil("the entries") { (b.rcvFeaturesItem.adapter?.itemCount ?: 0) > 0 }
    }
}
