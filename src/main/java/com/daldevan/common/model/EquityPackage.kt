/*
 * Mutable record of one equity package. All fields are Strings, and only id and identity cannot be
 * null.
 */
package com.daldevan.common.model

data class EquityPackage(
    var id: String,
    var equityPackageName: String?,
    var identity: String,
    var identityLabel: String?,
    var identityName: String?,
    var expiryTime: String?,
    var equityCount: String?,
    var isExpiry: String?,
    var grade: String?,
    var materialStatus: String?
)
