/*
 * Callback contract receiving page-start, page-end and custom-event reports with a count and
 * optional string attributes.
 */
package com.daldevan.common.init

import android.content.Context

import java.util.HashMap

/**
 * 统计服务回调：页面开始、页面结束及自定义事件
 */
interface StatServiceListener {
    fun onPageEnd(context: Context?, tag: String?)

    fun onPageStart(context: Context?, tag: String?)

    fun onEvent(
        context: Context?,
        type: String?,
        typeName: String?,
        count: Int,
        attributes: HashMap<String, String>?
    )
}
