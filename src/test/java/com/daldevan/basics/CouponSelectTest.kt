/*
 * Drives CouponSelectTypeFragment inside a bare FragmentActivity over the coupon list PayViewModel
 * fetches for a package. A click on a usable coupon goes through a backend check that may untick
 * it again, and a click on an unusable coupon changes nothing. show() hosts a fragment and idle()
 * pumps the main looper while background replies land, and every host is torn down after the test.
 * The fragments are given the bean's own lists, so the selected flags the sheet sets are read back
 * on the bean.
 */
package com.daldevan.basics

import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.daldevan.basics.view.fragment.CouponSelectTypeFragment
import com.daldevan.basics.viewmodel.PayViewModel
import com.daldevan.login.SignedIn
import com.daldevan.yms.view.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job 45: the coupon lists of the sheet over the user's coupons for a package; the backend decides which may be combined. */
@RunWith(RobolectricTestRunner::class)
class CouponSelectTest {

    private fun idle() {
        // Twenty rounds of idling the main looper, each with a 50 ms sleep, take about a second in
        // all. That gives background work time to post its results to the main thread before the
        // next step.
        for (i in 0 until 20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) }
    }

    /**
     * Hosts are recorded so closeHosts can take each through pause, stop and destroy, which keeps
     * leftover screens from acting during later tests.
     */
    private val hosts = mutableListOf<org.robolectric.android.controller.ActivityController<FragmentActivity>>()

    @org.junit.After
    fun closeHosts() = hosts.forEach { it.pause().stop().destroy() }

    private fun show(fragment: CouponSelectTypeFragment): RecyclerView {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().also { hosts.add(it) }.get()
        // commitNow attaches the fragment synchronously, so its view exists by the time idle() has
        // let the list fill.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        idle()
        return fragment.requireView().requireViewById(R.id.rcv)
    }

    @Test
    fun usableCouponsAreCheckedByTheBackendAndUnusableOnesStayUnchosen() {
        SignedIn.asUser("13800000001")
        val pay = PayViewModel().apply { Id = "EP_PLATINUM_BRAND" }
        // The list is fetched asynchronously, so the test waits for totalCouponBean to be set
        // before reading it.
        pay.getCouponList()
        waitUntil("the coupons") { pay.totalCouponBean.value != null }
        val coupons = pay.totalCouponBean.value!!

        // The last argument marks this as the usable list. The bean's own list is passed in, so
        // the selected flags checked below are read from the bean.
        val usableSheet = CouponSelectTypeFragment.getInstance("EP_PLATINUM_BRAND", "", coupons.getEnabledList(), true)
        val usable = show(usableSheet)
        assertEquals(2, usable.adapter!!.itemCount)
        // the first coupon is accepted; a second of the same kind is refused by the backend and unticked
        usable.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idle()
        // The refusal of the second coupon arrives asynchronously, so the test polls until its
        // flag falls back instead of idling for a fixed time.
        usable.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        waitUntil("the refusal") { !coupons.getEnabledList()!![1].selected }
        assertEquals(listOf(true, false), coupons.getEnabledList()!!.map { it.selected })
        val tip = usableSheet.requireView().requireViewById<TextView>(R.id.tv_select_tip).text.toString()
        assertEquals("已选中优惠券1张，共可抵用 ¥100.00", tip)
        assertEquals(100.0, coupons.getSelectedMoney(), 1e-9)

        // Passing false marks the unusable list: a click there leaves the coupon unselected and
        // the list keeps its entries.
        val unusable = show(CouponSelectTypeFragment.getInstance("EP_PLATINUM_BRAND", "", coupons.getDisableList(), false))
        unusable.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idle()
        assertFalse(coupons.getDisableList()!![0].selected)
        assertTrue(coupons.getDisableList()!!.isNotEmpty())
    }
}
