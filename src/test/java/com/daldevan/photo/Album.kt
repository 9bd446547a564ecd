package com.daldevan.photo

import android.content.ContentValues
import android.content.Intent
import android.graphics.Bitmap
import android.os.Looper
import android.provider.MediaStore
import android.view.ViewGroup
import android.widget.GridView
import android.widget.LinearLayout
import com.huantansheng.easyphotos.AlbumActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.io.FileOutputStream

/** The device's pictures for the photo tests: a media store, and a user's hand on the album. */
object Album {

    fun setUp() {
        Robolectric.setupContentProvider(TestMediaStore::class.java, "media")
    }

    /** Saves a w x h PNG and puts it into the media store, as a camera app would. */
    fun putImage(name: String, width: Int, height: Int): File {
        val file = File(RuntimeEnvironment.getApplication().cacheDir, name)
        FileOutputStream(file).use { Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        put(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, file, "image/png")
        return file
    }

    fun putVideo(name: String, bytes: ByteArray): File {
        val file = File(RuntimeEnvironment.getApplication().cacheDir, name)
        file.writeBytes(bytes)
        put(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, file, "video/mp4")
        return file
    }

    private fun put(collection: android.net.Uri, file: File, mime: String) {
        RuntimeEnvironment.getApplication().contentResolver.insert(collection, ContentValues().apply {
            put(MediaStore.MediaColumns.DATA, file.absolutePath)
            put(MediaStore.MediaColumns.DISPLAY_NAME, file.name)
            put(MediaStore.MediaColumns.MIME_TYPE, mime)
        })
    }

    /** Opens the album the app asked for, ticks the pictures at these positions and taps done: the album's result. */
    fun pick(request: Intent, vararg positions: Int): Intent {
        val album = Robolectric.buildActivity(AlbumActivity::class.java, request).setup().get()
        val root = album.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as LinearLayout
        val grid = root.getChildAt(1) as GridView
        shadowOf(Looper.getMainLooper()).idle()
        positions.forEach { grid.performItemClick(grid.getChildAt(it), it, it.toLong()) }
        root.getChildAt(0).performClick()
        return shadowOf(album).resultIntent
    }

    /** Runs the main looper until the condition holds (background work posts back to it). */
    fun idleUntil(condition: () -> Boolean) {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(20)
        }
        throw AssertionError("timed out")
    }
}
