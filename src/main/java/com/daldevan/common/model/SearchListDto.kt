package com.daldevan.common.model

/**
 * 列表搜索参数
 */
data class SearchListDto (
    var identity: List<String>?,
    var demandObject : String?,
    var hotSortParam : String?,
    var dateNum : String?,
    var tabState : Number,
    var longitude : Number,
    var latitude : Number,
    var pageNum : Number,
    var pageSize : Number,

)
