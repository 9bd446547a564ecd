/*
 * Tests ImgUploadUtil and OssManager uploads against BackendStandIn. A video picked through the
 * EasyPhotos album from TestMediaStore is uploaded and fetched back. A progress dialog keeps
 * working across activity recreation. An image of the wrong size or a cancelled pick is not
 * uploaded. setUp waits until the upload credentials and bucket name are known, then gives each
 * test a plain FragmentActivity as host. results collects, in order, what the callback reports.
 */
package com.daldevan.photo

import android.app.Activity
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.NetworkUtils
import com.daldevan.common.init.IpConsUtil
import com.daldevan.common.model.WebCropImgBean
import com.daldevan.common.utils.upload.base.OssManager
import com.daldevan.common.utils.upload.base.ProgressDialog
import com.daldevan.photo.view.ImgUploadUtil
import com.daldevan.photo.view.ResultCallback
import com.daldevan.stub.backend.BackendStandIn
import com.daldevan.yms.MyApplication
import com.huantansheng.easyphotos.EasyPhotos
import com.daldevan.photo.view.GlideEngine
import org.json.JSONObject
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowToast
import java.net.Socket
import java.net.URL

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ImgUploadUtilTest.ShadowNetworkUtils::class], instrumentedPackages = ["com.blankj.utilcode.util"])
class ImgUploadUtilTest {

    /** The network check pings a public host; here the network is this machine's, where the backend stand-in listens. */
    @Implements(NetworkUtils::class)
    class ShadowNetworkUtils {
        companion object {
            @JvmStatic
            @Implementation
            fun isAvailableByPing(): Boolean = Socket("127.0.0.1", BackendStandIn.shared().port()).use { true }
        }
    }

    private val results = ArrayList<String?>()
    private val callback = object : ResultCallback<String?>() {
        override fun onSuccess(t: String?) { results.add(t) }
        // An error is recorded as the string "error", so errors and successes are told apart in
        // one list.
        override fun onError() { results.add("error") }
    }
    private lateinit var page: FragmentActivity

    @Before
    fun setUp() {
        Album.setUp()
        // after the user's consent the app fetches the upload credentials; the bucket comes with the first signed URL
        (RuntimeEnvironment.getApplication() as MyApplication).agreeStep()
        // Calling getBucketName starts the bucket lookup; idleUntil then waits for both the token
        // and a non-empty bucket name.
        OssManager.getInstance()!!.getBucketName()
        Album.idleUntil { OssManager.getInstance()!!.ossAuthCredentialsProvider!!.authToken != null && IpConsUtil.instance.ossBucketName.isNotEmpty() }
        page = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    }

    /**
     * A fresh ImgUploadUtil is bound to the host, the bean and the callback. The album starts for
     * requestCode, filtered to video or image. Its result goes straight to onActivityResult, which
     * gets RESULT_CANCELED with null data when no positions are given.
     */
    private fun choose(bean: WebCropImgBean, requestCode: Int, vararg positions: Int) {
        val upload = ImgUploadUtil()
        upload.bindView(page, bean, callback)
        EasyPhotos.createAlbum(page, true, false, GlideEngine.getInstance()).filter(if (requestCode == ImgUploadUtil.CHOOSE_VIDEO) "video" else "image").start(requestCode)
        val request = shadowOf(page).nextStartedActivityForResult
        if (positions.isEmpty()) upload.onActivityResult(requestCode, Activity.RESULT_CANCELED, null)
        else upload.onActivityResult(requestCode, Activity.RESULT_OK, Album.pick(request.intent, *positions))
    }

    @Test
    fun uploadedVideoIsServedBackByItsUrl() {
        // 5000 bytes of a repeating pattern ((index * 7) truncated to a byte), so the download can
        // be compared byte for byte.
        val bytes = ByteArray(5000) { (it * 7).toByte() }
        Album.putVideo("clip.mp4", bytes)
        choose(WebCropImgBean(null, null, "video", "activity", null, false, null, null, "h5"), ImgUploadUtil.CHOOSE_VIDEO, 0)
        Album.idleUntil { results.isNotEmpty() }

        val json = JSONObject(results[0]!!)
        assertEquals("h5", json.getString("sourceFrom"))
        // The expected key is the bean's dirName, a year/month/day path, then "_", 14 digits, "_"
        // and the picked file's name.
        assertTrue(json.getString("objectKey"), json.getString("objectKey").matches(Regex("activity/\\d{4}/\\d\\d/\\d\\d/_\\d{14}_clip\\.mp4")))
        assertArrayEquals(bytes, URL(json.getString("url")).readBytes())
    }

    @Test
    fun videoUploadProgressStaysWhenTheScreenIsRecreated() {
        val screen = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        // The callback is bound to the first activity instance; onStart shows the "uploaddialog"
        // fragment.
        val upload = OssManager.DefaultVideoOnResult(screen.get())
        upload.onStart()
        screen.recreate()   // e.g. the phone is turned during the upload
        // After recreate, the fragment is found in the new activity's fragment manager, and
        // progress sent to the old callback still reaches its dialog.
        val progress = screen.get().supportFragmentManager.findFragmentByTag("uploaddialog") as ProgressDialog
        upload.onProgress(0, 512, 2048)
        assertTrue(progress.dialog!!.isShowing)
        // onSuccess removes the fragment once the main looper has run.
        upload.onSuccess(0, null, null, null)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(null, screen.get().supportFragmentManager.findFragmentByTag("uploaddialog"))
    }

    @Test
    fun imageOfTheWrongSizeOrACancelledPickIsNotUploaded() {
        Album.putImage("banner.png", 600, 400)
        // A 600 x 400 picture against a required 750 x 500 gives the size toast. It reports
        // nothing to the callback, because after the cancelled pick below results holds only
        // "error".
        choose(WebCropImgBean(null, null, "image", "banner", null, false, 750, 500, "h5"), ImgUploadUtil.CHOOSE_AVATAR, 0)
        assertEquals("请上传尺寸750*500的图片", ShadowToast.getTextOfLatestToast())

        choose(WebCropImgBean(null, null, "image", "banner", null, false, 750, 500, "h5"), ImgUploadUtil.CHOOSE_AVATAR)
        assertEquals(listOf("error"), results)
    }
}
