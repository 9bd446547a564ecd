/*
 * Shop search query: mutable paging plus platform, category and province filter lists.
 */
package com.daldevan.common.model

data class ShopSearch (
    var pageSize: Number,
    var pageNum: Number,
    val platform: List<String>,
    val businessCategory: List<String>,
    val province: List<String>,
)
