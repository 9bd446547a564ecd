/*
 * Opens VideoListActivity through the "/player/videoList" route, signed in and with sceneId "8",
 * against BackendStandIn's video feed. The tests check the shown pages, paging and loading more,
 * the author link, sharing, liking, and the viewing report sent on close or back. Helpers find a
 * page by reading each pager child's tag as a VideoAdapter.ViewHolder and matching its mPosition,
 * and find the VideoPlayer inside a holder's mPlayerContainer. open() returns the controller so a
 * test can pause and resume the screen. feed() asks the same backend for the list directly to see
 * what it stored.
 */
package com.daldevan.player

import android.os.Looper
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.launcher.ARouter
import com.daldevan.base.http.ParseResult
import com.daldevan.basics.view.ShareActivity
import com.daldevan.common.api.ApiClient
import com.daldevan.common.model.CommonListDto
import com.daldevan.common.model.LikeGood
import com.daldevan.common.model.PostDto
import com.daldevan.common.model.RecommendSearchResult
import com.daldevan.common.model.SharePosterBean
import com.daldevan.common.router.WebUrl
import com.daldevan.module_web.Web
import com.daldevan.player.api.PlayerInterface
import com.daldevan.player.list.tiktok.VideoAdapter
import com.daldevan.player.list.tiktok.VideoListActivity
import com.daldevan.stub.backend.BackendStandIn
import com.daldevan.yms.view.allAnswered
import com.daldevan.yms.view.signIn
import com.daldevan.yms.view.waitUntil
import com.yc.video.player.VideoPlayer
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class VideoListActivityTest {

    /** Opens /player/videoList as the app does, signed in, and waits until the first video plays. */
    private fun open(autoSort: String?): ActivityController<VideoListActivity> {
        signIn("13800000001")
        // In these tests autoSort "n" makes the first page V60n, as the checks for "1", "2" and
        // "3" show; a null autoSort opens the feed from its default start.
        ARouter.getInstance().build("/player/videoList").withString("sceneId", "8").withString("autoSort", autoSort).navigation()
        val screen = Robolectric.buildActivity(VideoListActivity::class.java, Web.nextScreen()).setup()
        // Playback starts asynchronously, so waitUntil polls until a VideoPlayer in some page is
        // playing.
        waitUntil("the first video plays") { player(screen.get())?.isPlaying == true }
        return screen
    }

    private fun pager(screen: VideoListActivity): ViewPager = screen.binding.viewPager

    /**
     * Only pages the ViewPager has laid out are among its children, so a position far from the
     * current one gives null.
     */
    private fun page(screen: VideoListActivity, position: Int): VideoAdapter.ViewHolder? =
        (0 until pager(screen).childCount).map { pager(screen).getChildAt(it).tag as VideoAdapter.ViewHolder }
            .firstOrNull { it.mPosition == position }

    /**
     * Returns the first VideoPlayer in pager-child order; holders whose container has none are
     * skipped.
     */
    private fun player(screen: VideoListActivity): VideoPlayer? =
        (0 until pager(screen).childCount).map { (pager(screen).getChildAt(it).tag as VideoAdapter.ViewHolder).mPlayerContainer }
            .firstNotNullOfOrNull { c -> (0 until c.childCount).map { c.getChildAt(it) }.filterIsInstance<VideoPlayer>().firstOrNull() }

    /**
     * Asks for a page of 5 with isLast "0". The cast fails the test when the request did not
     * succeed.
     */
    private fun feed(autoSort: String?): List<RecommendSearchResult> = runBlocking {
        val map = hashMapOf<String, Any>("isLast" to "0", "pageSize" to 5, "sceneId" to "8")
        autoSort?.let { map["autoSort"] = it }
        val result = ApiClient.instance.requestSafely(PlayerInterface::class.java) { getVideoList(PostDto(null, null, null, map)) }
        (result as ParseResult.Success<CommonListDto<RecommendSearchResult>?>).data!!.records
    }

    @Test
    fun opensTheFeedAtTheGivenVideoWithItsTitleCoverAndLikeState() {
        signIn("13800000001")
        // V602 is liked before the screen opens, so its page comes up checked while the next page
        // does not.
        runBlocking { ApiClient.instance.requestSafely(PlayerInterface::class.java) { postLikeGood(PostDto(null, null, null, LikeGood("1", "V602", "8"))) } }

        val screen = open("2").get()
        val first = page(screen, 0)!!
        assertEquals("青禾新品开箱", first.mTvVideoTitle.text.toString())
        assertEquals("青禾", first.mTvName.text.toString())
        assertTrue(first.mCbLike.isChecked)
        assertFalse(page(screen, 1)!!.mCbLike.isChecked)
        assertEquals(5, pager(screen).adapter!!.count)   // V602 to V606
        waitUntil("the cover") { first.mThumb.drawable != null && first.mThumb.visibility == View.VISIBLE }
        assertTrue(first.mPlayerContainer.getChildAt(0) is VideoPlayer)
    }

    @Test
    fun pagingPlaysTheNextVideoAndAsksForMoreAtTheEnd() {
        val screen = open(null).get()
        assertEquals(5, pager(screen).adapter!!.count)

        // Switching to page 1 without smooth scrolling and idling moves playback there. Page 0's
        // container keeps one child, and nothing more is loaded before the end.
        pager(screen).setCurrentItem(1, false)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(page(screen, 1)!!.mPlayerContainer.getChildAt(0) is VideoPlayer)
        assertEquals(1, page(screen, 0)!!.mPlayerContainer.childCount)
        assertEquals(5, pager(screen).adapter!!.count)

        // Reaching the last of the five pages asks for more, and the player keeps playing once the
        // extra pages arrive.
        pager(screen).setCurrentItem(4, false)
        waitUntil("more videos") { pager(screen).adapter!!.count > 5 }
        assertTrue(player(screen)!!.isPlaying)
        // the first page, then the videos after its last one: each once, in feed order
        val titles = (0 until pager(screen).adapter!!.count).map {
            // Each page is selected and idled before its title is read, since a holder exists only
            // for laid-out pages.
            pager(screen).setCurrentItem(it, false)
            shadowOf(Looper.getMainLooper()).idle()
            page(screen, it)!!.mTvVideoTitle.text.toString()
        }
        assertEquals(listOf("秋冬护肤三步法", "青禾新品开箱", "十元零食测评", "走进化妆品工厂", "小户型收纳妙招", "麦田记早餐面包"), titles)
    }

    @Test
    fun aFirstBatchOfOneVideoAsksForMoreAtOnce() {
        val screen = open("6").get()   // the feed's last video: nothing follows it, and nothing comes again
        // The count is checked only after allAnswered holds, so a batch arriving late cannot be
        // missed.
        waitUntil("the request for more answered") { allAnswered() }
        assertEquals(1, pager(screen).adapter!!.count)
        assertEquals("麦田记早餐面包", page(screen, 0)!!.mTvVideoTitle.text.toString())
    }

    @Test
    fun theAuthorsLinkOpensTheirPage() {
        val screen = open(null).get()
        val first = page(screen, 0)!!
        assertEquals("查看红人", first.mTvJump.text.toString())

        first.mTvJump.performClick()
        // The link opens WebUrl.favourite_details formatted with the author id "N301".
        assertEquals(String.format(WebUrl.favourite_details, "N301"), Web.nextScreen().getStringExtra("url"))
    }

    @Test
    fun shareOpensTheVideosPoster() {
        val screen = open("3").get()
        page(screen, 0)!!.mIvShare.performClick()

        val share = Web.nextScreen()
        assertEquals(ShareActivity::class.java.name, share.component!!.className)
        val poster = share.getParcelableExtra<SharePosterBean>("sharePosterBean")!!
        // The poster links to WebUrl.video_share formatted with "3", carries the video's title as
        // content, and has the type "video".
        assertEquals(String.format(WebUrl.video_share, "3"), poster.url)
        assertEquals("十元零食测评", poster.content)
        assertEquals("video", poster.posterType)
    }

    @Test
    fun likeTogglesOnTheStandIn() {
        val screen = open(null).get()
        val first = page(screen, 0)!!

        // The checkbox flips at once, and the backend state is polled afterwards. With autoSort
        // null, the first record of feed(null) is checked against page 0's video.
        first.mViewLike.performClick()
        assertTrue(first.mCbLike.isChecked)
        waitUntil("liked on the stand-in") { feed(null)[0].isLike == "1" }

        first.mViewLike.performClick()
        assertFalse(first.mCbLike.isChecked)
        waitUntil("unliked on the stand-in") { feed(null)[0].isLike == "0" }
    }

    @Test
    fun closingReportsTheViewing() {
        val screen = open("3").get()
        page(screen, 0)!!.mIvClose.performClick()
        assertTrue(screen.isFinishing)
        // The report is sent after the screen finishes. It carries the video's id, title, media
        // URL under BackendStandIn's base URL, "Android" as pageFrom, and a visitTime of 0 here.
        waitUntil("the viewing report") { BackendStandIn.shared().videoViewings().isNotEmpty() }
        val report = BackendStandIn.shared().videoViewings()[0]
        assertEquals("V603", report.get("videoId").asString)
        assertEquals("十元零食测评", report.get("videoTitle").asString)
        assertEquals(BackendStandIn.shared().baseUrl() + "/media/v603.mp4", report.get("videoUrl").asString)
        assertEquals("Android", report.get("pageFrom").asString)
        assertEquals(0, report.get("visitTime").asLong)
    }

    @Test
    fun backReportsTooAndThePlayerFollowsTheScreen() {
        val controller = open("1")
        val screen = controller.get()
        val player = player(screen)!!

        // Pausing the controller pauses the player, and resuming starts it again.
        controller.pause()
        assertFalse(player.isPlaying)
        controller.resume()
        assertTrue(player.isPlaying)

        screen.onBackPressed()
        assertTrue(screen.isFinishing)
        // Back sends exactly one report, for V601.
        waitUntil("the viewing report") { BackendStandIn.shared().videoViewings().size == 1 }
        assertEquals("V601", BackendStandIn.shared().videoViewings()[0].get("videoId").asString)
    }
}
