/*
 * Only id is non-null here, and isApply is a string, not a Boolean.
 */
package com.daldevan.common.model

data class TaskRecentInfoBean(
    var nickName: String?,//	昵称
    var applyTime: String?,//	应聘时间
    var id: String,
    var isApply: String?,//	是否已应聘
)
