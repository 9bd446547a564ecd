package com.daldevan.common.model

/**
 * 达人标签
 */
data class TagsPackge(
    //标签名称
    var labelName: String
)
