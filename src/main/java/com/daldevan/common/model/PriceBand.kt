/*
 * Mutable holder of nullable min and max prices kept as strings.
 */
package com.daldevan.common.model

data class PriceBand(
    var minPrice: String?,
    var maxPrice: String?,
    var dictName: String?
)
