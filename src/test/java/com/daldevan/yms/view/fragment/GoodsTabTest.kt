/*
 * Hosts HomeMainGoodFragment and turns its pager to each list page, then drives the SimpleDropMenu
 * filter drop-downs. open taps a menu tab until a newly shown popup holds rcv_menu, and tags lays
 * out that popup's first group and returns its tag views. filter picks one of those tags,
 * confirms, and returns the number shown on the confirm button. listJob chains page, filter and
 * the list count for the five list tests. The other tests cover the update offer and its download,
 * the header entries, likes, the video feed and paging.
 */
package com.daldevan.yms.view.fragment

import android.Manifest
import android.content.Intent
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.PopupWindow
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.daldevan.basics.R as BasicsR
import com.daldevan.common.init.DraftUtils
import com.daldevan.login.view.LoginActivity
import com.daldevan.module_flutter.flutter.MyFlutterBoostActivity
import com.daldevan.player.list.tiktok.VideoListActivity
import com.daldevan.stub.backend.BackendStandIn
import com.daldevan.yms.R
import com.daldevan.yms.view.adapter.GoodCelebrityAdapter
import com.daldevan.yms.view.allAnswered
import com.daldevan.yms.view.answerPermissionPrompt
import com.daldevan.yms.view.nextStarted
import com.daldevan.yms.view.signIn
import com.daldevan.yms.view.pullUp
import com.daldevan.yms.view.tap
import com.daldevan.yms.view.waitUntil
import com.valrarix.simpleDropMenu.R as MenuR
import com.valrarix.simpleDropMenu.SimpleDropMenu
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The 找货 tab started as the main screen holds it, on the backend stand-in's data. */
@RunWith(RobolectricTestRunner::class)
class GoodsTabTest {

    private fun start(): HomeMainGoodFragment {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val tab = HomeMainGoodFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        return tab
    }

    /** Turns the tab's pager to a page and waits for that list's first records. */
    private inline fun <reified F : Fragment> page(tab: HomeMainGoodFragment, index: Int): F {
        // Setting currentItem first makes the pager create the page. The wait then finds the
        // fragment of type F and requires rows in its list.
        tab.binding.viewPager.currentItem = index
        var f: F? = null
        waitUntil("page $index") {
            f = tab.childFragmentManager.fragments.filterIsInstance<F>().firstOrNull()
            // f is a var captured by the lambda, so Kotlin cannot smart-cast it, and the !! is
            // needed even after the null check.
            f != null && rcv(f!!).count() > 0
        }
        return f!!
    }

    private fun rcv(f: Fragment) = f.requireView().requireViewById<RecyclerView>(R.id.rcv)
    private fun RecyclerView.count() = adapter?.itemCount ?: 0

    /** The view of row i, laid out as it stands now. */
    private fun RecyclerView.row(i: Int): View {
        // Measuring and laying out at 1080×4000 px gives view holders to rows below a normal
        // screen height. Without it, findViewHolderForAdapterPosition returns null for those rows
        // and the !! throws.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 4000)
        return findViewHolderForAdapterPosition(i)!!.itemView
    }

    /**
     * Searches depth-first and returns the view itself or the first matching descendant, in child
     * order.
     */
    private fun View.descendant(type: Class<out View>): View? {
        if (type.isInstance(this)) return this
        if (this is ViewGroup) for (k in 0 until childCount) getChildAt(k).descendant(type)?.let { return it }
        return null
    }

    private val popup get() = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow!!

    private fun menu(list: Fragment) = list.requireView().descendant(SimpleDropMenu::class.java) as SimpleDropMenu

    /** Opens filter tab [menuTab] of the list once its filter groups have come; returns the drop-down. */
    private fun open(list: Fragment, menuTab: Int): PopupWindow {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // The popup seen before the tap is remembered, so the wait accepts only a newly shown one.
        val before = app.latestPopupWindow
        var drop: PopupWindow? = null
        waitUntil("drop-down") {   // a second tap would close it
            menu(list).getChildAt(menuTab).performClick()
            drop = app.latestPopupWindow?.takeIf { it !== before && it.isShowing && it.contentView.findViewById<View>(MenuR.id.rcv_menu) != null }
            drop != null
        }
        return drop!!
    }

