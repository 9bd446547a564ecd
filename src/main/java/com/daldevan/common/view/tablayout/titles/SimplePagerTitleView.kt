/*
 * A centred, single-line, end-ellipsized TextView whose colour follows selection and ignores
 * scroll progress. It reports its text's bounds as content edges so indicators and badges can hug
 * the text.
 */
package com.daldevan.common.view.tablayout.titles

import android.content.Context
import android.graphics.Rect
import android.text.TextUtils
import android.view.Gravity
import android.widget.TextView
import com.daldevan.common.view.tablayout.abs.IMeasurablePagerTitleView

/**
 * A text title that shows selectedColor while its page is current and normalColor otherwise.
 */
open class SimplePagerTitleView(context: Context) : TextView(context), IMeasurablePagerTitleView {

    var normalColor = 0
    var selectedColor = 0

    init {
        gravity = Gravity.CENTER
        // 10 dp of horizontal padding, converted to pixels.
        val padding = (10 * resources.displayMetrics.density).toInt()
        setPadding(padding, 0, padding, 0)
        setSingleLine()
        ellipsize = TextUtils.TruncateAt.END
    }

    override fun onSelected(index: Int, totalCount: Int) {
        setTextColor(selectedColor)
    }

    override fun onDeselected(index: Int, totalCount: Int) {
        setTextColor(normalColor)
    }

    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {}

    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {}

    /**
     * Content edges are centred in the view and given in the parent's coordinates, e.g. left 100,
     * width 80, text 40 wide gives 120 to 160.
     */
    override fun getContentLeft(): Int = left + width / 2 - textBounds().width() / 2

    override fun getContentTop(): Int = top + height / 2 - textBounds().height() / 2

    override fun getContentRight(): Int = left + width / 2 + textBounds().width() / 2

    override fun getContentBottom(): Int = top + height / 2 + textBounds().height() / 2

    private fun textBounds(): Rect {
        val bounds = Rect()
        val content = text.toString()
        paint.getTextBounds(content, 0, content.length, bounds)
        // The width comes from measureText, the advance width, rather than the tight glyph bounds,
        // so the edges include the text's side bearings.
        bounds.right = bounds.left + paint.measureText(content).toInt()
        return bounds
    }
}
