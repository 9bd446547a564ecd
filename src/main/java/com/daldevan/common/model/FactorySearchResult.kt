/*
 * Read-only search hit for one factory. Every field is non-null, tags included, and isLike stays a
 * String.
 */
package com.daldevan.common.model

data class FactorySearchResult(
    val id: String,
    val userId: String,
    val logoUrl: String,
    val bannerUrl: String,
    val abbreviationName: String,
    val shortName: String,
    val province: String,
    val provinceName: String,
    val isLike: String, // 是否已收藏该商家
    val tags: MutableList<String>,
    val factoryTypeName: String,
)
