/*
 * Turns each connectivity broadcast into one call on an optional listener. onReceive asks
 * ConnectivityManager for the active network and reports false with a fixed no-network text when
 * there is none, or true with a text picked by network type. The listener is kept in
 * callBackNetWork and set through setCallBackNetWork; with none set, onReceive only updates
 * typeName.
 */
package com.daldevan.common.utils.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager

class NetworkChangeReceiver : BroadcastReceiver() {
    /**
     * Holds the text from the last broadcast; it starts empty and is overwritten on every
     * onReceive.
     */
    private var typeName: String = ""

    override fun onReceive(context: Context, intent: Intent) {
        val connectivityManager = context.getSystemService(
            Context.CONNECTIVITY_SERVICE
        ) as ConnectivityManager
        val networkInfo = connectivityManager.activeNetworkInfo
        // A null active network is the only case reported as disconnected, and the early return
        // keeps the type checks below from running on null.
        if (networkInfo == null) {
            typeName = "当前无网络连接"
            if (null != callBackNetWork) {
                callBackNetWork!!.callBack(false, typeName) //当前无网络
            }
            return
        }
        // WIFI and MOBILE set fixed text. For any other type, typeName is the platform's type
        // name, and the callback still gets true.
        if (networkInfo.type == ConnectivityManager.TYPE_WIFI) {
            typeName = "当前正在使用WIFI"
        } else if (networkInfo.type == ConnectivityManager.TYPE_MOBILE) {
            typeName = "当前正在使用数据"
        } else {
            typeName = networkInfo.typeName
        }
        if (null != callBackNetWork) {
            callBackNetWork!!.callBack(true, typeName) //有网络
        }
    }

    fun interface CallBackNetWork {
        /**
         * 用于监听网络切换
         *
         * @param isNetworkConnected true为有网络，false为无网络
         * @param typeName           网络类型，若为有网络返回当前网络类型，若为无网络返回"当前无网络连接"
         */
        fun callBack(isNetworkConnected: Boolean, typeName: String)
    }

    private var callBackNetWork: CallBackNetWork? = null

    /**
     * Passing null stops further callbacks; a listener set later sees only broadcasts received
     * after it.
     */
    fun setCallBackNetWork(callBackNetWork: CallBackNetWork?) {
        this.callBackNetWork = callBackNetWork
    }
}
