/*
 * Holds paging values and category, area, channel and trade filters; only the paging values are
 * mutable.
 */
package com.daldevan.common.model

data class BrandSearch (
        var pageSize:Number,
        var pageNum:Number,
        val category:List<String>,
        val area:List<String>,
        val channel:List<String>,
        val trade:List<String>
)
