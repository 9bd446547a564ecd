/*
 * Drives ShareActivity with link, poster, photo and mini-program content. Which share apps appear
 * installed is controlled by adding bare package records to the package manager. open() starts the
 * sheet and waits until it has either closed or loaded its content, and click() presses a channel
 * and waits for the sheet to close. Since no genuine WeChat or QQ is present, shares through their
 * SDKs end in a failure toast, which the tests take as proof the SDK was reached. Posters are
 * decoded with ZXing, and a local HTTP server holds back a full image so load order can be tested.
 */
package com.daldevan.basics.view

import android.Manifest
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.provider.MediaStore
import android.view.View
import com.daldevan.basics.PayActivityTest
import com.daldevan.common.model.ShareContentBean
import com.daldevan.common.model.SharePosterBean
import com.daldevan.photo.Album
import com.daldevan.social.util.ShareUtil
import com.daldevan.stub.backend.BackendStandIn
import com.daldevan.yms.view.waitUntil
import com.daldevan.yms.wxapi.WXEntryActivity
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.MultiFormatReader
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.sun.net.httpserver.HttpServer
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.net.InetSocketAddress
import java.net.URL
import java.util.concurrent.CountDownLatch

/**
 * Native graphics and a fixed screen size let the poster be drawn with real pixels, which the QR
 * decode below needs.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
@RunWith(RobolectricTestRunner::class)
class ShareActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Every share here uses this cover image served by the backend.
     */
    private val picture = BackendStandIn.shared().baseUrl() + "/img/cover.png"

    /** This device has these apps (by package name only: no app of the maker behind them). */
    private fun installed(vararg packages: String) = packages.forEach {
        // Registering through the shadow package manager makes each package visible to
        // installed-app checks in the sheet and in the SDKs.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = it
            applicationInfo = ApplicationInfo().apply { packageName = it }
            @Suppress("DEPRECATION")
            signatures = arrayOf(Signature(ByteArray(32) { 7 }))
        })
    }

    private fun open(type: String, poster: SharePosterBean? = null): ShareActivity {
        // shareType picks the kind of share. As these tests use it, 1 is a link, 2 a photo, 4 a
        // poster and 5 a mini-program card.
        val content = ShareContentBean(picture, "春季新品", "看看这件", "https://shop.example/p/1").apply { shareType = type }
        val intent = Intent(app, ShareActivity::class.java).putExtra("shareContent", content).putExtra("sharePosterBean", poster)
        val sheet = Robolectric.buildActivity(ShareActivity::class.java, intent).setup().get()
        // The sheet may close during setup, for example when no share app is present, so either
        // outcome ends the wait.
        waitUntil("the share content") { sheet.isFinishing || sheet.viewModel.getComplete.value == true }
        return sheet
    }

    private fun click(sheet: ShareActivity, view: View) {
        view.performClick()
        // Each channel pressed here ends by closing the sheet, whether the share worked or not.
        waitUntil("the share's answer") { sheet.isFinishing }
    }

    @Test
    fun linkGoesToWeChatAndQqThroughTheirSdks() {
        installed("com.tencent.mm", "com.tencent.mobileqq")
        val sheet = open("1")
        assertEquals(View.VISIBLE, sheet.binding.clBottom.visibility)
        assertEquals(View.VISIBLE, sheet.binding.tvWxShare.visibility)
        assertEquals(View.VISIBLE, sheet.binding.tvWxCircleShare.visibility)
        // WeChat's SDK finds no genuine WeChat (its signature check), so the share fails and the sheet closes
        click(sheet, sheet.binding.tvWxShare)
        assertEquals("分享失败", ShadowToast.getTextOfLatestToast())

        val qq = open("1")
        assertEquals(View.VISIBLE, qq.binding.tvQqShare.visibility)
        click(qq, qq.binding.tvQqShare)
        assertEquals("分享失败", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun withoutWeChatOrQqTheLinkSheetCloses() {
        val sheet = open("1")
        // With neither app installed, the link sheet closes at once and toasts an install prompt.
        assertTrue(sheet.isFinishing)
        assertEquals("请在手机上安装微信或者QQ", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun posterCarriesAScannableCodeOfItsLinkAndIsSavedToTheGallery() {
        Album.setUp()
        // The read-images permission is granted up front, so no permission request stands between
        // the tap and the save.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        val link = "https://shop.example/article/42"
        val sheet = open("4", SharePosterBean("春季新品发布", "简介", picture, picture, link, "knowledge"))
        assertFalse(sheet.isFinishing)
        sheet.binding.tvDrawCanvas.performClick()
        // The draw button hides once the poster is composed, and only then is fullBitmap read.
        waitUntil("the poster") { sheet.binding.tvDrawCanvas.visibility == View.GONE }
        val poster = sheet.viewModel.fullBitmap.value!!
        assertEquals(link, decode(poster))

        sheet.binding.tvSaveImg.performClick()
        waitUntil("the saved poster") { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast())
        // The newest row in the images table is the saved poster. Its DATA column holds a file
        // path, and the file is decoded again to show the code survived saving.
        app.contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, arrayOf(MediaStore.MediaColumns.DATA), null, null, null)!!.use {
            assertTrue(it.moveToLast())
            assertEquals(link, decode(BitmapFactory.decodeFile(it.getString(0))))
        }
    }

    @Test
    fun linkSharedWithoutTheSheetGoesToWeChatMomentsWhenNoChannelIsGiven() {
        installed("com.tencent.mm")
        val content = ShareContentBean(picture, "春季新品", "看看这件", "https://shop.example/p/1").apply { shareType = "1" }
        val intent = Intent(app, ShareActivity::class.java).putExtra("shareContent", content)
            .putExtra("showUI", false).putExtra("shareChannelType", null as String?)
        val sheet = Robolectric.buildActivity(ShareActivity::class.java, intent).setup().get()
        waitUntil("the share") { sheet.isFinishing }
        assertEquals("分享失败", ShadowToast.getTextOfLatestToast()) // WeChat's SDK was asked (no genuine WeChat here)
    }

    @Test
    fun photoShareWaitsForItsFullImageWhenTheThumbnailComesFirst() {
        installed("com.tencent.mm")
        val fullSent = CountDownLatch(1)
        // Port 0 lets the system pick a free port. The handler blocks on the latch, so the full
        // image is held back until the test releases it.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            createContext("/full.png") { ex ->
                fullSent.await()
                // The bytes served are the backend's cover image, so the full image is a valid
                // PNG.
                val png = URL(picture).readBytes()
                ex.sendResponseHeaders(200, png.size.toLong())
                ex.responseBody.use { it.write(png) }
            }
            start()
        }
        val content = ShareContentBean("http://127.0.0.1:${server.address.port}/full.png", "春季新品", "看看这件", "https://shop.example/p/1")
            .apply { shareType = "2"; isPhotoShare = true; thumbnail = picture }
        val sheet = Robolectric.buildActivity(ShareActivity::class.java, Intent(app, ShareActivity::class.java).putExtra("shareContent", content)).setup().get()
        waitUntil("the thumbnail") { sheet.viewModel.thumbBitmap.value != null }
        assertFalse(sheet.viewModel.getComplete.value == true) // nothing to share until the full image is in
        fullSent.countDown()
        waitUntil("the full image") { sheet.viewModel.getComplete.value == true }
        assertTrue(sheet.viewModel.fullBitmap.value != null)
        // A delay of 0 stops the server at once.
        server.stop(0)
    }

    @Test
    fun miniProgramCardGoesToWeChatAndItsAnswerReachesNoEarlierSheet() {
        installed("com.tencent.mm")
        val link = open("1")
        click(link, link.binding.tvWxShare) // an earlier link share, which ends with 分享失败
        val sheet = open("5")
        assertEquals(View.VISIBLE, sheet.binding.tvWxShareMiniProgram.visibility)
        ShareUtil.mWeiboDialog = null   // as in a new process: the loading dialog is made for the first screen that shares
        sheet.binding.tvWxShareMiniProgram.performClick()
        // the card waits for its cover, then goes to WeChat's SDK (which finds no genuine WeChat here)
        waitUntil("the card's cover") { ShareUtil.mWeiboDialog != null && !ShareUtil.mWeiboDialog.isShowing }
        // WeChat answers the card: nothing from the closed link sheet
        val answer = SendMessageToWX.Resp().apply { errCode = -2; transaction = "miniProgram1" }
        // The answer carries the card's transaction and is delivered in the same intent format as
        // payment answers, through WXEntryActivity.
        Robolectric.buildActivity(WXEntryActivity::class.java, PayActivityTest.fromWechat(WXEntryActivity::class.java, answer)).setup()
        assertEquals("分享失败", ShadowToast.getTextOfLatestToast())
    }

    private fun decode(bitmap: Bitmap): String {
        // The pixels are copied out as ARGB ints, RGBLuminanceSource turns them into luminance and
        // HybridBinarizer thresholds them. TRY_HARDER makes the reader search longer, and decode
        // throws if no code is found, which fails the test.
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        val image = BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bitmap.width, bitmap.height, pixels)))
        return MultiFormatReader().decode(image, mapOf(DecodeHintType.TRY_HARDER to true)).text
    }
}
