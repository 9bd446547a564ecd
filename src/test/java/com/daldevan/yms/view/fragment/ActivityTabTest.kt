/*
 * Hosts HomeMainActivityFragment2 in a bare FragmentActivity and walks its fragment tree. That
 * tree holds the module pager, the daily HomeActivityNormalFragment with its columns keyed by the
 * "moduleTwo" argument, and the HomeActivityVideoFragment page reached through the "选品会" tab.
 * Tests that change BackendStandIn's seed do so before start(), so the first load already sees the
 * change. Pages opened by sign-up and entry buttons are read with Web.nextScreen() and
 * assertFlutterPage.
 */
package com.daldevan.yms.view.fragment

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.daldevan.module_web.Web
import com.daldevan.module_web.activity.WebActivity
import com.daldevan.stub.backend.BackendStandIn
import com.daldevan.yms.databinding.ItemActivityNormalBinding
import com.daldevan.yms.view.signIn
import com.daldevan.yms.view.assertFlutterPage
import com.daldevan.yms.view.clickTab
import com.daldevan.yms.view.pullDown
import com.daldevan.yms.view.pullUp
import com.daldevan.yms.view.waitUntil
import com.google.gson.JsonArray
import com.scwang.smart.refresh.layout.constant.RefreshState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ActivityTabTest {

    private fun start(): HomeMainActivityFragment2 {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val tab = HomeMainActivityFragment2()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        tab.userVisibleHint = true // as the main screen's pager does when the tab is chosen
        return tab
    }

    /**
     * Returns the first child of type F, or null while the parent or its fragments are missing.
     * Because it never throws, it can be polled inside waits.
     */
    private inline fun <reified F : Fragment> child(parent: Fragment?) =
        parent?.childFragmentManager?.fragments?.filterIsInstance<F>()?.firstOrNull()

    private fun daily(tab: HomeMainActivityFragment2) = child<HomeActivityNormalFragment>(tab)

    /**
     * Finds a daily column by its "moduleTwo" code, or returns null until that column exists.
     */
    private fun column(tab: HomeMainActivityFragment2, code: String) = daily(tab)?.childFragmentManager?.fragments
        ?.filterIsInstance<HomeActivityNormalChildFragment>()?.firstOrNull { it.arguments?.getString("moduleTwo") == code }

    /**
     * -1 means there is no RecyclerView or adapter yet. This keeps it apart from 0, which the
     * empty-column test uses for a list that has loaded with no rows.
     */
    private fun rows(rcv: RecyclerView?) = rcv?.adapter?.itemCount ?: -1

    @Test
    fun tabsFollowTheModulesTheDailyTabListsItsActivitiesAndPastReviewsOpen() {
        val tab = start()
        waitUntil("the module tabs") { tab.binding.viewPager.adapter?.count == 2 }
        // mDataCodeList gives one code per pager page, in page order.
        assertEquals(listOf("DAILY_ACTIVITIES", "YMS_ACTIVITIES"), tab.mDataCodeList)
        waitUntil("the daily sub-tabs") { daily(tab)?.binding?.viewPager?.adapter?.count == 2 }
        waitUntil("the 沙龙 column") { rows(column(tab, "DAILY_SALON")?.binding?.rcv) == 2 }

        tab.binding.ivActivityEntry.performClick()
        val web = Web.nextScreen()
        assertEquals(WebActivity::class.java.name, web.component!!.className)
        // Only the end of the URL is checked, so the host part of the address is not fixed.
        assertTrue(web.getStringExtra("url")!!.endsWith("/circles_history"))
    }

    @Test
    fun dailySignUpsOpenTheirPagesWithTheActivitysId() {
        signIn("13800000001")
        val tab = start()
        waitUntil("the 沙龙 column") { rows(column(tab, "DAILY_SALON")?.binding?.rcv) == 2 }
        val rcv = column(tab, "DAILY_SALON")!!.binding.rcv
        waitUntil("the first row") { rcv.findViewHolderForAdapterPosition(0) != null }
        val row = DataBindingUtil.getBinding<ItemActivityNormalBinding>(rcv.findViewHolderForAdapterPosition(0)!!.itemView)!!
        assertEquals("A3001", row.item!!.id) // the latest first

        row.tvMemberSignUp.performClick()
        assertFlutterPage("/activity/member_apply", mapOf("activityId" to "A3001"), Web.nextScreen())
        row.tvInvestmentSignUp.performClick()
        assertFlutterPage("/activity/booth_select", mapOf("activityId" to "A3001"), Web.nextScreen())
        row.tvNonmemberSignUp.performClick()
        val web = Web.nextScreen()
        assertEquals(WebActivity::class.java.name, web.component!!.className)
        assertTrue(web.getStringExtra("url")!!.endsWith("/viewer_signup?activityId=A3001"))
    }

    @Test
    fun aDailyColumnWithoutActivitiesShowsTheEmptyView() {
        // The activity list is emptied in the seed before the tab loads.
        BackendStandIn.shared().seed().add("activities", JsonArray())
        val tab = start()
        waitUntil("the empty 沙龙 column") { column(tab, "DAILY_SALON")?.binding?.empty?.visibility == View.VISIBLE }
        assertEquals(0, rows(column(tab, "DAILY_SALON")!!.binding.rcv))
    }

    private fun exhibition(tab: HomeMainActivityFragment2): HomeActivityVideoFragment {
        // The two module tabs must be present before clickTab can find "选品会". A non-null
        // videoActivityBean then marks that the page's data has arrived.
        waitUntil("the module tabs") { tab.binding.viewPager.adapter?.count == 2 }
        clickTab(tab.binding.magicIndicator, "选品会")
        waitUntil("the exhibition") { child<HomeActivityVideoFragment>(tab)?.videoActivityBean != null }
        return child<HomeActivityVideoFragment>(tab)!!
    }

    @Test
    fun exhibitionPageShowsItsOpenSignUpsAndEachOpensItsPage() {
        val page = exhibition(start())
        assertEquals(1, rows(page.binding.rcv)) // past reviews
        assertTrue(page.binding.rlInvestmentSignUp.isShown && page.binding.rlNormalSignUp.isShown)

        page.binding.rlInvestmentSignUp.performClick()
        assertFlutterPage("/activity/merchants_apply_channel", mapOf("id" to "A3004"), Web.nextScreen())
        page.binding.rlNormalSignUp.performClick()
        val web = Web.nextScreen()
        assertEquals(WebActivity::class.java.name, web.component!!.className)
        assertTrue(web.getStringExtra("url")!!.endsWith("/viewer_signup?activityId=A3004"))
    }

    @Test
    fun exhibitionReloadsOnEveryPull() {
        val page = exhibition(start())
        repeat(3) {
            // The bean is cleared before each pull, so the wait can only pass on a new reply.
            // Waiting for RefreshState.None makes sure the refresh has ended before the next of
            // the three pulls.
            page.videoActivityBean = null
            page.binding.refreshLayout.pullDown()
            waitUntil("reload ${it + 1} ended") { page.videoActivityBean != null && page.binding.refreshLayout.state == RefreshState.None }
        }
    }

    @Test
    fun closedExhibitionShowsNoSignUp() {
        // With isOpen set to 0 in the seed, both sign-up rows stay hidden.
        BackendStandIn.shared().seed().getAsJsonObject("ymsActivity").addProperty("isOpen", 0)
        val page = exhibition(start())
        assertFalse(page.binding.rlInvestmentSignUp.isShown || page.binding.rlNormalSignUp.isShown)
    }

    @Test
    fun noModulesShowOneEmptyColumn() {
        BackendStandIn.shared().seed().add("activityModules", JsonArray())
        val tab = start()
        waitUntil("the empty column") { child<HomeActivityEmptyFragment>(tab)?.view != null }
        // With no modules at all, the pager holds a single page, HomeActivityEmptyFragment.
        assertEquals(1, tab.binding.viewPager.adapter!!.count)
        assertEquals(View.VISIBLE, child<HomeActivityEmptyFragment>(tab)!!.binding.empty.visibility)
    }

    @Test
    fun aDailyColumnLoadsItsNextPageOnPullUp() {
        val tab = start()
        waitUntil("the 沙龙 column") { rows(column(tab, "DAILY_SALON")?.binding?.rcv) == 2 }
        val salon = column(tab, "DAILY_SALON")!!
        // The salon column has 2 activities. With one per page, onDataRefresh shows 1 row, and the
        // pull-up brings the total to 2.
        salon.viewModel.pageSize = 1
        salon.onDataRefresh()
        waitUntil("first page of one") { rows(salon.binding.rcv) == 1 }
        salon.binding.refreshLayout.pullUp()
        waitUntil("second page") { rows(salon.binding.rcv) == 2 }
    }
}
