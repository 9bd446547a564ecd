package com.daldevan.common.model

/**
 * One column of a recommend tab (a demand object): its name, code, icon and how many tasks it holds (the tab's badge).
 */
data class RecommendBean(val name: String?, val code: String?, val iconUrl: String?, val number: Int? = null)
