/*
 * After logout succeeds, shows a toast, notifies Flutter and the "log_out" bus listeners, then
 * suspends half a second.
 */
package com.daldevan.yms.viewmodel

import com.daldevan.android.lib.view.widget.toast.ToastUtils
import com.daldevan.base.utils.livebus.LiveBus
import com.daldevan.module_flutter.flutter.FlutterPlatformBridge
import kotlinx.coroutines.delay

internal suspend fun postLoginOutSuccess() {
    ToastUtils.show("退出成功")
    // The event is skipped when no bridge instance exists.
    FlutterPlatformBridge.getInstance()?.fire("logoutSuccessful", null)
    LiveBus.get("log_out").post("")
    delay(500L)
}
