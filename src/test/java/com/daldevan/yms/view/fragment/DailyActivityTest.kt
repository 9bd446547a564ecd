package com.daldevan.yms.view.fragment

import android.content.Intent
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.daldevan.base.utils.livebus.LiveBus
import com.daldevan.common.model.DicBean
import com.daldevan.module_flutter.flutter.MyFlutterBoostActivity
import com.daldevan.module_web.activity.WebActivity
import com.daldevan.stub.backend.BackendStandIn
import com.daldevan.yms.databinding.ItemActivityNormalBinding
import com.daldevan.yms.view.signIn
import com.daldevan.yms.view.waitUntil
import com.google.gson.Gson
import com.google.gson.JsonArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DailyActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun start(): HomeActivityNormalFragment {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val page = HomeActivityNormalFragment.newInstance("111")
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        // as the activity tab hands on the daily module's sub-tabs from the stand-in and tells its pages to refresh
        val daily = BackendStandIn.shared().seed().getAsJsonArray("activityModules")[0].asJsonObject
        page.setCourseTypeLis(Gson().fromJson(daily.get("childList"), Array<DicBean>::class.java).toCollection(ArrayList()))
        LiveBus.get<String>("main_activity_refresh_2_child").post("main_activity_refresh_2_child")
        return page
    }

    private fun column(page: HomeActivityNormalFragment, code: String) = page.childFragmentManager.fragments
        .filterIsInstance<HomeActivityNormalChildFragment>().firstOrNull { it.arguments?.getString("moduleTwo") == code }

    private fun rows(rcv: RecyclerView?) = rcv?.adapter?.itemCount ?: -1

    private fun nextStarted(): Intent {
        waitUntil("a page opened") { shadowOf(app).peekNextStartedActivity() != null }
        return shadowOf(app).nextStartedActivity
    }

    @Test
    fun subTabsListTheirActivitiesAndSignUpsOpenTheirPages() {
        signIn("13800000001")
        val page = start()
        waitUntil("the 沙龙 column") { rows(column(page, "DAILY_SALON")?.binding?.rcv) == 2 }
        val titles = ArrayList<View>()
        page.binding.magicIndicator.findViewsWithText(titles, "线上", View.FIND_VIEWS_WITH_TEXT)
        titles.single().performClick()
        waitUntil("the 线上 column") { rows(column(page, "DAILY_ONLINE")?.binding?.rcv) == 1 }

        val rcv = column(page, "DAILY_SALON")!!.binding.rcv
        waitUntil("the first row") { rcv.findViewHolderForAdapterPosition(0) != null }
        val row = DataBindingUtil.getBinding<ItemActivityNormalBinding>(rcv.findViewHolderForAdapterPosition(0)!!.itemView)!!
        assertEquals("A3001", row.item!!.id)
        row.tvMemberSignUp.performClick()
        val flutter = nextStarted()
        assertEquals(MyFlutterBoostActivity::class.java.name, flutter.component!!.className)
        assertEquals("/activity/member_apply", flutter.getStringExtra("url"))
        assertEquals(mapOf("activityId" to "A3001"), flutter.getSerializableExtra("url_param"))
        row.tvInvestmentSignUp.performClick()
        assertEquals("/activity/booth_select", nextStarted().getStringExtra("url"))
        row.tvNonmemberSignUp.performClick()
        val web = nextStarted()
        assertEquals(WebActivity::class.java.name, web.component!!.className)
        assertTrue(web.getStringExtra("url")!!.endsWith("/viewer_signup?activityId=A3001"))
    }

    @Test
    fun aColumnWithoutActivitiesShowsTheEmptyView() {
        BackendStandIn.shared().seed().add("activities", JsonArray())
        val page = start()
        waitUntil("the empty 沙龙 column") { column(page, "DAILY_SALON")?.binding?.empty?.visibility == View.VISIBLE }
        assertEquals(0, rows(column(page, "DAILY_SALON")!!.binding.rcv))
    }
}
