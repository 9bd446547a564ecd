/*
 * Data class holding one non-null appid, which equality compares.
 */
package com.daldevan.common.model

data class Wechat constructor(
    val appid: String
)
