/*
 * Drives the money tab (HomeMainMoneyFragment) inside a bare FragmentActivity, down to its demand
 * child (type "0") and from there to one column fragment per entry of demandObjectList. demandTab
 * and column form a chain: column needs the fragment that demandTab returns, because it finds
 * column i by the code at index i of that fragment's demandObjectList. Tests that need a signed-in
 * user call signIn first, and the signed-out test calls nothing. Started screens are read from the
 * application shadow. Each wait uses peekNextStartedActivity, which leaves the intent queued, so
 * the assertion can then take it with nextStartedActivity.
 */
package com.daldevan.yms.view

import android.app.Dialog
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.daldevan.basics.view.PowerPopActivity
import com.daldevan.basics.view.SelectPushActivity
import com.daldevan.basics.view.ShareActivity
import com.daldevan.login.view.LoginActivity
import com.daldevan.yms.R
import com.daldevan.yms.view.fragment.HomeMainMoneyFragment
import com.daldevan.yms.view.fragment.HomeMoneyChildBaseFragment
import com.daldevan.yms.view.fragment.HomeMoneyRecommendFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class MoneyTabTest {
    /**
     * The application shared by every test, used for the clipboard service and for the queue of
     * started activities.
     */
    private val app = RuntimeEnvironment.getApplication()

    /** The 赚钱 tab as the main screen holds it, on its demand tab with the columns from the stand-in. */
    private fun demandTab(): HomeMoneyRecommendFragment {
        // setup() runs the activity through create, start and resume, so commitNow can attach the
        // tab and create its view at once.
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val tab = HomeMainMoneyFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        lateinit var demand: HomeMoneyRecommendFragment
        // The child fragments arrive after the transaction, so each check searches them again. It
        // stops only when the demand fragment's pager holds exactly 3 pages, one for each name
        // asserted in columnsAndTheirTasksShow.
        waitUntil("the columns") {
            tab.childFragmentManager.fragments.filterIsInstance<HomeMoneyRecommendFragment>().firstOrNull { it.type == "0" }
                ?.also { demand = it }?.binding?.viewPager?.adapter?.count == 3
        }
        return demand
    }

    /** Column i of the demand tab, its first page of tasks shown. */
    private fun column(demand: HomeMoneyRecommendFragment, i: Int): HomeMoneyChildBaseFragment {
        // Setting currentItem first makes the pager create column i. The lookup then matches that
        // column by its "demandObject" argument against the code at index i, and the !! throws if
        // demandObjectList has not been filled.
        demand.binding.viewPager.currentItem = i
        lateinit var column: HomeMoneyChildBaseFragment
        waitUntil("column $i") {
            // `?: 0 > 0` parses as `(… ?: 0) > 0`, because the Elvis operator binds tighter than
            // the comparison. A column with no RecyclerView or adapter yet counts as 0 rows, so
            // the wait keeps going.
            demand.childFragmentManager.fragments.filterIsInstance<HomeMoneyChildBaseFragment>()
                .firstOrNull { it.arguments?.getString("demandObject") == demand.viewModel.demandObjectList.value!![i].code }
                ?.also { column = it }?.binding?.rcv?.adapter?.itemCount ?: 0 > 0
        }
        return column
    }

    private fun RecyclerView.row(i: Int): View = rows()[i]

    @Test
    fun columnsAndTheirTasksShow() {
        signIn("13800000001")
        val demand = demandTab()
        // The order of these names is the order of demandObjectList, and that is the index that
        // column(demand, i) uses.
        assertEquals(listOf("私单", "直接雇佣", "推广合作"), demand.viewModel.demandObjectList.value!!.map { it.name })
        assertEquals(listOf("护肤新品短视频种草"), column(demand, 0).binding.rcv.titles())
        // the chosen column's name in #333333, the others in #888888: drawn, not transparent
        val colours = listOf("私单", "直接雇佣", "推广合作").map { tabTitle(demand.binding.magicIndicator, it).currentTextColor }
        // Literals above Int.MAX_VALUE such as 0xFF333333 are Longs in Kotlin. toInt() turns them
        // into the signed ARGB ints that currentTextColor returns.
        assertEquals(listOf(0xFF333333, 0xFF888888, 0xFF888888).map { it.toInt() }, colours)
    }

    @Test
    fun contactCopiedAfterTheCheckAndThePowerPopOnceTheFreeCopiesAreUsed() {
        signIn("13800000001")
        val rcv = column(demandTab(), 0).binding.rcv
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The contact button opens a dialog, and ShadowDialog.getLatestDialog() returns the dialog
        // shown most recently.
        rcv.row(0).findViewById<View>(R.id.tv_contacts_it).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_wechat_copy).performClick()
        // The copy happens only after a reply comes back, so the test waits for a clip to appear
        // instead of reading the clipboard at once.
        waitUntil("the copied id") { clipboard.primaryClip != null }
        assertEquals("qinghe_brand", clipboard.primaryClip!!.getItemAt(0).text)

        // The dialog is kept so that the later copies are made on this same dialog, not on one
        // opened afterwards.
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<View>(R.id.tv_phone_copy).performClick()
        waitUntil("the dialer") { shadowOf(app).peekNextStartedActivity()?.action == Intent.ACTION_DIAL }
        assertEquals("tel:13900000701", shadowOf(app).nextStartedActivity.dataString)

        // Clearing the clip lets the next wait tell the third copy apart from the first one, which
        // is still on the clipboard.
        clipboard.clearPrimaryClip()
        dialog.findViewById<View>(R.id.tv_wechat_copy).performClick()   // the third free copy of the day
        waitUntil("the third copy") { clipboard.primaryClip != null }
        // The copies so far were WeChat (1), phone (2) and WeChat (3). This fourth tap is expected
        // to open PowerPopActivity instead of copying.
        dialog.findViewById<View>(R.id.tv_wechat_copy).performClick()
        waitUntil("the power pop") { shadowOf(app).peekNextStartedActivity() != null }
        assertEquals(PowerPopActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun collectedTaskShowsInTheFollowedListAndShareOpensThePoster() {
        signIn("13800000001")
        val column = column(demandTab(), 0)
        column.binding.rcv.row(0).findViewById<View>(R.id.tv_collect).performClick()
        // The wait watches the column's own taskList, so FollowActivity is built only after the
        // collect has been recorded.
        waitUntil("the task collected") { column.taskList[0].collectionFlag == "1" }
        val followed = Robolectric.buildActivity(FollowActivity::class.java).setup().get().findViewById<RecyclerView>(R.id.rcv)
        waitUntil("the followed list") { followed.adapter!!.itemCount > 0 }
        assertEquals(listOf("护肤新品短视频种草"), followed.titles())

        column.binding.rcv.row(0).findViewById<View>(R.id.tv_share).performClick()
        waitUntil("the share screen") { shadowOf(app).peekNextStartedActivity() != null }
        assertEquals(ShareActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun publishOpensTheChooserOfItsTabOnceTheCheckPasses() {
        signIn("13800000002")
        // The user 13800000002 is signed in here, and ivPush is the publish button of the demand
        // tab.
        demandTab().binding.ivPush.performClick()
        waitUntil("the chooser") { shadowOf(app).peekNextStartedActivity() != null }
        val chooser = shadowOf(app).nextStartedActivity
        assertEquals(SelectPushActivity::class.java.name, chooser.component!!.className)
        // The extra "type" is "0", the same type that demandTab uses to pick the demand fragment.
        assertEquals("0", chooser.getStringExtra("type"))
    }

    @Test
    fun signedInColumnPagesOnPullUp() {
        signIn("13800000001")
        val column = column(demandTab(), 2)
        // With one task per page, onDataRefresh reloads the first page with a single row. The
        // pull-up then has a second page to fetch: 1 row, then 2.
        column.viewModel.pageSize = 1
        column.onDataRefresh()
        waitUntil("first page of one") { column.binding.rcv.adapter!!.itemCount == 1 }
        column.binding.refreshLayout.pullUp()
        waitUntil("second page") { column.binding.rcv.adapter!!.itemCount == 2 }
    }

    @Test
    fun columnPagedToItsEndTakesACollectAndTheDateFilter() {
        signIn("13800000001")
        val demand = demandTab()
        val column = column(demand, 2)
        val rcv = column.binding.rcv
        // Index 9 is treated as the last row of the first page. canScrollVertically(1) being false
        // means the list is scrolled to its bottom before the pull-up.
        rcv.scrollToPosition(9)
        waitUntil("the end of the first page") { !rcv.canScrollVertically(1) }
        column.binding.refreshLayout.pullUp()
        // 11 rows after one pull-up means that page 2 added a single row, and allAnswered() is
        // also required before the test moves on.
        waitUntil("the last page") { rcv.adapter!!.itemCount == 11 && allAnswered() }

        rcv.scrollToPosition(10)
        waitUntil("the row of page 2") { rcv.findViewHolderForAdapterPosition(10) != null }
        rcv.findViewHolderForAdapterPosition(10)!!.itemView.findViewById<View>(R.id.tv_collect).performClick()
        // lastIndexOf("1") == 10 checks that the row loaded on page 2, at index 10, is the last
        // collected task in taskList.
        waitUntil("the row collected") { allAnswered() && column.taskList.map { it.collectionFlag }.lastIndexOf("1") == 10 }
        // The collect must not reload or trim the list, so both pages stay loaded.
        assertEquals(11, rcv.adapter!!.itemCount)

        demand.binding.rcvDataNum.row(1).findViewById<View>(R.id.tv).performClick()   // 近3天
        waitUntil("the tasks of the last three days") { rcv.adapter!!.itemCount == 2 }
        assertEquals(listOf("坚果新品直播推广", "茶饮新品直播推广"), rcv.titles())
    }

    @Test
    fun noLoadingDialogStaysOverTheTabAfterTheDateFilter() {
        signIn("13800000001")
        val demand = demandTab()
        column(demand, 2)
        demand.binding.rcvDataNum.row(1).findViewById<View>(R.id.tv).performClick()   // 近3天
        // The column is looked up again inside the wait instead of keeping the earlier reference.
        waitUntil("the tasks of the last three days") { allAnswered() && column(demand, 2).binding.rcv.adapter!!.itemCount == 2 }
        // getShownDialogs also lists dialogs that were shown earlier, so only those still showing
        // are compared against the empty list.
        assertEquals(listOf<Dialog>(), ShadowDialog.getShownDialogs().filter { it.isShowing })
    }

    @Test
    fun signedOutColumnsOfferLoginInsteadOfPaging() {
        // Nothing is signed in here, so the column offers tvSeeMore instead of paging.
        val column = column(demandTab(), 0)
        assertEquals(View.VISIBLE, column.binding.tvSeeMore.visibility)
        column.binding.tvSeeMore.performClick()
        waitUntil("the login screen") { shadowOf(app).peekNextStartedActivity() != null }
        assertEquals(LoginActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }
}