    /** The tag views of the open drop-down's first group, as drawn now. */
    private fun tags(drop: PopupWindow): List<View> {
        val groups = drop.contentView.requireViewById<RecyclerView>(MenuR.id.rcv_menu)
        waitUntil("tags") { groups.count() > 0 }
        // The first group's row holds a nested RecyclerView of tags, and each tag row is laid out
        // through row() before it is returned.
        val grid = groups.row(0).descendant(RecyclerView::class.java) as RecyclerView
        return (0 until grid.count()).map { grid.row(it) }
    }
    private fun View.label() = requireViewById<TextView>(MenuR.id.tv_tag)

    /** Opens filter tab [menuTab] of the list, picks its first group's tag [tag], and confirms; returns the count shown. */
    private fun filter(list: Fragment, menuTab: Int, tag: Int): String {
        val drop = open(list, menuTab)
        val confirm = drop.contentView.requireViewById<TextView>(MenuR.id.tv_confirm)
        // The confirm text must hold a number before its text is recorded. After the tag tap, the
        // wait needs that text to change, and then the first run of digits is returned. For
        // example, if the button reads 12 and then 5, the method returns "5".
        waitUntil("count of all") { Regex("\\d+").containsMatchIn(confirm.text) }
        val all = confirm.text.toString()
        tags(drop)[tag].performClick()
        waitUntil("count") { confirm.text.toString() != all }
        val shown = Regex("\\d+").find(confirm.text)!!.value
        confirm.performClick()
        return shown
    }

    /** A list shows its records, and a filter changes both the count shown and the list. */
    private inline fun <reified F : Fragment> listJob(index: Int, menuTab: Int) {
        val list = page<F>(start(), index)
        val all = rcv(list).count()
        val shown = filter(list, menuTab, 0).toInt()
        waitUntil("filtered list") { rcv(list).count() == shown }
        // The filtered count must be at least 1 and below the number of rows loaded before the
        // filter.
        assertTrue("filter narrows $all", shown in 1 until all)
    }

    @Test
    fun tabShowsBannerAndRecommendedFeed() {
        val tab = start()
        waitUntil("banner and feed") { tab.binding.banner1.adapter?.itemCount == 2 && tab.childFragmentManager.fragments.filterIsInstance<HomeMainGoodRecommendFragment>().firstOrNull()?.binding?.rcv?.adapter?.itemCount == 6 }
        assertEquals(View.VISIBLE, tab.binding.banner1.visibility)
    }

    @Test
    fun updateCheckOffersNewerVersionUntilIgnored() {
        start()
        // The update offer appears on its own once the tab starts, and it names version 1.1.0.
        waitUntil("update offer") { shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow?.isShowing == true }
        val offer = popup.contentView
        assertEquals("V 1.1.0", offer.requireViewById<TextView>(BasicsR.id.tv_app_version_code).text.toString())
        offer.requireViewById<View>(BasicsR.id.tv_cancel).performClick()
        // Cancelling stores "1.1.0" as the ignored version.
        assertEquals("1.1.0", DraftUtils.getIgnoreVersion())
        val again = start()
        waitUntil("banner and the update check") { again.binding.banner1.adapter?.itemCount == 2 && allAnswered() }
        // After the second start has its banner and all replies, the latest popup is still the
        // old, closed offer, so no new offer was shown.
        assertTrue(popup.contentView === offer && !popup.isShowing)
    }

