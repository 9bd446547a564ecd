package com.daldevan.common.view.tablayout.titles.badge

/**
 * What a BadgeRule measures from: an edge of the inner title's content.
 */
enum class BadgeAnchor {
    CONTENT_RIGHT,
    CONTENT_TOP
}
