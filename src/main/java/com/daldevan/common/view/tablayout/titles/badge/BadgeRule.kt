package com.daldevan.common.view.tablayout.titles.badge

/**
 * Places one axis of a badge: at the anchor plus offset pixels.
 */
class BadgeRule(val anchor: BadgeAnchor, val offset: Int)
