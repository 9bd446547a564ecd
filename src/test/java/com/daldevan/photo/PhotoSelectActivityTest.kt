/*
 * Exercises PhotoSelectActivity with TestMediaStore registered before each test. The tests cover a
 * single pick cropped to a typed ratio through CropImageActivity, crops that end cancelled because
 * the source is missing or the output folder does not exist, and a cancelled pick after a
 * multi-pick. Album and crop screens are built by hand from the Intents the screen started for a
 * result, and their results are fed back with receiveResult.
 */
package com.daldevan.photo

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.graphics.drawable.BitmapDrawable
import com.daldevan.common.router.RouterUtils
import com.daldevan.module_web.Web
import com.daldevan.photo.view.PhotoSelectActivity
import com.daldevan.photo.view.crop.CropImageActivity
import com.daldevan.photo.view.crop.CropOptions
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class PhotoSelectActivityTest {

    @Before
    fun setUp() = Album.setUp()

    @Test
    fun pickedPhotoIsCroppedToTheTypedRatio() {
        Album.putImage("shelf.png", 400, 300)
        // Navigating the "/photo/demo" route starts the screen; Web.nextScreen returns the Intent
        // the router started.
        RouterUtils.getInstance().builds("/photo/demo").navigation(RuntimeEnvironment.getApplication())
        val screen = Robolectric.buildActivity(PhotoSelectActivity::class.java, Web.nextScreen()).setup().get()
        // Width 4 and height 3 are typed before tvSinglePhotoCrop starts the album, so the crop
        // requested after the pick uses that ratio.
        screen.binding.etWith.setText("4")
        screen.binding.etHeight.setText("3")
        screen.binding.tvSinglePhotoCrop.performClick()

        val albumRequest = shadowOf(screen).nextStartedActivityForResult
        shadowOf(screen).receiveResult(albumRequest.intent, Activity.RESULT_OK, Album.pick(albumRequest.intent, 0))
        // A successful pick makes the screen start CropImageActivity for a result.
        val cropRequest = shadowOf(screen).nextStartedActivityForResult
        val crop = Robolectric.buildActivity(CropImageActivity::class.java, cropRequest.intent).setup().get()
        crop.binding.tvConfirm.performClick()
        // Confirming writes the file off the main thread; idleUntil waits until the crop screen
        // finishes.
        Album.idleUntil { crop.isFinishing }
        val cropped = shadowOf(crop).resultIntent
        shadowOf(screen).receiveResult(cropRequest.intent, shadowOf(crop).resultCode, cropped)

        // width 4 : height 3 makes the crop screen-wide and 3/4 of that high
        val width = screen.resources.displayMetrics.widthPixels
        val file = BitmapFactory.decodeFile(cropped.getStringExtra("path"))
        // For example, a 1080-pixel-wide display expects 1080 x 810; toInt drops any fraction.
        assertEquals(listOf(width, (width * 3.0 / 4).toInt()), listOf(file.width, file.height))
        val shown = (screen.binding.cropImg.drawable as BitmapDrawable).bitmap
        // The screen shows the cropped bitmap, and the multi-photo list stays empty.
        assertEquals(file.height, shown.height)
        assertEquals(0, screen.binding.rcv.adapter!!.itemCount)
    }

    @Test
    fun cropOfAMissingPhotoOrToAnUnwritableFileIsCancelled() {
        val screen = Robolectric.buildActivity(PhotoSelectActivity::class.java).setup().get()
        fun crop(source: File, destination: File): CropImageActivity {
            // Output is 40 x 30 as JPEG; each call starts a fresh crop screen from the Intent the
            // host started.
            val options = CropOptions.Factory.create(Uri.fromFile(source), Uri.fromFile(destination), 40, 30, Bitmap.CompressFormat.JPEG)
            CropImageActivity.showForResult(screen, options, 1)
            return Robolectric.buildActivity(CropImageActivity::class.java, shadowOf(screen).nextStartedActivityForResult.intent).setup().get()
        }
        // The source file was never written, so the crop screen finishes during setup with
        // RESULT_CANCELED.
        val gone = crop(File(screen.cacheDir, "gone.png"), File(screen.cacheDir, "out.jpg"))
        assertTrue(gone.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(gone).resultCode)

        // The source exists, but the "no-dir" folder is never created, so confirming fails when
        // the file is written and the result is cancelled as well.
        val unwritable = crop(Album.putImage("c.png", 40, 30), File(screen.cacheDir, "no-dir/out.jpg"))
        unwritable.binding.tvConfirm.performClick()
        Album.idleUntil { unwritable.isFinishing }
        assertEquals(Activity.RESULT_CANCELED, shadowOf(unwritable).resultCode)
    }

    @Test
    fun cancelledPickLeavesTheScreenUnchanged() {
        Album.putImage("a.png", 40, 30)
        Album.putImage("b.png", 40, 30)
        val screen = Robolectric.buildActivity(PhotoSelectActivity::class.java).setup().get()
        screen.binding.tvMorePhoto.performClick()
        val more = shadowOf(screen).nextStartedActivityForResult
        // Positions 0 and 1 from the multi-select give two list items.
        shadowOf(screen).receiveResult(more.intent, Activity.RESULT_OK, Album.pick(more.intent, 0, 1))
        val list = screen.binding.rcv.adapter!!
        assertEquals(2, list.itemCount)

        screen.binding.tvSinglePhoto.performClick()
        val single = shadowOf(screen).nextStartedActivityForResult
        // A cancelled single pick with null data leaves the list count and the empty crop image as
        // they were.
        shadowOf(screen).receiveResult(single.intent, Activity.RESULT_CANCELED, null)
        assertEquals(2, list.itemCount)
        assertNull(screen.binding.cropImg.drawable)
    }
}
