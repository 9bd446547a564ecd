/*
 * Describes an activity's homepage media and links. Its history list uses this same type, so
 * entries can nest further history.
 */
package com.daldevan.common.model

import com.daldevan.android.lib.util.ListUtil
import com.daldevan.common.utils.StringUtil

data class VideoActivityBean(
        var homepageReviewImage: String?,
        //活动链接 Y
        val activityUrl: String,
        var backgroundColor: String?,
        //历史活动链接
        val historyList: List<VideoActivityBean>?,
        //海报页配置
        var homepageKv: String?,
        // 首页视频
        var homepageVideo: String?,
        // id  Y
        val id: String,
        // 活动是否开启 Y
        val isOpen: Int,
        // 是否跳活动页面 Y
        val isOpenActivity: Int,
        // 是否有投资计划 Y
        val isOpenInvestment: Int
) {
    /**
     * Returns false when homepageKv is null or empty, as StringUtil judges it.
     */
    fun haveKv() = !StringUtil.isEmpty(homepageKv)

    fun haveVideo() = !StringUtil.isEmpty(homepageVideo)

    /**
     * Returns false when historyList is null or has no entries.
     */
    fun haveHistoryList() = !ListUtil.isEmpty(historyList)
}
