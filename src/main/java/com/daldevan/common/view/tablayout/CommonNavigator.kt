/*
 * Builds a row of titles and an indicator layer from the adapter, either when attached or when the
 * adapter is replaced while attached. After each layout it measures every title into PositionData
 * and hands that list to the indicator. Page events forwarded by MagicIndicator then drive the
 * indicator's motion, the titles' enter, leave and selected callbacks, and the horizontal scroll.
 * scrollState decides who positions things. While the pager moves, only onPageScrolled
 * repositions; when idle, onLayout and onPageSelected snap to currentIndex. currentIndex survives
 * rebuilds unless it falls out of range.
 */
package com.daldevan.common.view.tablayout

import android.content.Context
import android.util.TypedValue
import android.view.View
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import com.daldevan.common.view.tablayout.abs.CommonNavigatorAdapter
import com.daldevan.common.view.tablayout.abs.IMeasurablePagerTitleView
import com.daldevan.common.view.tablayout.abs.IPagerIndicator
import com.daldevan.common.view.tablayout.abs.IPagerTitleView
import com.daldevan.common.view.tablayout.data.PositionData

/**
 * The tab strip shown by a MagicIndicator: a row of titles from the adapter with the adapter's
 * indicator drawn over them. In adjustMode the titles share the width equally; otherwise the row
 * scrolls so that the current title stays at scrollPivotX of the width (0 = left edge, 1 = right).
 * paddingBottom (dp) is kept free below the titles and the indicator.
 */
class CommonNavigator(context: Context, paddingBottom: Int) : FrameLayout(context) {

    var adjustMode = false
    var scrollPivotX = 0.5f
    var adapter: CommonNavigatorAdapter? = null
        set(value) {
            field = value
            // An adapter set before the navigator has a parent is only stored; build then runs
            // from onAttachToMagicIndicator.
            if (parent != null) build()
        }

    private var scrollView: HorizontalScrollView? = null
    private val titleContainer = LinearLayout(context)
    private val indicatorContainer = FrameLayout(context)
    private var indicator: IPagerIndicator? = null
    private val titles = ArrayList<IPagerTitleView>()
    private val positions = ArrayList<PositionData>()
    private var currentIndex = 0
    private var scrollState = ScrollState.SCROLL_STATE_IDLE

