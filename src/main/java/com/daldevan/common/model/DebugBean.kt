/*
 * Holds a single isProd flag, stored as a String, not a Boolean.
 */
package com.daldevan.common.model

data class DebugBean(
    var isProd: String
)
