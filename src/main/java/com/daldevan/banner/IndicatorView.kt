/*
 * Draws one dot per page, sized from the screen density. count and current come in through the
 * Indicator calls. Each change invalidates the view, and a count change also requests layout,
 * because the measured width depends on the count.
 */
package com.daldevan.banner

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.view.View
import androidx.core.content.ContextCompat
import com.to.aboomy.pager2banner.R

/**
 * The Banner's default indicator: one dot per page, the current one in the accent colour.
 */
class IndicatorView(context: Context) : View(context), Indicator {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val radius = 3 * resources.displayMetrics.density
    private val spacing = 6 * resources.displayMetrics.density
    private val normalColor = ContextCompat.getColor(context, R.color.color_2B000000)
    private val selectedColor = ContextCompat.getColor(context, R.color.color_ef5d5e)
    private var count = 0
    private var current = 0

    override fun getView(): View = this

    override fun initIndicatorCount(pagerCount: Int) {
        count = pagerCount
        // Keeps current inside the new count: current 4 after the pages shrink to 3 falls back to
        // 0.
        if (current >= count) current = 0
        // a single page needs no indicator
        visibility = if (count > 1) VISIBLE else GONE
        requestLayout()
        invalidate()
    }

    override fun onPageSelected(position: Int) {
        current = position
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The width is count diameters plus (count - 1) gaps. For 3 dots at density 2 that is 3*12
        // + 2*12 = 60 px, and the +1 covers truncation. The measure specs are ignored.
        val width = if (count > 0) count * radius * 2 + (count - 1) * spacing else 0f
        setMeasuredDimension(width.toInt() + 1, (radius * 2).toInt() + 1)
    }

    override fun onDraw(canvas: Canvas) {
        for (i in 0 until count) {
            paint.color = if (i == current) selectedColor else normalColor
            // The centre of dot i sits at radius + i*(diameter + spacing), so the first dot
            // touches the left edge.
            canvas.drawCircle(radius + i * (radius * 2 + spacing), radius, radius, paint)
        }
    }
}
