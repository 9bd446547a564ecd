/*
 * All four callbacks take a nullable context, so implementations must cope with a missing Activity
 * or Context.
 */
package com.daldevan.common.init

import android.app.Activity
import android.content.Context

/**
 * 推送服务回调：页面前后台及账号绑定、解绑（由应用设置到 UserInfoUtil.pushListener）
 */
interface PushListener {
    fun onResume(context: Activity?)

    fun onPause(context: Activity?)

    fun bindAccount(context: Context?, userId: Long, deviceToken: String?)

    fun clearAccount(context: Context?)
}
