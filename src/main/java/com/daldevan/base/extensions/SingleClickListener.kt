package com.daldevan.base.extensions

import android.os.SystemClock
import android.view.View

/**
 * Runs the action for a click only when at least interval ms passed since the last one it ran.
 */
class SingleClickListener<T : View>(private val interval: Long, private val action: ((T) -> Unit)?) :
    View.OnClickListener {

    private var lastClick = 0L

    @Suppress("UNCHECKED_CAST")
    override fun onClick(v: View) {
        val now = SystemClock.elapsedRealtime()
        if (lastClick == 0L || now - lastClick >= interval) {
            lastClick = now
            action?.invoke(v as T)
        }
    }
}
