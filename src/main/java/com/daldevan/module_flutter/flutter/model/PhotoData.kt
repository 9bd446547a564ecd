/*
 * Immutable data class carrying one Double value, w_h_aspect.
 */
package com.daldevan.module_flutter.flutter.model

data class PhotoData(
    val w_h_aspect: Double
)
