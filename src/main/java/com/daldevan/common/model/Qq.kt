/*
 * Immutable single-field data class wrapping one non-null appid string.
 */
package com.daldevan.common.model

data class Qq(
    val appid: String
)
