/*
 * Immutable record for one service provider search hit: ids, images, names, province, like flag
 * and provider objects.
 */
package com.daldevan.common.model

data class ServiceProviderSearchResult(
    val id: String,
    val userId: String,
    val logo: String,
    val banner: String,
    val companyName: String,
    val shortName: String,
    val province: String,
    val provinceName: String,
    val isLike: String,
    val providerObject: List<String>
)
