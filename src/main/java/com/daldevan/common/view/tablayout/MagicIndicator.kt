/*
 * Keeps at most one navigator as its only child and passes each ViewPager callback straight to it;
 * with no navigator the callbacks do nothing.
 */
package com.daldevan.common.view.tablayout

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * Host of a tab strip: shows its navigator and hands it the ViewPager's page events (see
 * TabLayoutHelper, which forwards them).
 */
class MagicIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    var navigator: CommonNavigator? = null
        set(value) {
            // Setting the same navigator again returns early, so it is neither removed nor
            // rebuilt.
            if (field === value) return
            field = value
            removeAllViews()
            if (value != null) {
                addView(value, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
                // The navigator is built only after addView. From then on it has a parent, so a
                // later adapter change rebuilds it at once.
                value.onAttachToMagicIndicator()
            }
        }

    fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        navigator?.onPageScrolled(position, positionOffset, positionOffsetPixels)
    }

    fun onPageSelected(position: Int) {
        navigator?.onPageSelected(position)
    }

    fun onPageScrollStateChanged(state: Int) {
        navigator?.onPageScrollStateChanged(state)
    }
}
