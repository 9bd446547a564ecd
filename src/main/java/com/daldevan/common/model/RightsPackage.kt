package com.daldevan.common.model

/**
 * 规格
 */
data class RightsPackage(
    var sendRecordId: String?,
    var skuPrice: String?,
    var unitName: String?,
)
