/*
 * Stores the position list the navigator supplies and, on each scroll event, recomputes one
 * rectangle that onDraw paints. The rectangle's ends are interpolated between the current and next
 * title's edges, chosen by mode. Its colour is blended channel by channel between the colours
 * assigned to those two pages. Selection and scroll-state events are ignored, since onPageScrolled
 * carries everything the line needs.
 */
package com.daldevan.common.view.tablayout.indicators

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.view.View
import android.view.animation.Interpolator
import android.view.animation.LinearInterpolator
import com.daldevan.common.view.tablayout.abs.IPagerIndicator
import com.daldevan.common.view.tablayout.data.PositionData

/**
 * A rounded line at the bottom of the strip that slides from title to title as the page scrolls;
 * its left end moves by startInterpolator and its right end by endInterpolator, so it stretches
 * on the way. mode: MODE_MATCH_EDGE spans the whole title, MODE_WRAP_CONTENT the title's text,
 * MODE_EXACTLY is lineWidth wide, centred on the title.
 */
class LinePagerIndicator(context: Context) : View(context), IPagerIndicator {

    var mode = MODE_MATCH_EDGE
    /**
     * 3 dp converted to pixels.
     */
    var lineHeight = 3 * resources.displayMetrics.density
    /**
     * Used only in MODE_EXACTLY; with the default 0 that mode draws a line of zero width.
     */
    var lineWidth = 0f
    var roundRadius = 0f
    var startInterpolator: Interpolator = LinearInterpolator()
    var endInterpolator: Interpolator = LinearInterpolator()

    private var colors: List<Int> = emptyList()
    private var positions: List<PositionData> = emptyList()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val line = RectF()

    fun setColors(vararg colors: Int) {
        this.colors = colors.toList()
    }

    override fun onPositionDataProvide(dataList: MutableList<PositionData>) {
        positions = dataList
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        if (positions.isEmpty()) return
        // Both indices are clamped, so on the last page next equals current and the line stays put
        // whatever the offset.
        val current = positions[position.coerceIn(0, positions.size - 1)]
        val next = positions[(position + 1).coerceIn(0, positions.size - 1)]
        if (colors.isNotEmpty()) {
            // Colours cycle through the list. With 2 colours, page 3 blends from colors[1] to
            // colors[0]; mod keeps the index non-negative.
            paint.color = blend(colors[position.mod(colors.size)], colors[(position + 1).mod(colors.size)], positionOffset)
        }
        val fromLeft = leftOf(current)
        val fromRight = rightOf(current)
        // Example with linear interpolators: left edge 0 moving to 200 at offset 0.25 gives 50. A
        // faster start interpolator makes the left end lead, so the line stretches.
        line.left = fromLeft + (leftOf(next) - fromLeft) * startInterpolator.getInterpolation(positionOffset)
        line.right = fromRight + (rightOf(next) - fromRight) * endInterpolator.getInterpolation(positionOffset)
        // The line is aligned to the bottom of this view, which the navigator sizes to match the
        // whole strip.
        line.bottom = height.toFloat()
        line.top = line.bottom - lineHeight
        invalidate()
    }

    override fun onPageSelected(position: Int) {}

    override fun onPageScrollStateChanged(state: Int) {}

    override fun onDraw(canvas: Canvas) {
        canvas.drawRoundRect(line, roundRadius, roundRadius, paint)
    }

    private fun leftOf(p: PositionData): Float = when (mode) {
        MODE_WRAP_CONTENT -> p.mContentLeft.toFloat()
        MODE_EXACTLY -> p.horizontalCenter() - lineWidth / 2
        else -> p.mLeft.toFloat()
    }

    private fun rightOf(p: PositionData): Float = when (mode) {
        MODE_WRAP_CONTENT -> p.mContentRight.toFloat()
        MODE_EXACTLY -> p.horizontalCenter() + lineWidth / 2
        else -> p.mRight.toFloat()
    }

    private fun blend(from: Int, to: Int, f: Float): Int {
        // Each 8-bit channel, alpha included, is mixed and shifted back into place. E.g. 0x00 to
        // 0xFF at 0.5 gives 127, as toInt truncates 127.5.
        fun mix(shift: Int) = (((from shr shift) and 0xFF) + (((to shr shift) and 0xFF) - ((from shr shift) and 0xFF)) * f).toInt() shl shift
        return mix(24) or mix(16) or mix(8) or mix(0)
    }

    companion object {
        const val MODE_MATCH_EDGE = 0
        const val MODE_WRAP_CONTENT = 1
        const val MODE_EXACTLY = 2
    }
}
