/*
 * The whole bar is built in code inside a vertical LinearLayout. A RelativeLayout row of barHeight
 * holds the left group, the right group and the title, and an optional divider sits below the row.
 * Every fly_TitleBar attribute is read once in init, and the typed array is recycled at the end.
 * Afterwards the setters change the views directly. Right-side visibility is recomputed by
 * updateRight whenever its text or icon changes.
 */
package com.daldevan.base.widget

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.daldevan.base.R

/**
 * Page title bar: a back function on the left (icon and/or text), the title in the middle and an
 * optional text or icon function on the right, with an optional divider below. Configured by the
 * fly_TitleBar attributes. The left side goes back (Activity.onBackPressed) until setLeftClick
 * replaces that.
 */
class TitleBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Created in field initializers, which run before init, so init can configure these views and
     * attach them.
     */
    private val leftLayout = LinearLayout(context)
    private val leftIcon = ImageView(context)
    private val leftText = TextView(context)
    private val titleText = TextView(context)
    private val rightLayout = LinearLayout(context)
    private val rightText = TextView(context)
    private val rightIcon = ImageView(context)
    /**
     * Kept as fields because updateRight needs them after init; the left-side flags are applied
     * once and not stored.
     */
    private val showRightText: Boolean
    private val showRightIcon: Boolean

    init {
        orientation = VERTICAL
        // With attrs null, as in code construction, every read below falls back to its default.
        val a = context.obtainStyledAttributes(attrs, R.styleable.fly_TitleBar)
        // The default 44dp becomes 132px at density 3.
        val barHeight = a.getDimensionPixelSize(R.styleable.fly_TitleBar_tb_barHeight, dp(44f))
        if (a.getBoolean(R.styleable.fly_TitleBar_tb_addStatusBarHeight, false)) {
            // Adds the status bar height to the existing top padding while the row keeps
            // barHeight, so the view grows. For example, a 132px bar with a 72px status bar ends
            // up at least 204px tall.
            setPadding(paddingLeft, paddingTop + StatusBarView.statusBarHeight(context), paddingRight, paddingBottom)
        }
        val bar = RelativeLayout(context)
        // The row's height comes from the attribute rather than from content.
        addView(bar, LayoutParams(LayoutParams.MATCH_PARENT, barHeight))

        // Left: back icon and/or text
        leftLayout.orientation = HORIZONTAL
        leftLayout.gravity = Gravity.CENTER_VERTICAL
        val leftPadding = a.getDimensionPixelSize(R.styleable.fly_TitleBar_tb_leftPadding, dp(15f))
        leftLayout.setPadding(leftPadding, 0, leftPadding, 0)
        // The icon's height is fixed. With adjustViewBounds and a WRAP_CONTENT width, its width
        // follows the drawable's aspect ratio, so a 20dp-high 2:1 image gets about 40dp of width.
        val leftIconHeight = a.getDimensionPixelSize(R.styleable.fly_TitleBar_tb_leftIconHight, dp(20f))
        // Falls back to the resource module's back arrow when tb_leftIcon is not set.
        leftIcon.setImageDrawable(a.getDrawable(R.styleable.fly_TitleBar_tb_leftIcon)
            ?: context.resources.getDrawable(com.daldevan.resource.R.drawable.res_app_back))
        leftIcon.scaleType = ImageView.ScaleType.FIT_CENTER
        leftIcon.adjustViewBounds = true
        // The icon defaults to shown and the text to hidden, so the default left side is the back
        // icon alone.
        leftIcon.visibility = visibleIf(a.getBoolean(R.styleable.fly_TitleBar_tb_showLeftIcon, true))
        leftLayout.addView(leftIcon, LayoutParams(LayoutParams.WRAP_CONTENT, leftIconHeight))
        leftText.text = a.getString(R.styleable.fly_TitleBar_tb_leftText)
        leftText.setTextColor(a.getColor(R.styleable.fly_TitleBar_tb_leftTextColor, DEFAULT_TEXT_COLOR))
        // getDimension already returns pixels, so the size is set in PX to avoid scaling it a
        // second time.
        leftText.setTextSize(TypedValue.COMPLEX_UNIT_PX, a.getDimension(R.styleable.fly_TitleBar_tb_leftTextSize, sp(14f)))
        leftText.visibility = visibleIf(a.getBoolean(R.styleable.fly_TitleBar_tb_showLeftText, false))
        leftLayout.addView(leftText, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
            // The 4dp gap between icon and text is applied even when the icon is GONE.
            leftMargin = a.getDimensionPixelSize(R.styleable.fly_TitleBar_tb_leftTextLeftMargin, dp(4f))
        })
        // Hiding the whole group also removes its click target.
        leftLayout.visibility = visibleIf(a.getBoolean(R.styleable.fly_TitleBar_tb_showLeftFunc, true))
        // Default action: walks up to the hosting Activity and presses back; with no Activity
        // found, a click does nothing.
        leftLayout.setOnClickListener { findActivity()?.onBackPressed() }
        // Start alignment puts the group on the right edge in right-to-left layouts.
        bar.addView(leftLayout, RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT).apply {
            addRule(RelativeLayout.ALIGN_PARENT_START)
        })

        // Right: text and/or icon
        rightLayout.orientation = HORIZONTAL
        rightLayout.gravity = Gravity.CENTER_VERTICAL
        val rightPadding = a.getDimensionPixelSize(R.styleable.fly_TitleBar_tb_rightPadding, dp(15f))
        rightLayout.setPadding(rightPadding, 0, rightPadding, 0)
        // Defaults to true, but updateRight also needs non-empty text, so with no tb_rightText set
        // the text stays hidden.
        showRightText = a.getBoolean(R.styleable.fly_TitleBar_tb_showRightText, true)
        rightText.text = a.getString(R.styleable.fly_TitleBar_tb_rightText)
        rightText.setTextColor(a.getColor(R.styleable.fly_TitleBar_tb_rightTextColor, DEFAULT_TEXT_COLOR))
        rightText.setTextSize(TypedValue.COMPLEX_UNIT_PX, a.getDimension(R.styleable.fly_TitleBar_tb_rightTextSize, sp(14f)))
        rightLayout.addView(rightText, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
            leftMargin = a.getDimensionPixelSize(R.styleable.fly_TitleBar_tb_rightTextLeftMargin, 0)
        })
        showRightIcon = a.getBoolean(R.styleable.fly_TitleBar_tb_showRightIcon, true)
        // getDrawable gives null when tb_rightIcon is absent, and updateRight then hides the icon.
        rightIcon.setImageDrawable(a.getDrawable(R.styleable.fly_TitleBar_tb_rightIcon))
        rightIcon.scaleType = ImageView.ScaleType.FIT_CENTER
        rightIcon.adjustViewBounds = true
        val rightIconHeight = a.getDimensionPixelSize(R.styleable.fly_TitleBar_tb_rightIconHight, dp(20f))
        rightLayout.addView(rightIcon, LayoutParams(LayoutParams.WRAP_CONTENT, rightIconHeight))
        // Runs after both right views are set up, so their initial visibility reflects the
        // attributes and content.
        updateRight()
        // Applied after updateRight and never touched again, so tb_showRightFunc false keeps the
        // group hidden whatever the setters do later.
        rightLayout.visibility = visibleIf(a.getBoolean(R.styleable.fly_TitleBar_tb_showRightFunc, true))
        bar.addView(rightLayout, RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT).apply {
            addRule(RelativeLayout.ALIGN_PARENT_END)
        })

        // Title, centred in the whole bar
        titleText.text = a.getString(R.styleable.fly_TitleBar_tb_title)
        // Every text uses #333333 unless its own colour attribute is set.
        titleText.setTextColor(a.getColor(R.styleable.fly_TitleBar_tb_titleColor, DEFAULT_TEXT_COLOR))
        titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, a.getDimension(R.styleable.fly_TitleBar_tb_titleSize, sp(18f)))
        // The typeface is only replaced when bold is requested; otherwise the TextView keeps its
        // default.
        if (a.getBoolean(R.styleable.fly_TitleBar_tb_titleBold, false)) titleText.typeface = Typeface.DEFAULT_BOLD
        titleText.setSingleLine()
        titleText.ellipsize = android.text.TextUtils.TruncateAt.END
        titleText.gravity = Gravity.CENTER
        // The title is capped at 3/5 of the screen width, so on a 1080px screen it gets at most
        // 648px before the end is ellipsized.
        titleText.maxWidth = context.resources.displayMetrics.widthPixels * 3 / 5
        // Centred in the whole row rather than between the side groups. It is added last, so it is
        // drawn above them.
        bar.addView(titleText, RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
            addRule(RelativeLayout.CENTER_IN_PARENT)
        })

        if (a.getBoolean(R.styleable.fly_TitleBar_tb_showDivider, false)) {
            val divider = View(context)
            // The divider defaults to #EEEEEE.
            divider.setBackgroundColor(a.getColor(R.styleable.fly_TitleBar_tb_dividerColor, Color.parseColor("#EEEEEE")))
            // The height default of 1 is in pixels, not dp.
            addView(divider, LayoutParams(LayoutParams.MATCH_PARENT,
                a.getDimensionPixelSize(R.styleable.fly_TitleBar_tb_dividerHeight, 1)))
        }
        // Recycled only after the last attribute read, since the typed array must not be used
        // after recycle.
        a.recycle()
    }

    fun setTitle(title: String?) {
        titleText.text = title
    }

    /**
     * Replaces the default back action; with null, clicks on the left group do nothing.
     */
    fun setLeftClick(listener: View.OnClickListener?) {
        leftLayout.setOnClickListener(listener)
    }

    fun setRightText(text: String?) {
        // Empty or null text hides the right text through updateRight, and non-empty text shows it
        // only when tb_showRightText allows.
        rightText.text = text
        updateRight()
    }

    /**
     * A null drawable hides the right icon.
     */
    fun setRightIcon(drawable: Drawable?) {
        // A non-null drawable is shown only when tb_showRightIcon allows.
        rightIcon.setImageDrawable(drawable)
        updateRight()
    }

    fun setRightClick(listener: View.OnClickListener?) {
        // The listener covers the whole right group, padding included.
        rightLayout.setOnClickListener(listener)
    }

    private fun updateRight() {
        // Each view needs both its attribute flag and some content; the group's own visibility is
        // left alone.
        rightText.visibility = visibleIf(showRightText && !rightText.text.isNullOrEmpty())
        rightIcon.visibility = visibleIf(showRightIcon && rightIcon.drawable != null)
    }

    private fun findActivity(): Activity? {
        var c: Context? = context
        // Unwraps ContextWrapper layers, such as theme wrappers, until an Activity is found. A
        // context that is not a wrapper ends the loop with null.
        while (c is ContextWrapper) {
            if (c is Activity) return c
            c = c.baseContext
        }
        return null
    }

    /**
     * Hidden views use GONE, so they take no space in their group.
     */
    private fun visibleIf(show: Boolean) = if (show) View.VISIBLE else View.GONE

    private fun dp(value: Float) =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, resources.displayMetrics).toInt()

    private fun sp(value: Float) =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, resources.displayMetrics)

    private companion object {
        val DEFAULT_TEXT_COLOR = Color.parseColor("#333333")
    }
}
