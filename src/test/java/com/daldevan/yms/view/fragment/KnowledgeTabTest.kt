/*
 * Robolectric tests that host HomeMainKnowledgeFragment in a bare FragmentActivity and check what
 * it shows from the backend's knowledge data and which screen each tap opens. start() adds the
 * fragment and returns it. column() finds a child list fragment by its "type" argument, and rows()
 * counts a list's adapter items. The screen each tap opens is taken from Web.nextScreen() and
 * checked by activity class, url extra or Flutter route. The paging test shrinks a column's page
 * size only after every request has been answered, then refreshes the column and pulls it up.
 */
package com.daldevan.yms.view.fragment

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.daldevan.module_web.Web
import com.daldevan.module_web.activity.WebActivity
import com.daldevan.yms.view.allAnswered
import com.daldevan.yms.view.assertFlutterPage
import com.daldevan.yms.view.clickTab
import com.daldevan.yms.view.pullUp
import com.daldevan.yms.view.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class KnowledgeTabTest {

    private fun start(): HomeMainKnowledgeFragment {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val tab = HomeMainKnowledgeFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        return tab
    }

    /**
     * The first column carries no "type" argument, so passing null finds it; firstOrNull gives
     * null until the pager has created that column's fragment.
     */
    private fun column(tab: HomeMainKnowledgeFragment, type: String?) = tab.childFragmentManager.fragments
        .filterIsInstance<HomeMainKnowledgeChildFragment>().firstOrNull { it.arguments?.getString("type") == type }

    /**
     * Gives -1 while the list or its adapter is missing, so a wait on an exact count cannot pass
     * before the list exists.
     */
    private fun rows(rcv: RecyclerView?) = rcv?.adapter?.itemCount ?: -1

    private fun clickRow(rcv: RecyclerView, position: Int) {
        // findViewHolderForAdapterPosition gives null for a position not yet laid out, so the
        // click has to wait for the row.
        waitUntil("row $position laid out") { rcv.findViewHolderForAdapterPosition(position) != null }
        rcv.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    @Test
    fun homeShowsBannerPlatformsAndHeadlinesAndOpensThem() {
        val tab = start()
        val b = tab.binding
        // The home is ready only when all three parts have arrived: two platform rows, text in the
        // first headline and at least one banner item.
        waitUntil("the knowledge home") { rows(b.rcvPlatform) == 2 && b.tvKnowledge1.text.isNotEmpty() && (b.banner1.adapter?.itemCount ?: 0) > 0 }
        // the day's essentials are left out of the platforms: they are the headlines, two in the stand-in
        assertEquals("每日必读：平台大促节奏", b.tvKnowledge1.text.toString())
        assertEquals("每日必读：直播间合规要点", b.tvKnowledge2.text.toString())
        assertEquals(View.GONE, b.tvKnowledge3.visibility)
        assertEquals(View.VISIBLE, b.banner1.visibility)

        b.tvKnowledge1.performClick() // an article (type "1") opens its web page
        val web = Web.nextScreen()
        assertEquals(WebActivity::class.java.name, web.component!!.className)
        // Only the url's tail is checked, because its start depends on the H5 host the app was
        // pointed at.
        assertTrue(web.getStringExtra("url")!!.endsWith("/know_detail?id=K4001"))

        clickRow(b.rcvPlatform, 0)
        // The first platform row maps to the industry article list; the see-more link opens the
        // day's-essentials list, the category the platforms leave out.
        assertFlutterPage("/knowledge/knowledge_list", mapOf("id" to "ARTICLE_TYPE_INDUSTRY"), Web.nextScreen())
        b.tvKnowledgeSeeMore.performClick()
        assertFlutterPage("/knowledge/knowledge_list", mapOf("id" to "ARTICLE_TYPE_DAYS_ESSENTIALS"), Web.nextScreen())
    }

    @Test
    fun courseTypeTabsEachListTheirCoursesAndACourseOpensItsDetail() {
        val tab = start()
        // Three course tabs: the first lists every type, and each of the others lists one type.
        waitUntil("the course tabs") { tab.binding.viewPager.adapter?.count == 3 }
        // the first tab lists the recommended courses of every type
        waitUntil("the first column") { rows(column(tab, null)?.binding?.rcv) == 1 }

        // a column loads when its tab is first shown
        clickTab(tab.binding.magicIndicator, "直播")
        // 直播 is the third tab (index 2), and clicking its title moves the pager there.
        assertEquals(2, tab.binding.viewPager.currentItem)
        waitUntil("the 直播 column") { rows(column(tab, "COURSE_LIVE")?.binding?.rcv) == 1 }
        clickTab(tab.binding.magicIndicator, "运营")
        waitUntil("the 运营 column") { rows(column(tab, "COURSE_OPERATE")?.binding?.rcv) == 2 }

        val live = column(tab, "COURSE_LIVE")!!.binding
        // The empty view stays hidden once the column has a row.
        assertEquals(View.GONE, live.empty.visibility)
        clickRow(live.rcv, 0) // a course (type "2") opens the Flutter course page
        assertFlutterPage("/knowledge/knowledge_course_detail", mapOf("id" to "K4005"), Web.nextScreen())
    }

    @Test
    fun aColumnLoadsItsNextPageOnPullUp() {
        val tab = start()
        waitUntil("the course tabs") { tab.binding.viewPager.adapter?.count == 3 }
        clickTab(tab.binding.magicIndicator, "运营")
        // a column loads twice (its start and the tab's sticky refresh): no first page may come in during the paging
        waitUntil("the 运营 column") { rows(column(tab, "COURSE_OPERATE")?.binding?.rcv) == 2 && allAnswered() }
        val operate = column(tab, "COURSE_OPERATE")!!
        // A page size of one splits the two 运营 courses over two pages, so the pull-up has a second
        // page to fetch.
        operate.viewModel.pageSize = 1
        // The backend's page() returns items (pageNum-1)*pageSize up to pageNum*pageSize, so this
        // reload from page 1 gets only index 0.
        operate.onDataRefresh()
        waitUntil("first page of one") { rows(operate.binding.rcv) == 1 }
        operate.binding.refreshLayout.pullUp()
        // Page 2 (index 1) is added after the first page instead of replacing it, giving two rows.
        waitUntil("second page") { rows(operate.binding.rcv) == 2 }
    }
}
