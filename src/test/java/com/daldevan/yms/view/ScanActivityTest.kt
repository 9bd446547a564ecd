/*
 * Feeds pictures to ScanActivity through its album path. scanPicture grants READ_MEDIA_IMAGES,
 * taps the album button and captures the ACTION_PICK request. It then writes the bitmap as a PNG
 * in the cache and returns its file URI as the pick result. qr renders real QR codes with ZXing,
 * and native graphics mode gives Bitmap real pixels for compression. Each test checks which screen
 * was opened next, if any, and whether the scanner finished.
 */
package com.daldevan.yms.view

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import android.view.View
import com.daldevan.module_web.Web
import com.daldevan.module_web.activity.WebActivity
import com.daldevan.yms.R
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [DevicePictures::class])
@RunWith(RobolectricTestRunner::class)
class ScanActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    /** Picks the picture from the album on the scan screen; returns the screen and what it opened next, if anything. */
    private fun scanPicture(picture: Bitmap?, opens: Boolean = true): Pair<ScanActivity, Intent?> {
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        val activity = Robolectric.buildActivity(ScanActivity::class.java).setup().get()
        activity.findViewById<View>(R.id.iv_choose_album)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val pick = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, pick.intent.action)
        // The pick intent is cleared so that it cannot be taken as the page opened after the scan.
        shadowOf(app).clearNextStartedActivities()
        val file = File(app.cacheDir, "album.png")
        // The file is deleted first. This way a null picture leaves the URI pointing at no file,
        // instead of at the PNG from an earlier scan.
        file.delete()
        if (picture != null) file.outputStream().use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) }
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        // routes pass ARouter's interceptors on a worker thread before the page starts
        var next: Intent? = null
        // When opens is true, the wait takes the first started intent into next, and
        // nextStartedActivity removes it from the queue. When opens is false, the test only idles
        // the looper and reads whatever is queued, which may be null.
        if (opens) waitUntil("a page") { shadowOf(app).nextStartedActivity?.also { next = it } != null }
        shadowOf(Looper.getMainLooper()).idle()
        return activity to (next ?: shadowOf(app).nextStartedActivity)
    }

    private fun qr(text: String): Bitmap {
        // The matrix is the same 240×240 size as the bitmap, so each cell maps to one pixel.
        // bits[x, y] is true for a dark module.
        val bits = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240)
        val bitmap = Bitmap.createBitmap(240, 240, Bitmap.Config.ARGB_8888)
        for (y in 0 until 240) for (x in 0 until 240) bitmap.setPixel(x, y, if (bits[x, y]) Color.BLACK else Color.WHITE)
        return bitmap
    }

    @Test
    fun albumLoginCodeOpensScanLogin() {
        // opens = false here, and the login screen is read from next or, if nothing was queued,
        // from Web.nextScreen().
        val (activity, next) = scanPicture(
            qr("https://pc.example/auth?type=YMS_PC_LOGIN_AUTH&state=QR12ab&redirect_uri=https%3A%2F%2Fpc.example%2Fhome"), opens = false
        )
        assertTrue(activity.isFinishing)
        val login = next ?: Web.nextScreen()
        assertEquals(ScanLoginActivity::class.java.name, login.component!!.className)
        assertEquals("QR12ab", login.getStringExtra("state"))
        // The redirect_uri is percent-encoded in the code and is expected back decoded.
        assertEquals("https://pc.example/home", login.getStringExtra("redirectUri"))
    }

    @Test
    fun unreadablePictureKeepsTheScanner() {
        val (scanner, next) = scanPicture(null, opens = false)
        assertNull(next)
        assertFalse(scanner.isFinishing)
    }

    @Test
    fun otherCodesGoToTheirPageOrNowhere() {
        // any other link opens in the web page
        val (_, web) = scanPicture(qr("https://shop.example/goods?id=7"))
        assertEquals(WebActivity::class.java.name, web!!.component!!.className)
        assertEquals("https://shop.example/goods?id=7", web.getStringExtra("url"))
        // a login link without its state is only a link
        val (partialScanner, partial) = scanPicture(qr("https://pc.example/auth?type=YMS_PC_LOGIN_AUTH&redirect_uri=x"))
        assertEquals(WebActivity::class.java.name, partial!!.component!!.className)
        assertFalse(partialScanner.isFinishing)
        // plain text and a picture without a code open nothing, and the scanner stays
        for (picture in listOf(qr("hello"), Bitmap.createBitmap(240, 240, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.WHITE) })) {
            val (scanner, next) = scanPicture(picture, opens = false)
            assertNull(next)
            assertFalse(scanner.isFinishing)
        }
    }
}
