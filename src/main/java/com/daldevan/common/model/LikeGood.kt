package com.daldevan.common.model

/**
 * <p>点赞对象</p>
 */
data class LikeGood(
        var action: String,
        var id: String,
        var listType: String)
