/*
 * Auto-turning works through one Runnable posted on the view's own message queue. startTurning
 * removes any pending post before it posts again. Every event that can change whether turning
 * should run calls startTurning or removes the post: adapter count changes, touch up or cancel,
 * attach, detach, and each completed turn. One internal page callback feeds both the indicator and
 * the optional outer listener, so neither needs its own registration on the ViewPager2.
 */
package com.daldevan.banner

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2

/**
 * Picture carousel over a ViewPager2: shows the adapter's pages, turns to the next one every
 * few seconds (back to the first after the last) while it is attached and not touched, and keeps
 * its indicator in step. Set up through the chainable setters.
 */
class Banner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val viewPager = ViewPager2(context)
    private var indicator: Indicator? = null
    private var outerPageChangeListener: ViewPager2.OnPageChangeCallback? = null
    /**
     * Each run moves one page and then schedules the next run through startTurning.
     */
    private val autoTurn = Runnable { turnPage() }
    /**
     * Only whole-data changes, inserts and removals are overridden, because these can change the
     * page count. Range updates and moves keep the observer's empty defaults.
     */
    private val dataObserver = object : RecyclerView.AdapterDataObserver() {
        override fun onChanged() = onPagesChanged()
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = onPagesChanged()
        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = onPagesChanged()
    }

    var adapter: RecyclerView.Adapter<*>?
        get() = viewPager.adapter
        set(value) {
            // Unregisters from the old adapter before replacing it, so a discarded adapter no
            // longer calls back into this Banner.
            viewPager.adapter?.unregisterAdapterDataObserver(dataObserver)
            viewPager.adapter = value
            value?.registerAdapterDataObserver(dataObserver)
            // Resets the indicator and the timer for the new count. A null adapter counts as 0
            // pages, which leaves the timer stopped.
            onPagesChanged()
        }

    init {
        addView(viewPager, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        // The outer listener is read on every event, so setOuterPageChangeListener can swap it at
        // any time without touching this registration.
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                outerPageChangeListener?.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                indicator?.onPageSelected(position)
                outerPageChangeListener?.onPageSelected(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
                outerPageChangeListener?.onPageScrollStateChanged(state)
            }
        })
    }

    /**
     * multiWidth: how much of the neighbouring pages shows on each side; pageMargin: the gap
     * between two pages (both in pixels).
     */
    fun setPageMargin(multiWidth: Int, pageMargin: Int): Banner {
        // ViewPager2's first child is its internal RecyclerView. Padding it with clipToPadding off
        // lets the neighbouring pages show in the padding. For example, multiWidth 40 and
        // pageMargin 10 give 50 px of padding on each side.
        val recyclerView = viewPager.getChildAt(0) as RecyclerView
        val padding = multiWidth + pageMargin
        recyclerView.setPadding(padding, 0, padding, 0)
        recyclerView.clipToPadding = false
        viewPager.setPageTransformer(MarginPageTransformer(pageMargin))
        return this
    }

    fun setIndicator(indicator: Indicator?): Banner {
        // Removes the previous indicator's view first, so two indicators never stack.
        this.indicator?.let { removeView(it.getView()) }
        this.indicator = indicator
        if (indicator != null) {
            val params = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL)
            // An 8 dp bottom margin, converted to pixels with the screen density (16 px at density
            // 2).
            params.bottomMargin = (8 * resources.displayMetrics.density).toInt()
            addView(indicator.getView(), params)
            // Brings a newly set indicator up to date at once. Otherwise it would only hear about
            // later page changes.
            indicator.initIndicatorCount(adapter?.itemCount ?: 0)
            indicator.onPageSelected(viewPager.currentItem)
        }
        return this
    }

    fun setOuterPageChangeListener(listener: ViewPager2.OnPageChangeCallback?): Banner {
        outerPageChangeListener = listener
        return this
    }

    fun setAdapter(adapter: RecyclerView.Adapter<*>?): Banner {
        this.adapter = adapter
        return this
    }

    /** The default indicator: a row of dots. */
    fun getIndicatorView(context: Context?): Indicator = IndicatorView(context ?: this.context)

    private fun onPagesChanged() {
        val count = adapter?.itemCount ?: 0
        indicator?.initIndicatorCount(count)
        indicator?.onPageSelected(viewPager.currentItem)
        startTurning()
    }

    private fun turnPage() {
        val count = adapter?.itemCount ?: 0
        // Wraps to the first page after the last. With 3 pages, item 2 goes to (2 + 1) % 3 = 0.
        if (count > 1) viewPager.currentItem = (viewPager.currentItem + 1) % count
        startTurning()
    }

    private fun startTurning() {
        // Removing first keeps at most one turn pending, however often startTurning is called.
        removeCallbacks(autoTurn)
        // No turn is posted while the view is detached or holds 0 or 1 pages.
        if (isAttachedToWindow && (adapter?.itemCount ?: 0) > 1) postDelayed(autoTurn, TURN_INTERVAL)
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            // A finger down stops the timer so no page moves under the user. Lifting or cancelling
            // restarts the full interval.
            MotionEvent.ACTION_DOWN -> removeCallbacks(autoTurn)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> startTurning()
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        startTurning()
    }

    override fun onDetachedFromWindow() {
        // Drops the pending turn so a detached view leaves no posted callback; onAttachedToWindow
        // posts it again.
        removeCallbacks(autoTurn)
        super.onDetachedFromWindow()
    }

    private companion object {
        /**
         * Milliseconds between automatic page turns.
         */
        const val TURN_INTERVAL = 3000L
    }
}
