/*
 * isOpen holds the state and progress the drawn knob position, which moveTo animates from wherever
 * it is to 0 or 1; onDraw derives the track colour and the knob's place from progress alone.
 * onMeasure sizes the switch from the knob radius, and onTouchEvent decides the new state on
 * release, the only place the listener is called.
 */
package com.daldevan.common.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.view.animation.Interpolator
import android.view.animation.LinearInterpolator
import android.view.animation.OvershootInterpolator
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator
import com.daldevan.common.R
import kotlin.math.abs
import kotlin.math.min

/**
 * An on/off switch: a rounded track in the open or close colour with a round knob that slides to
 * the right when open. A tap by the user toggles it and reports onOpen/onClose; open() and close()
 * only change what it shows.
 */
class SwitchButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    interface OnStatusListener {
        fun onOpen()
        fun onClose()
    }

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val track = RectF()
    private val openColor: Int
    private val closeColor: Int
    private val circleColor: Int
    /**
     * 0 means the knob is sized from the track height.
     */
    private var circleRadius: Float
    private val interpolator: Interpolator
    private var isOpen: Boolean
    /** 0 = knob at the left (closed) .. 1 = knob at the right (open) */
    private var progress: Float
    private var animator: ValueAnimator? = null
    private var listener: OnStatusListener? = null
    private var downX = 0f
    private var downY = 0f

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.SwitchButton)
        openColor = a.getColor(R.styleable.SwitchButton_sb_openBackground, Color.parseColor("#EF5D5E"))
        closeColor = a.getColor(R.styleable.SwitchButton_sb_closeBackground, Color.parseColor("#DDDDDD"))
        circleColor = a.getColor(R.styleable.SwitchButton_sb_circleColor, Color.WHITE)
        circleRadius = a.getDimension(R.styleable.SwitchButton_sb_circleRadius, 0f)
        // Values 1 to 5 pick an interpolator; any other, the default 0 included, gives linear.
        interpolator = when (a.getInt(R.styleable.SwitchButton_sb_interpolator, 0)) {
            1 -> AccelerateInterpolator()
            2 -> AccelerateDecelerateInterpolator()
            3 -> DecelerateInterpolator()
            4 -> LinearOutSlowInInterpolator()
            5 -> OvershootInterpolator()
            else -> LinearInterpolator()
        }
        isOpen = a.getInt(R.styleable.SwitchButton_sb_status, 0) == 1
        a.recycle()
        progress = if (isOpen) 1f else 0f
        isClickable = true
    }

    fun setOnStatusListener(listener: OnStatusListener?) {
        this.listener = listener
    }

    fun open() = moveTo(true)

    fun close() = moveTo(false)

    private fun moveTo(open: Boolean) {
        // isOpen changes before the animation, so a tap during it toggles from the new state.
        isOpen = open
        // Starting from the current progress lets a reversal continue from where the knob is, with
        // no jump; each move takes 200 ms however far it goes.
        animator?.cancel()
        animator = ValueAnimator.ofFloat(progress, if (open) 1f else 0f).apply {
            duration = 200
            interpolator = this@SwitchButton.interpolator
            addUpdateListener {
                progress = it.animatedValue as Float
                invalidate()
            }
            start()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Height is the knob diameter plus 4 dp, or 24 dp with no radius; width is 11/6 of it,
        // e.g. 24 px gives 44 px.
        val defaultHeight = if (circleRadius > 0) (circleRadius * 2 + dp(4f)).toInt() else dp(24f).toInt()
        val defaultWidth = defaultHeight * 11 / 6
        setMeasuredDimension(
            resolveSize(defaultWidth + paddingLeft + paddingRight, widthMeasureSpec),
            resolveSize(defaultHeight + paddingTop + paddingBottom, heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        track.set(paddingLeft.toFloat(), paddingTop.toFloat(), (width - paddingRight).toFloat(), (height - paddingBottom).toFloat())
        val radius = track.height() / 2
        // coerceIn stops an overshooting interpolator from blending past either colour; the knob
        // below may still overshoot.
        paint.color = blend(closeColor, openColor, progress.coerceIn(0f, 1f))
        canvas.drawRoundRect(track, radius, radius, paint)
        // A set radius is capped at the track's half-height; otherwise the knob is 2 dp inside the
        // track's ends.
        val knob = if (circleRadius > 0) min(circleRadius, radius) else radius - dp(2f)
        // The knob centre travels between the centres of the two round ends.
        val startX = track.left + radius
        val endX = track.right - radius
        paint.color = circleColor
        canvas.drawCircle(startX + (endX - startX) * progress, track.centerY(), knob, paint)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Returning false leaves the touch unconsumed while disabled.
        if (!isEnabled) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x
                downY = event.y
            }
            MotionEvent.ACTION_UP -> {
                val slop = ViewConfiguration.get(context).scaledTouchSlop
                // Movement under the system touch slop on both axes counts as a tap.
                val isTap = abs(event.x - downX) < slop && abs(event.y - downY) < slop
                // a tap toggles; a slide decides by the direction it went
                val open = if (isTap) !isOpen else event.x > downX
                // A slide toward the side the switch is already on changes nothing, e.g. sliding
                // right while open.
                if (open != isOpen) {
                    moveTo(open)
                    if (open) listener?.onOpen() else listener?.onClose()
                }
                // Runs on every release, changed or not.
                performClick()
            }
        }
        // Consuming ACTION_DOWN is what makes the matching ACTION_UP arrive here.
        return true
    }

    override fun performClick(): Boolean = super.performClick()

    private fun blend(from: Int, to: Int, f: Float): Int {
        // Each 8-bit channel is interpolated and shifted back; e.g. at f = 0.5, 0xDD (221) toward
        // 0xEF (239) gives 221 + 18 * 0.5 = 230.
        fun mix(shift: Int) = (((from shr shift) and 0xFF) + (((to shr shift) and 0xFF) - ((from shr shift) and 0xFF)) * f).toInt() shl shift
        return mix(24) or mix(16) or mix(8) or mix(0)
    }

    private fun dp(value: Float) = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, resources.displayMetrics)
}
