/*
 * Shared by the web, photo and player tests: it catches the Intent of the screen the app started
 * last and walks a view tree depth-first, children in index order, to collect TextView texts or
 * find the first WebView.
 */
package com.daldevan.module_web

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

object Web {
    /** The screen the app opened last (ARouter starts it from its own thread, then on the main looper). */
    fun nextScreen(): Intent {
        // Tries up to 1500 rounds with 10 ms sleeps. nextStartedActivity consumes the Intent it
        // returns, so a second call waits for the next start.
        repeat(1500) {
            shadowOf(Looper.getMainLooper()).idle()
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("no screen opened")
    }

    /**
     * Views that are neither TextView nor ViewGroup add nothing.
     */
    fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    fun webView(view: View): WebView? = when (view) {
        is WebView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { webView(view.getChildAt(it)) }
        else -> null
    }
}
