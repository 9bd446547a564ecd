/*
 * Places children left to right in wrapping rows. onMeasure groups the visible children by the
 * available width and stores each row with its height in rows. onLayout then places exactly those
 * stored rows, offset by gravity. Rows beyond max_line are dropped while measuring, and onLayout
 * gives every child outside a stored row zero size. The layout params overrides ensure each child
 * has MarginLayoutParams, which both passes cast to.
 */
package com.daldevan.yms.view.widget.flowlayout

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import com.daldevan.yms.R

/**
 * Lays its children out in rows, starting a new row when the next child doesn't fit; rows are
 * aligned by tag_gravity (left, center, right) and at most max_line rows are shown (all when not
 * set). Children's margins are respected.
 */
open class MyFlowLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ViewGroup(context, attrs, defStyleAttr) {

    /**
     * One of the companion constants; any other value places rows as left.
     */
    private val gravity: Int
    /**
     * -1 (attribute absent) means no limit; 0 keeps no rows at all.
     */
    private val maxLine: Int

    /** Each row: the children in it and its height. */
    private val rows = ArrayList<Pair<List<android.view.View>, Int>>()

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.MyTagFlowLayout)
        gravity = a.getInt(R.styleable.MyTagFlowLayout_tag_gravity, GRAVITY_LEFT)
        maxLine = a.getInt(R.styleable.MyTagFlowLayout_max_line, -1)
        a.recycle()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        // In UNSPECIFIED mode nothing ever wraps, so all visible children end up in one row.
        val available = if (widthMode == MeasureSpec.UNSPECIFIED) Int.MAX_VALUE else widthSize - paddingLeft - paddingRight
        rows.clear()
        var row = ArrayList<android.view.View>()
        var rowWidth = 0
        var rowHeight = 0
        var widest = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            // GONE children join no row, so onLayout also lays them out at zero size.
            if (child.visibility == GONE) continue
            // No width is counted as used, so each child is measured as if it had the whole
            // parent.
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0)
            val lp = child.layoutParams as MarginLayoutParams
            val w = child.measuredWidth + lp.leftMargin + lp.rightMargin
            val h = child.measuredHeight + lp.topMargin + lp.bottomMargin
            // A row always takes its first child, so a child wider than available gets a row of
            // its own. Example: available 300, widths 120, 120, 100: 240 + 100 > 300, so the third
            // child starts row two.
            if (row.isNotEmpty() && rowWidth + w > available) {
                rows.add(row to rowHeight)
                widest = maxOf(widest, rowWidth)
                row = ArrayList()
                rowWidth = 0
                rowHeight = 0
            }
            row.add(child)
            rowWidth += w
            rowHeight = maxOf(rowHeight, h)
        }
        if (row.isNotEmpty()) {
            rows.add(row to rowHeight)
            widest = maxOf(widest, rowWidth)
        }
        // Example: max_line 1 with three rows keeps only the first. widest was taken from all
        // rows, so dropped rows can still widen the measured width.
        if (maxLine >= 0) while (rows.size > maxLine) rows.removeAt(rows.size - 1)
        val height = rows.sumOf { it.second } + paddingTop + paddingBottom
        setMeasuredDimension(
            if (widthMode == MeasureSpec.EXACTLY) widthSize else resolveSize(widest + paddingLeft + paddingRight, widthMeasureSpec),
            resolveSize(height, heightMeasureSpec)
        )
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val shown = HashSet<android.view.View>()
        var top = paddingTop
        // Uses the laid-out width, which can differ from the widest row found while measuring.
        val available = width - paddingLeft - paddingRight
        for ((children, rowHeight) in rows) {
            val rowWidth = children.sumOf {
                val lp = it.layoutParams as MarginLayoutParams
                it.measuredWidth + lp.leftMargin + lp.rightMargin
            }
            var left = paddingLeft + when (gravity) {
                // A row wider than available (one oversized child) gives a negative offset, so the
                // row starts left of the padding.
                GRAVITY_CENTER -> (available - rowWidth) / 2
                GRAVITY_RIGHT -> available - rowWidth
                else -> 0
            }
            for (child in children) {
                val lp = child.layoutParams as MarginLayoutParams
                val cl = left + lp.leftMargin
                val ct = top + lp.topMargin
                child.layout(cl, ct, cl + child.measuredWidth, ct + child.measuredHeight)
                left += child.measuredWidth + lp.leftMargin + lp.rightMargin
                shown.add(child)
            }
            top += rowHeight
        }
        // children beyond max_line get no room
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            // Zero bounds keep a child dropped by max_line or GONE from drawing where an earlier
            // layout put it.
            if (child !in shown) child.layout(0, 0, 0, 0)
        }
    }

    override fun generateLayoutParams(attrs: AttributeSet?): LayoutParams = MarginLayoutParams(context, attrs)

    override fun generateDefaultLayoutParams(): LayoutParams = MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)

    /**
     * Plain params are wrapped, so their margins start at zero.
     */
    override fun generateLayoutParams(p: LayoutParams?): LayoutParams =
        if (p is MarginLayoutParams) MarginLayoutParams(p) else MarginLayoutParams(p)

    /**
     * Returning false makes addView convert other params through generateLayoutParams, so the
     * MarginLayoutParams casts hold.
     */
    override fun checkLayoutParams(p: LayoutParams?): Boolean = p is MarginLayoutParams

    private companion object {
        const val GRAVITY_LEFT = 0
        const val GRAVITY_CENTER = 1
        const val GRAVITY_RIGHT = 2
    }
}
