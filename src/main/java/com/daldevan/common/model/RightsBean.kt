package com.daldevan.common.model

/**
 * 功能
 */
data class RightsBean (
    var expiryTime: String?,
    var equityPackageName: String?
)
