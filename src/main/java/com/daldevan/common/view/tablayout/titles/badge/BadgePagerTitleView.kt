/*
 * Delegates every selection and scroll callback to the wrapped title. It lays the badge out after
 * the normal FrameLayout pass, using the rules or, without them, the inner view's top-right
 * corner. It reports the inner title's content edges shifted into the parent's coordinates, so the
 * navigator measures it like a plain title.
 */
package com.daldevan.common.view.tablayout.titles.badge

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import com.daldevan.common.view.tablayout.abs.IMeasurablePagerTitleView
import com.daldevan.common.view.tablayout.abs.IPagerTitleView

/**
 * Wraps a title and lays a badge view over it, placed by xBadgeRule and yBadgeRule relative to the
 * title's content. With isAutoCancelBadge the badge goes away once its tab is selected.
 */
class BadgePagerTitleView(context: Context) : FrameLayout(context), IMeasurablePagerTitleView {

    /**
     * The inner title goes in at index 0, so it stays beneath a badge added earlier or later.
     */
    var innerPagerTitleView: IPagerTitleView? = null
        set(value) {
            (field as? View)?.let { removeView(it) }
            field = value
            (value as? View)?.let { addView(it, 0, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)) }
        }

    var badgeView: View? = null
        set(value) {
            // Replacing or clearing the badge removes the old view from this layout first.
            field?.let { removeView(it) }
            field = value
            value?.let { addView(it, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)) }
        }

    var xBadgeRule: BadgeRule? = null
    var yBadgeRule: BadgeRule? = null
    var isAutoCancelBadge = true

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        val badge = badgeView ?: return
        val inner = innerPagerTitleView as? View ?: return
        // the anchors are in the parent's coordinates, the badge is placed in this view's
        val x = xBadgeRule?.let { anchorValue(it.anchor) - this.left + it.offset } ?: (inner.width - badge.measuredWidth)
        // With no y rule the badge sits at the top of this view.
        val y = yBadgeRule?.let { anchorValue(it.anchor) - this.top + it.offset } ?: 0
        badge.layout(x, y, x + badge.measuredWidth, y + badge.measuredHeight)
    }

    private fun anchorValue(anchor: BadgeAnchor): Int = when (anchor) {
        BadgeAnchor.CONTENT_RIGHT -> contentRight
        BadgeAnchor.CONTENT_TOP -> contentTop
    }

    override fun onSelected(index: Int, totalCount: Int) {
        innerPagerTitleView?.onSelected(index, totalCount)
        // Auto-cancel clears the badge for good; deselecting the tab does not bring it back.
        if (isAutoCancelBadge) badgeView = null
    }

    override fun onDeselected(index: Int, totalCount: Int) {
        innerPagerTitleView?.onDeselected(index, totalCount)
    }

    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
        innerPagerTitleView?.onLeave(index, totalCount, leavePercent, leftToRight)
    }

    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
        innerPagerTitleView?.onEnter(index, totalCount, enterPercent, leftToRight)
    }

    // Content edges in the parent's coordinates, like a plain title's.
    override fun getContentLeft(): Int = left + ((innerPagerTitleView as? IMeasurablePagerTitleView)?.contentLeft ?: 0)

    /**
     * A non-measurable inner title counts its content as starting at this view's top-left corner.
     */
    override fun getContentTop(): Int = top + ((innerPagerTitleView as? IMeasurablePagerTitleView)?.contentTop ?: 0)

    /**
     * Without measurable content the right and bottom edges fall back to this view's own size.
     */
    override fun getContentRight(): Int =
        left + ((innerPagerTitleView as? IMeasurablePagerTitleView)?.contentRight ?: width)

    override fun getContentBottom(): Int =
        top + ((innerPagerTitleView as? IMeasurablePagerTitleView)?.contentBottom ?: height)
}
