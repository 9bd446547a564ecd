package com.daldevan.common.model

/**
 * One column of a recommend tab (a demand object): its name, code and icon.
 */
data class RecommendBean(val name: String?, val code: String?, val iconUrl: String?)
