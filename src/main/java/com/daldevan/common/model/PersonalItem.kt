package com.daldevan.common.model

/**
 * 我的模块 item 的数据Model
 */
data class PersonalItem(
    var title: String,
    var icon: Int,
    var isSplit: Boolean,
    var block: () -> Unit = {}
)
