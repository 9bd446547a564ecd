package com.daldevan.yms

import android.view.WindowManagerGlobal
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.Utils
import com.daldevan.base.utils.livebus.LiveBus
import com.daldevan.common.init.ContextUtil
import com.daldevan.common.init.UserInfoUtil
import com.daldevan.common.view.dialog.DialogManager
import com.daldevan.stub.backend.AppBackend
import com.daldevan.yms.view.allAnswered

/**
 * The host's Application for tests and the start command (robolectric.properties): each run is a
 * fresh start of the app on a device whose backend setting points at the stand-in on 127.0.0.1.
 * Robolectric makes a new Application per test but keeps static state, so what a new process would
 * not have is undone first: ARouter's one-time init (with its interceptors' ready flag, else the
 * next start routes before its interceptors are back), the user UserInfoUtil holds in memory from an
 * earlier test's sign-in, a main screen and start-up pop-ups an earlier test left active, showing or
 * queued. utilcode's Utils is given this Application (on a device its own content provider does that
 * at start); then the app's own onCreate runs. At a test's end the app's requests still under way
 * are answered within that test, and its windows go, as they would with the process: a late reply
 * must not run old screens while the next test is set up (Robolectric has no ActivityThread then).
 */
class StandInApplication : MyApplication() {
    override fun onCreate() {
        for (owner in listOf(ARouter::class.java, Class.forName("com.alibaba.android.arouter.launcher._ARouter"))) {
            owner.getDeclaredField("hasInit").apply { isAccessible = true }.setBoolean(null, false)
        }
        Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredMethod("clear")
            .apply { isAccessible = true }.invoke(null)
        Class.forName("com.alibaba.android.arouter.core.InterceptorServiceImpl").getDeclaredField("interceptorHasInit")
            .apply { isAccessible = true }.setBoolean(null, false)
        for (cached in listOf("phone", "token", "userInfo")) {
            UserInfoUtil::class.java.getDeclaredField(cached).apply { isAccessible = true }.set(UserInfoUtil.instance, null)
        }
        ContextUtil.instance.isMainActivityActive = false
        DialogManager::class.java.getDeclaredField("showing").apply { isAccessible = true }.set(DialogManager.getInstance(), null)
        (DialogManager::class.java.getDeclaredField("queue").apply { isAccessible = true }.get(DialogManager.getInstance()) as MutableList<*>).clear()
        // The event bus's channels, with the observers of the screens earlier tests left behind.
        (LiveBus::class.java.getDeclaredField("channels").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        Utils.init(this)
        AppBackend.start(this)
        super.onCreate()
    }

    override fun onTerminate() {
        var quiet = 0   // 100 ms with nothing under way: hand-offs between threads (ARouter, coroutines) come in too
        val end = System.currentTimeMillis() + 5_000
        while (quiet < 10 && System.currentTimeMillis() < end) {
            Thread.sleep(10)
            quiet = if (allAnswered()) quiet + 1 else 0
        }
        val windows = WindowManagerGlobal.getInstance()
        for (name in windows.viewRootNames) windows.getRootView(name)?.let { windows.removeView(it, true) }
        super.onTerminate()
    }
}
