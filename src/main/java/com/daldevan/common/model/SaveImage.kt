package com.daldevan.common.model

/**
 * 保存图片类
 */
data class SaveImage (
    var imgUrl: String?,
)
