/*
 * Paged factory query that filters by lists of categories and provinces.
 */
package com.daldevan.common.model

data class FactorySearch(
    var pageSize: Number,
    var pageNum: Number,
    val category: MutableList<String>,
    val province: MutableList<String>
)
