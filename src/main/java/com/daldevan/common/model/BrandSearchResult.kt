/*
 * Holds one brand's search-result fields. Its only logic, getPrice, turns the two nullable price
 * bounds into a display range.
 */
package com.daldevan.common.model

data class BrandSearchResult(
        val id: String,
        val brandPoolId: String,
        val logo: String,
        val bannerUrl: String,
        val brandName: String,
        val brandNameEn: String,
        val channel: List<String>?,
        val maxPrice: String?,
        val slogon: String,
        val positioning: String,
        val minPrice: String?,
        val brandArea: String,
        val brandAreaName: String,
        val brandAreaIcon: String,
        val tag: List<String>,
        val isLike: String
) {
    /**
     * 获取预算范围
     */
    fun getPrice(): String? {
        // Both bounds must be present: minPrice "100" with maxPrice "500" gives "￥100-500", while
        // a missing bound yields null.
        if (maxPrice != null && minPrice != null) {
            return "￥$minPrice-$maxPrice"
        }
        return null
    }

}