    @Test
    fun updateAsksForStorageThenDownloadsAndInstalls() {
        start()
        waitUntil("update offer") { shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow?.isShowing == true }
        val offer = popup.contentView
        val update = offer.requireViewById<View>(BasicsR.id.tv_update)
        update.performClick()
        // The first prompt is denied and gives a toast. The second tap is allowed and goes on to
        // the download.
        assertTrue(answerPermissionPrompt(allow = false).contains(Manifest.permission.WRITE_EXTERNAL_STORAGE))
        assertEquals("权限申请失败", ShadowToast.getTextOfLatestToast())
        update.performClick()
        answerPermissionPrompt(allow = true)
        val app = shadowOf(RuntimeEnvironment.getApplication())
        var install: Intent? = null
        waitUntil("install") {
            // Drains the queue of started intents until one has ACTION_VIEW. Any other queued
            // intents are taken off the queue and dropped.
            install = generateSequence { app.nextStartedActivity }.firstOrNull { it.action == Intent.ACTION_VIEW }
            install != null
        }
        val apk = install!!.data!!
        assertEquals("content://com.daldevan.yms.utilcode.fileprovider", "${apk.scheme}://${apk.authority}")
        assertEquals("application/vnd.android.package-archive", install!!.type)
        // the provider's URI reads the file downloaded into the app's files
        val got = RuntimeEnvironment.getApplication().contentResolver.openInputStream(apk)!!.use { String(it.readBytes()) }
        assertEquals("stand-in package of release 1.1.0\n", got)
    }

    @Test
    fun headerEntriesOpenTheirPagesAndSignedOutScanAsksForLogin() {
        val tab = start()
        val search = tab.binding.viewSearchBg as TextView
        waitUntil("header laid out") { search.isLaidOut }
        // The search box must be at least 24 dp tall, for example 48 px at density 2.0.
        assertTrue("search box ${search.height} px", search.height >= 24 * search.resources.displayMetrics.density)
        val entries = listOf(search to "/home/search", tab.binding.tvGoodType to "/goods/goods_classify", tab.binding.tvEntry to "/member/enter")
        for ((entry, page) in entries) {
            entry.performClick()
            assertEquals(page, nextStarted(MyFlutterBoostActivity::class.java).getStringExtra("url"))
        }
        // (v) destructures only the view from each pair, and the hint is used when the text is
        // empty.
        assertEquals(listOf("请输入关键词搜索", "分类", "会员"), entries.map { (v) -> v.text.ifEmpty { v.hint }.toString() })
        tab.binding.ivScan.performClick()   // no token: the login page, not the camera
        nextStarted(LoginActivity::class.java)
    }

    /**
     * Each test passes the pager index of the list and the menu tab its filter opens.
     */
    @Test fun brandList() = listJob<HomeMainGoodBrandFragment>(1, 0)
    @Test fun shopList() = listJob<HomeMainGoodShopFragment>(2, 1)
    @Test fun celebrityList() = listJob<HomeMainGoodCelebrityFragment>(3, 1)
    @Test fun factoryList() = listJob<HomeMainGoodFactoryFragment>(4, 1)
    @Test fun serviceProviderList() = listJob<HomeMainGoodServiceProviderFragment>(5, 1)

    @Test
    fun brandFilterMenusComeThoughTheCategoryRequestsFail() {
        BackendStandIn.shared().seed().remove("categories")   // the category and channel requests get a server error
        val list = page<HomeMainGoodBrandFragment>(start(), 1)
        waitUntil("the filter menus") { list.viewModel.brandDataList.value != null }
    }

    @Test
    fun shopFilterMenusComeThoughTheProvinceRequestFails() {
        BackendStandIn.shared().seed().remove("provinces")
        val list = page<HomeMainGoodShopFragment>(start(), 2)
        waitUntil("the filter menus") { list.viewModel.shopDataList.value != null }
    }

