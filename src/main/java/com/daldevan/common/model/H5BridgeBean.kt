package com.daldevan.common.model

/**
 * What a page asks native_refresh to refresh.
 */
data class H5BridgeBean(
    var type: String?
)
