/*
 * Holds a source id paired with its collection type.
 */
package com.daldevan.common.model

data class LikeCollect(
    var sourceId: String,
    var collectType: String// 收藏类型
)
