/*
 * Forwards page-start, page-end and custom-event calls to the StatServiceListener held in the
 * shared companion field, so every instance reaches one listener; while that field is null, calls
 * are silently dropped.
 */
package com.daldevan.common.init

import android.content.Context

import java.util.HashMap

class BaiduStatisticsUtil {

    companion object {
        var statServiceListener: StatServiceListener? = null
    }

    fun statServiceOnPageEnd(context: Context?, tag: String?) {
        statServiceListener?.onPageEnd(context, tag)
    }

    fun statServiceOnPageStart(context: Context?, tag: String?) {
        statServiceListener?.onPageStart(context, tag)
    }

    fun statServiceOnEvent(context: Context?, type: String?, typeName: String?, count: Int, attributes: HashMap<String, String>?) {
        statServiceListener?.onEvent(context, type, typeName, count, attributes)
    }
}
