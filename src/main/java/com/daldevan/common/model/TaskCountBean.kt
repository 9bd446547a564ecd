/*
 * Three task counts stored as nullable strings rather than numbers, so callers parse them.
 */
package com.daldevan.common.model

data class TaskCountBean(
    var dayNum: String?,//	每日任务量
    var sumNum: String?,//	任务发布量
    var sumApplyNum: String?,//	累计应聘量
)
