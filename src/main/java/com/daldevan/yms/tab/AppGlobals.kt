/*
 * Lazily finds the process Application by calling ActivityThread.currentApplication through
 * reflection and caches it. On any exception the stack trace is printed and null is returned, so
 * the next call tries again.
 */
package com.daldevan.yms.tab

import android.app.Application
import java.lang.reflect.Method

/**
 * Description 获取Application
 */
object AppGlobals {

    private var application: Application? = null

    fun get(): Application? {
        if (application == null) {
            try {
                val activityThreadClass = Class.forName("android.app.ActivityThread")
                val method: Method = activityThreadClass.getMethod("currentApplication")
                application = method.invoke(null) as Application

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        return application
    }
}
