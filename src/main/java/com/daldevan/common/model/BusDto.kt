package com.daldevan.common.model

/**
 * dateNum defaults to null, so BusDto() can be built with no arguments.
 */
data class BusDto(
        var dateNum: String? = null
)
