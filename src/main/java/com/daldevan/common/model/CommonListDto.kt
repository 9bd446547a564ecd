/*
 * Generic immutable page of results: records holds one page's items, with the paging counts beside
 * them.
 */
package com.daldevan.common.model

data class CommonListDto<T>(
    /**
     * 当前页
     */
    val pageIndex: Int,
    /**
     * 每页数量
     */
    val pageSize: Int,
    /**
     * 数据集合
     */
    val records: List<T>,
    /**
     * 总数量
     */
    val totalNum: Int,
    /**
     * 总页数
     */
    val totalPage: Int,
)
