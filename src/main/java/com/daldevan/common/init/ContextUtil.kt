package com.daldevan.common.init

import android.content.Context

import com.blankj.utilcode.util.LogUtils

/**
 * 全局context 对象
 *
 */
class ContextUtil {

    companion object {
        // Callers use both .instance and .getInstance().
        @JvmField
        val instance = ContextUtil()

        fun getInstance() = instance
    }

    private var appContext: Context? = null

    // FileUtil, SavePicUtil and MainActivity read it as a property.
    val context: Context
        @JvmName("context") get() = getContext()

    //程序主界面是否开启
    var isMainActivityActive = false

    fun init(context: Context) {
        // Stores the application context, so the singleton does not keep an Activity alive.
        this.appContext = context.applicationContext
    }

    /**
     * init 校验
     */
    fun checkInit(): Boolean {
        // Throws instead of returning false, so this only ever returns true.
        if (appContext == null) {
            LogUtils.e("F is not init")
            throw NullPointerException("must init first")
        }
        return true
    }

    /**
     * get Application
     */
    fun getContext(): Context {
        checkInit()
        return appContext!!
    }
}
