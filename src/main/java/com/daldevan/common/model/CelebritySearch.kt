/*
 * Carries paging values plus area, platform, isSign and followersOrder filters for a celebrity
 * search.
 */
package com.daldevan.common.model

data class CelebritySearch(
        var pageSize: Number,
        var pageNum: Number,
        val area: List<String>,
        val platform: List<String>,
        val isSign: String?,
        val followersOrder: String?
)
