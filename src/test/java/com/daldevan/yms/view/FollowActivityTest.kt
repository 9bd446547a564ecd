/*
 * Tests FollowActivity, the list of tasks a signed-in user has collected. Each test signs in,
 * collects tasks through the app's own API with collect, opens the screen and waits for its
 * RecyclerView to fill from the server's reply. rows forces a layout so rows exist without a
 * window, and titles reads each row's first child as its title.
 */
package com.daldevan.yms.view

import android.content.ClipboardManager
import android.content.Context
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.daldevan.common.api.ApiClient
import com.daldevan.common.model.LikeCollect
import com.daldevan.common.model.PostDto
import com.daldevan.yms.R
import com.daldevan.yms.api.AppInterface
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The list's rows, laid out, as the screen shows them. */
fun RecyclerView.rows(): List<android.view.View> {
    // Unspecified measure specs, then a fixed 1080 x 4000 layout, bind as many rows as fit;
    // childCount counts laid-out rows, not adapter items.
    measure(0, 0); layout(0, 0, 1080, 4000)
    return (0 until childCount).map { getChildAt(it) }
}

/**
 * Assumes the row's first child is its title TextView; any other first child fails the cast.
 */
fun RecyclerView.titles() = rows().map { (it as android.view.ViewGroup).getChildAt(0).let { t -> (t as TextView).text.toString() } }

/** Saves a task to the user's favourites as the app's 收藏 does (collectType 9). */
fun collect(taskId: String) = runBlocking {
    // runBlocking waits for the request to finish, so the task is collected before any screen
    // loads.
    ApiClient.getInstance().requestSafely(AppInterface::class.java) { postCollect(PostDto(data = LikeCollect(taskId, "9"))) }
}

@RunWith(RobolectricTestRunner::class)
class FollowActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun followed(): RecyclerView {
        val list = Robolectric.buildActivity(FollowActivity::class.java).setup().get().findViewById<RecyclerView>(R.id.rcv)
        // The adapter fills only after a reply, so the wait is on its item count.
        waitUntil("the followed tasks") { list.adapter!!.itemCount > 0 }
        return list
    }

    @Test
    fun followedTasksListedAndUncollectingOneDropsIt() {
        signIn("13800000001")
        // Both tasks are collected before the screen opens, so its first load already lists them.
        collect("T701")
        collect("T704")
        val list = followed()
        assertEquals(listOf("护肤新品短视频种草", "工厂直供护肤尾货"), list.titles())

        // tv_collect on the first row uncollects that task, and the list must shrink to the second
        // one.
        list.rows()[0].findViewById<TextView>(R.id.tv_collect).performClick()
        waitUntil("the list without it") { list.adapter!!.itemCount == 1 }
        assertEquals(listOf("工厂直供护肤尾货"), list.titles())
    }

    @Test
    fun copyingAWeChatIdFromTheFollowedListPutsItOnTheClipboard() {
        signIn("13800000001")
        collect("T701")
        followed().rows()[0].findViewById<TextView>(R.id.tv_contacts_it).performClick()
        // The contact dialog is the latest shown; its copy action copies for one task and
        // redirects for the other.
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_wechat_copy).performClick()
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The clipboard is written after a reply, so it is polled rather than read at once.
        waitUntil("the copied id") { clipboard.primaryClip != null }
        assertEquals("qinghe_brand", clipboard.primaryClip!!.getItemAt(0).text)
    }

    @Test
    fun aContactShownOnlyToCertifiedUsersSendsOthersToCertification() {
        signIn("13800000001")
        collect("T702")
        followed().rows()[0].findViewById<TextView>(R.id.tv_contacts_it).performClick()
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_wechat_copy).performClick()
        // peek leaves the intent queued, so the next line can take it.
        waitUntil("the certification page") { shadowOf(app).peekNextStartedActivity() != null }
        assertTrue(shadowOf(app).nextStartedActivity.getStringExtra("url")!!.endsWith("/select_type_certification"))
    }
}