    init {
        // paddingBottom arrives in dp and is converted to pixels, e.g. 4 dp at density 3 gives 12
        // px.
        setPadding(0, 0, 0, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, paddingBottom.toFloat(), resources.displayMetrics).toInt())
    }

    fun onAttachToMagicIndicator() = build()

    private fun build() {
        removeAllViews()
        scrollView = null
        // The two containers are reused across builds. They are emptied and detached from the
        // previous layer before joining a new one, since adding a view that still has a parent
        // throws IllegalStateException.
        titleContainer.removeAllViews()
        indicatorContainer.removeAllViews()
        (titleContainer.parent as? android.view.ViewGroup)?.removeView(titleContainer)
        (indicatorContainer.parent as? android.view.ViewGroup)?.removeView(indicatorContainer)
        titles.clear()
        positions.clear()
        // Without an adapter the navigator stays empty, and every page callback returns early
        // because titles is empty.
        val adapter = adapter ?: return
        val layer = FrameLayout(context)
        // In adjustMode there is no scroll view, so scrollTo returns at once and the titles never
        // scroll.
        if (adjustMode) {
            addView(layer, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        } else {
            val sv = HorizontalScrollView(context)
            sv.isHorizontalScrollBarEnabled = false
            // fillViewport lets a row shorter than the strip stretch to its full width.
            sv.isFillViewport = true
            sv.addView(layer, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT))
            addView(sv, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
            scrollView = sv
        }
        layer.addView(titleContainer, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        layer.addView(indicatorContainer, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        val count = adapter.count
        for (i in 0 until count) {
            val title = adapter.getTitleView(context, i)
            titles.add(title)
            // Width 0 with weight 1 gives each title an equal share, e.g. 4 titles in 400 px are
            // 100 px each.
            val lp = if (adjustMode) LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f)
            else LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT)
            // Title views must be Views; an IPagerTitleView that is not one throws
            // ClassCastException here.
            titleContainer.addView(title as View, lp)
        }
        indicator = adapter.getIndicator(context)
        (indicator as? View)?.let {
            indicatorContainer.addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        }
        // If the new adapter has fewer titles, e.g. 3 after 5 with index 4 selected, the selection
        // falls back to 0.
        if (currentIndex >= count) currentIndex = 0
        updateTitleStates()
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Title bounds exist only after layout, so positions are rebuilt on every layout pass.
        if (titles.isEmpty()) return
        positions.clear()
        for (title in titles) {
            val v = title as View
            val data = PositionData()
            data.mLeft = v.left
            data.mTop = v.top
            data.mRight = v.right
            data.mBottom = v.bottom
            // Titles that can measure their content report its edges; others use their full bounds
            // as content.
            if (title is IMeasurablePagerTitleView) {
                data.mContentLeft = title.contentLeft
                data.mContentTop = title.contentTop
                data.mContentRight = title.contentRight
                data.mContentBottom = title.contentBottom
            } else {
                data.mContentLeft = data.mLeft
                data.mContentTop = data.mTop
                data.mContentRight = data.mRight
                data.mContentBottom = data.mBottom
            }
            positions.add(data)
        }
        // The indicator gets this same list object, which later layouts clear and refill in place.
        indicator?.onPositionDataProvide(positions)
        // Snapping happens only when idle, so a layout during a drag does not jump the indicator
        // or scroll away from the finger.
        if (scrollState == ScrollState.SCROLL_STATE_IDLE) {
            indicator?.onPageScrolled(currentIndex, 0f, 0)
            scrollTo(currentIndex, 0f, false)
        }
    }

    fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        if (titles.isEmpty()) return
        indicator?.onPageScrolled(position, positionOffset, positionOffsetPixels)
        val next = position + 1
        // The title at position fades out by positionOffset while the next fades in. The index
        // checks skip the missing next title on the last page.
        if (position in titles.indices) titles[position].onLeave(position, titles.size, positionOffset, true)
        if (next in titles.indices) titles[next].onEnter(next, titles.size, positionOffset, true)
        scrollTo(position, positionOffset, false)
    }

    fun onPageSelected(position: Int) {
        if (titles.isEmpty()) return
        currentIndex = position
        indicator?.onPageSelected(position)
        updateTitleStates()
        // While the pager is scrolling, onPageScrolled already moves the indicator and scroll, so
        // only an idle selection snaps and scrolls smoothly.
        if (scrollState == ScrollState.SCROLL_STATE_IDLE) {
            indicator?.onPageScrolled(position, 0f, 0)
            scrollTo(position, 0f, true)
        }
    }

    fun onPageScrollStateChanged(state: Int) {
        scrollState = state
        indicator?.onPageScrollStateChanged(state)
        // Restating the selection once scrolling settles overrides any colours left by onLeave and
        // onEnter at an intermediate offset.
        if (state == ScrollState.SCROLL_STATE_IDLE) updateTitleStates()
    }

    private fun updateTitleStates() {
        titles.forEachIndexed { i, title ->
            if (i == currentIndex) title.onSelected(i, titles.size) else title.onDeselected(i, titles.size)
        }
    }

    /** Keeps the title at position (moving towards the next one by offset) at scrollPivotX of the width. */
    private fun scrollTo(position: Int, offset: Float, smooth: Boolean) {
        val sv = scrollView ?: return
        if (position !in positions.indices) return
        val from = positions[position].horizontalCenter()
        // On the last title there is no next one, so the target equals the start and the offset
        // has no effect.
        val to = positions.getOrNull(position + 1)?.horizontalCenter() ?: from
        // Example: centres 150 and 350, offset 0.5, width 400, pivot 0.5 gives 250 - 200 = 50.
        // HorizontalScrollView clamps a negative x, as for the first titles, to 0.
        val x = (from + (to - from) * offset - sv.width * scrollPivotX).toInt()
        if (smooth) sv.smoothScrollTo(x, 0) else sv.scrollTo(x, 0)
    }
}
