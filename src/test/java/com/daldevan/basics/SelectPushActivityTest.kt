/*
 * Opens SelectPushActivity the way the router does: it navigates to /basics/selectPushType and
 * builds the activity from the intent the app started. It then checks the release types listed on
 * each tab and the page a tap opens. titles() lays the list out at a fixed size so its rows exist,
 * then reads each row's title. A tap is expected to start MyFlutterBoostActivity with a url and a
 * url_param map naming the chosen type, and to close the chooser.
 */
package com.daldevan.basics

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.daldevan.basics.view.SelectPushActivity
import com.daldevan.common.router.RouterUtils
import com.daldevan.module_flutter.flutter.MyFlutterBoostActivity
import com.daldevan.yms.view.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SelectPushActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    /** The chooser as /basics/selectPushType opens it, its types shown once the stand-in answered. */
    private fun chooser(type: String): SelectPushActivity {
        // Under Robolectric, navigation only records the start request. The test takes that intent
        // and builds the activity itself so it can hold on to the instance.
        RouterUtils.getInstance().builds("/basics/selectPushType").withString("type", type).navigation(app)
        waitUntil("the chooser") { shadowOf(app).peekNextStartedActivity() != null }
        val intent: Intent = shadowOf(app).nextStartedActivity
        val activity = Robolectric.buildActivity(SelectPushActivity::class.java, intent).setup().get()
        // The types arrive from the backend asynchronously, and a non-empty adapter marks them as
        // loaded.
        waitUntil("the push types") { activity.findViewById<RecyclerView>(R.id.rcv).adapter!!.itemCount > 0 }
        return activity
    }

    private fun titles(activity: SelectPushActivity) = activity.findViewById<RecyclerView>(R.id.rcv).let { rcv ->
        rcv.measure(0, 0); rcv.layout(0, 0, 1080, 1920)
        (0 until rcv.childCount).map { rcv.getChildAt(it).findViewById<TextView>(R.id.tv_title).text.toString() }
    }

    @Test
    fun demandTypesListedAndTheChosenOneOpensItsReleasePage() {
        val activity = chooser("0")
        // Type 0 opens the chooser on the demand tab.
        assertEquals(listOf("发布私单", "发布招聘"), titles(activity))

        // Child 1 is the second demand type, which maps to the direct-employment releaseObj value.
        activity.findViewById<RecyclerView>(R.id.rcv).getChildAt(1).performClick()
        val page = shadowOf(app).nextStartedActivity
        assertEquals(MyFlutterBoostActivity::class.java.name, page.component!!.className)
        assertEquals("/profit/profit_release", page.getStringExtra("url"))
        assertEquals(hashMapOf("releaseObj" to "EM_RELEASE_DEMAND_OBJECT_DIRECTEMPLOYMENT"), page.getSerializableExtra("url_param"))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun resourceTabOpensTheResourceReleasePageAndTheDemandTabAsksAgain() {
        val activity = chooser("1")
        assertEquals(listOf("发布货源", "发布流量"), titles(activity))
        activity.findViewById<RecyclerView>(R.id.rcv).getChildAt(0).performClick()
        val page = shadowOf(app).nextStartedActivity
        assertEquals("/profit/profit_resource_release", page.getStringExtra("url"))
        assertEquals(hashMapOf("resourceType" to "EM_RELEASE_RESOURCE_GOODS"), page.getSerializableExtra("url_param"))

        // Switching tabs reloads the list, so the titles are polled until the demand types have
        // replaced the resource ones.
        activity.findViewById<View>(R.id.radio_demands).performClick()
        waitUntil("the demand types") { titles(activity) == listOf("发布私单", "发布招聘") }
    }
}
