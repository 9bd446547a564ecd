/*
 * Reads its style once from the TextBannerViewStyle attributes into fixed fields, then builds one
 * row per entry inside a ViewFlipper. The flipper's automatic timer does the cycling, and this
 * view only rebuilds the rows and chooses the slide animations. setTitleAndTime can be called
 * repeatedly, since it stops and empties the flipper before refilling it.
 */
package com.daldevan.common.view.text_banner

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.ViewFlipper
import com.daldevan.common.R
import com.daldevan.common.model.TaskRecentInfoBean

/**
 * One-line ticker: shows one entry at a time (title on the left, time on the right) and moves on
 * to the next every setInterval ms with a slide in the setDirection direction. Styled by the
 * TextBannerViewStyle attributes.
 */
class TextBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val flipper = ViewFlipper(context)
    private val interval: Int
    private val animDuration: Long
    private val direction: Int
    private val flags: Int
    private val textGravity: Int
    private val singleLine: Boolean
    private val textColor: Int
    private val textSize: Float
    private val typeface: Int

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.TextBannerViewStyle)
        // Defaults: a 3000 ms interval and a 500 ms slide.
        interval = a.getInteger(R.styleable.TextBannerViewStyle_setInterval, 3000)
        animDuration = a.getInteger(R.styleable.TextBannerViewStyle_setAnimDuration, 500).toLong()
        direction = a.getInt(R.styleable.TextBannerViewStyle_setDirection, DIRECTION_BOTTOM_TO_TOP)
        // The default -1 matches neither flag, so text is drawn without strike or underline.
        flags = a.getInt(R.styleable.TextBannerViewStyle_setFlags, -1)
        // The attribute maps 1 to centred, 2 to end-aligned, and anything else to start-aligned,
        // all vertically centred.
        textGravity = when (a.getInt(R.styleable.TextBannerViewStyle_setGravity, 0)) {
            1 -> Gravity.CENTER
            2 -> Gravity.END or Gravity.CENTER_VERTICAL
            else -> Gravity.START or Gravity.CENTER_VERTICAL
        }
        singleLine = a.getBoolean(R.styleable.TextBannerViewStyle_setSingleLine, true)
        textColor = a.getColor(R.styleable.TextBannerViewStyle_setTextColor, Color.parseColor("#333333"))
        // The size is kept in pixels (12 sp converted by default), which is why textView sets it
        // with COMPLEX_UNIT_PX.
        textSize = a.getDimension(R.styleable.TextBannerViewStyle_setTextSize,
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12f, resources.displayMetrics))
        typeface = a.getInt(R.styleable.TextBannerViewStyle_setTypeface, Typeface.NORMAL)
        a.recycle()
        flipper.flipInterval = interval
        addView(flipper, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    /**
     * Replaces the entries: each shows the nick name as its title and the apply time as its time.
     */
    fun setTitleAndTime(list: List<TaskRecentInfoBean>?) {
        // Flipping stops before the rows are replaced, and restarts only if the new list needs it.
        flipper.stopFlipping()
        flipper.removeAllViews()
        // A null or empty list leaves the banner blank.
        list?.forEach { item ->
            val row = LinearLayout(context)
            row.orientation = LinearLayout.HORIZONTAL
            row.gravity = textGravity
            // The title takes the width the time leaves over, so a long name is cut rather than
            // pushing the time out.
            row.addView(textView(item.nickName), LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f))
            row.addView(textView(item.applyTime), LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT))
            flipper.addView(row, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        }
        // A single entry is shown still, with no animation or timer.
        if (flipper.childCount > 1) {
            flipper.inAnimation = slide(true)
            flipper.outAnimation = slide(false)
            flipper.startFlipping()
        }
    }

    private fun textView(text: String?): TextView {
        val tv = TextView(context)
        tv.text = text
        tv.gravity = textGravity
        tv.setTextColor(textColor)
        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
        // The style is applied on top of the TextView's current typeface, e.g. Typeface.BOLD keeps
        // the default family.
        tv.setTypeface(tv.typeface, typeface)
        if (singleLine) {
            tv.setSingleLine()
            tv.ellipsize = TextUtils.TruncateAt.END
        }
        when (flags) {
            FLAG_STRIKE -> tv.paintFlags = tv.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            FLAG_UNDERLINE -> tv.paintFlags = tv.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        }
        return tv
    }

    /** The animation of the entry coming in (entering) or going out, as a fraction of this view's size. */
    private fun slide(entering: Boolean): Animation {
        val self = Animation.RELATIVE_TO_SELF
        // Values are fractions of the view's own size. E.g. bottom-to-top brings the new row from
        // 1 (one height below) to 0 while the old one moves from 0 to -1, upward.
        val (fromX, toX, fromY, toY) = when (direction) {
            DIRECTION_TOP_TO_BOTTOM -> if (entering) listOf(0f, 0f, -1f, 0f) else listOf(0f, 0f, 0f, 1f)
            DIRECTION_RIGHT_TO_LEFT -> if (entering) listOf(1f, 0f, 0f, 0f) else listOf(0f, -1f, 0f, 0f)
            DIRECTION_LEFT_TO_RIGHT -> if (entering) listOf(-1f, 0f, 0f, 0f) else listOf(0f, 1f, 0f, 0f)
            else -> if (entering) listOf(0f, 0f, 1f, 0f) else listOf(0f, 0f, 0f, -1f)
        }
        // In and out use the same duration, so both rows move together.
        return TranslateAnimation(self, fromX, self, toX, self, fromY, self, toY).apply {
            duration = animDuration
        }
    }

    private companion object {
        const val DIRECTION_BOTTOM_TO_TOP = 0
        const val DIRECTION_TOP_TO_BOTTOM = 1
        const val DIRECTION_RIGHT_TO_LEFT = 2
        const val DIRECTION_LEFT_TO_RIGHT = 3
        const val FLAG_STRIKE = 0
        const val FLAG_UNDERLINE = 1
    }
}
