/*
 * Holds mutable merchant filter criteria: four string lists, each null until assigned.
 */
package com.daldevan.common.model

/**
 * 商家筛选
 */
class SearchBrandDto {
    var category: List<String>? = null
    var area: List<String>? = null
    var channel: List<String>? = null
    var trade: List<String>? = null
}
