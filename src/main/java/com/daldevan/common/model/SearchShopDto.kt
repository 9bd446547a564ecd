/*
 * Holds mutable shop filters: category, platform and province lists, each null until assigned.
 */
package com.daldevan.common.model

/**
 * 店铺筛选
 */
class SearchShopDto {
    var businessCategory: List<String>? = null
    var platform: List<String>? = null
    var province: List<String>? = null
}
