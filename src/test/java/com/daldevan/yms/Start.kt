/*
 * Starts the app from its launcher intent under Robolectric, with native graphics on a 360x640 dp
 * xhdpi screen. It prints the visible text of each screen and dialog as it appears and saves the
 * last screen as a PNG. In start, each of 80 passes lets other threads run and moves the main
 * looper 100 ms on. Any activity started during a pass is built by open and becomes the current
 * screen. texts collects visible text from a view tree, and save draws the screen and its showing
 * dialogs into one bitmap.
 */
package com.daldevan.yms

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.io.FileOutputStream
import java.time.Duration

/**
 * The start command (README): starts the app as a launcher would, with the backend setting on the
 * stand-in (StandInApplication), runs the main looper for a few seconds of app time so timers,
 * dialogs and navigation happen, prints every screen that opens and saves the last one as
 * target/start-screen.png. The permission prompts are answered "allow", as a user would.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class Start {

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.NEARBY_WIFI_DEVICES)
        // The !! fails at once if no launcher activity is declared for this package.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        var screen = open(launch)
        val seenDialogs = HashSet<Dialog>()
        // 80 passes of 100 ms give 8 s of looper time; a screen started in a pass is opened at the
        // end of that pass.
        repeat(80) {
            Thread.sleep(10) // background timers and ARouter's executor run on their own threads
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            for (dialog in ShadowDialog.getShownDialogs()) {
                // add returns false for a dialog already seen, so each dialog prints once however
                // long it stays up.
                if (dialog.isShowing && seenDialogs.add(dialog)) {
                    println("  dialog: " + texts(dialog.window!!.decorView).joinToString(" | "))
                }
            }
            // At most one started activity is taken per pass, and the last one opened is the one
            // saved.
            shadowOf(app).nextStartedActivity?.let { screen = open(it) }
        }
        save(screen, File("target/start-screen.png"))
    }

    private fun open(intent: android.content.Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        val activity = Robolectric.buildActivity(type, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        println("screen: " + type.name + ": " + texts(activity.window.decorView).joinToString(" | "))
        return activity
    }

    private fun texts(view: View): List<String> = when {
        // A hidden view and all its children are skipped, so only text a user could see is
        // printed.
        !view.isShown -> emptyList()
        // Newlines become spaces so each screen prints on one line, and blank texts are dropped.
        view is TextView -> listOf(view.text.toString().replace('\n', ' ')).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun save(activity: Activity, file: File) {
        val decor = activity.window.decorView
        val bitmap = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        decor.draw(canvas)
        for (dialog in ShadowDialog.getShownDialogs().filter { it.isShowing }) {
            val view = dialog.window!!.decorView
            val attributes = dialog.window!!.attributes
            // A dialog flagged to dim darkens all drawn so far: dimAmount 0.5 gives black at alpha
            // 127.
            if (attributes.flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND != 0) {
                canvas.drawColor(Color.argb((attributes.dimAmount * 255).toInt(), 0, 0, 0))
            }
            canvas.save()
            // Centres each dialog: 360 dp at xhdpi is 720 px, so a 300 px dialog shifts (720 -
            // 300) / 2 = 210 px right.
            canvas.translate((decor.width - view.width) / 2f, (decor.height - view.height) / 2f)
            view.draw(canvas)
            // restore undoes the shift, so the next dialog is placed from the screen's origin
            // again.
            canvas.restore()
        }
        // The path is relative to the working directory, and FileOutputStream needs the target
        // directory to exist.
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("last screen saved: " + file.absolutePath)
    }
}
