/*
 * Holds one video visit record: the video, the time, the source page and the visit type, all
 * nullable.
 */
package com.daldevan.common.model

data class UserBehaviorData(
        var videoId: String?,
        var videoTitle: String?,
        var videoUrl: String?,
        var visitTime: Long?,
        var pageFrom: String?,
        var visitType: String?,
        var operateTime: String?,
)
