/*
 * Holds mutable service provider filters: object and province lists, both null until assigned.
 */
package com.daldevan.common.model

/**
 * 服务商筛选
 */
class SearchServiceDto {

    var providerObject: List<String>? = null
    var province: List<String>? = null

}
