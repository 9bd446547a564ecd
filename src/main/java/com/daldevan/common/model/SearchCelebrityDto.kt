/*
 * Holds mutable blogger filters: two lists plus signing and follower-sort strings, all null
 * initially.
 */
package com.daldevan.common.model

/**
 * 博主筛选
 */
class SearchCelebrityDto {
    var area: List<String>? = null
    var province: List<String>? = null
    var isSign : String? = null//签约筛选
    var followersOrder : String? = null //粉丝数排序
}
