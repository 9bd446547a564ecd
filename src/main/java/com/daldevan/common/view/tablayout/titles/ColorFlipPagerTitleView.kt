/*
 * Both titles swap colour at offset 0.5, the leaving one dropping selectedColor as the entering
 * one takes it; onSelected and onDeselected set the final colours.
 */
package com.daldevan.common.view.tablayout.titles

import android.content.Context

/**
 * A SimplePagerTitleView whose colour flips half way through a page scroll.
 */
class ColorFlipPagerTitleView(context: Context) : SimplePagerTitleView(context) {

    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
        setTextColor(if (leavePercent >= 0.5f) normalColor else selectedColor)
    }

    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
        setTextColor(if (enterPercent >= 0.5f) selectedColor else normalColor)
    }
}