    @Test
    fun celebrityFilterTabsShowTheirTagsAndTheFanSortIsSingleChoice() {
        val list = page<HomeMainGoodCelebrityFragment>(start(), 3)
        val drop = open(list, 1)
        assertEquals(listOf("美妆", "美食", "生活"), tags(drop).map { it.label().text.toString() })
        // Menu tab 5 replaces the tags in the same drop-down, which is still open.
        menu(list).getChildAt(5).performClick()
        assertEquals(listOf("多到少", "少到多"), tags(drop).map { it.label().text.toString() })
        tags(drop)[0].performClick()
        tags(drop)[1].performClick()
        // Tapping tag 0 and then tag 1 leaves only tag 1 ticked, so the fan sort is single choice.
        assertEquals(listOf(false, true), tags(drop).map { it.label().currentTextColor == Color.WHITE })   // ticked
        drop.contentView.requireViewById<View>(MenuR.id.tv_confirm).performClick()
        val names = { (rcv(list).adapter as GoodCelebrityAdapter).items!!.map { it.accountName } }
        waitUntil("ascending fans") { names() == listOf("居家小鹿", "阿木吃遍", "小橙子") }
    }

    @Test
    fun emptyFilterResultShowsEmptyView() {
        val list = page<HomeMainGoodServiceProviderFragment>(start(), 5)
        assertEquals("0", filter(list, 2, 2))   // 地域 广东: no provider there
        waitUntil("empty view") { list.requireView().requireViewById<View>(R.id.empty).visibility == View.VISIBLE }
        assertEquals(0, rcv(list).count())
    }

    @Test
    fun likeTogglesAndStaysOnReload() {
        signIn("13800000001")
        val feed = page<HomeMainGoodRecommendFragment>(start(), 0)
        val like = rcv(feed).row(0).requireViewById<CheckBox>(R.id.cb_like)
        assertEquals(false, like.isChecked)
        like.performClick()
        waitUntil("liked") { ShadowToast.getTextOfLatestToast() == "收藏成功" }
        // A fresh tab reloads the feed from the backend, so the tick must come from the saved
        // like.
        val reloaded = page<HomeMainGoodRecommendFragment>(start(), 0)
        assertTrue(rcv(reloaded).row(0).requireViewById<CheckBox>(R.id.cb_like).isChecked)
    }

    @Test
    fun videoOpensTheFeedAtIt() {
        signIn("13800000001")
        val feed = page<HomeMainGoodRecommendFragment>(start(), 0)
        rcv(feed).row(0).performClick()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        waitUntil("the video feed") { app.peekNextStartedActivity() != null }
        val opened = app.nextStartedActivity
        assertEquals(VideoListActivity::class.java.name, opened.component!!.className)
        assertEquals("1", opened.getStringExtra("autoSort"))   // V601's place in the feed
    }

    @Test
    fun lowerPartOfAListTakesTapsAndPullUps() {
        val tab = start()
        val list = page<HomeMainGoodBrandFragment>(tab, 1)
        val screen = tab.requireActivity().window.decorView
        val low = screen.height - 40f   // within the app bar's height (160 dp) of the bottom
        screen.tap(40f, low)   // on the first card
        assertEquals("/brand/brand_agent", nextStarted(MyFlutterBoostActivity::class.java).getStringExtra("url"))
        // The same single-row paging as listPagesOnPullUp, but the pull starts from the lower
        // screen point used for the tap.
        list.viewModel.pageSize = 1
        list.onDataRefresh()
        waitUntil("first page of one") { rcv(list).count() == 1 }
        screen.pullUp(low)
        waitUntil("second page") { rcv(list).count() == 2 }
    }

    @Test
    fun listPagesOnPullUp() {
        val list = page<HomeMainGoodBrandFragment>(start(), 1)
        list.viewModel.pageSize = 1
        // pageNum is also reset to 1, so the refresh starts from the first page.
        list.viewModel.pageNum = 1
        list.onDataRefresh()
        waitUntil("first page of one") { rcv(list).count() == 1 }
        list.binding.refreshLayout.pullUp()
        waitUntil("second page") { rcv(list).count() == 2 }
    }
}
