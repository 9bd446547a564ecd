package com.daldevan.common.model

/**
 * 店铺详情（搜索结果）
 */
data class ShopSearchResult(
    val id: String,
    val userId: String,
    val shopLogo: String,
    val shopName: String,
    val platformCode: String,
    val platformName: String,
    val province: String,
    val provinceName: String,
    val isLike: String,
    val businessCategory: List<String>
)
