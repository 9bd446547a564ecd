package com.daldevan.photo.view.crop

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import androidx.appcompat.widget.AppCompatImageView
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * The crop screen's image: shows a bitmap under a crop frame of the chosen aspect ratio; the user
 * moves it with one finger and zooms it with two, always keeping the frame covered. rotate() turns
 * the picture, getCroppedBitmap() returns what lies inside the frame.
 */
class CropPhotoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private var bitmap: Bitmap? = null
    private var aspectWidth = 1
    private var aspectHeight = 1
    private val frame = RectF()
    private val imageMatrix0 = Matrix()
    private val maskPaint = Paint().apply { color = Color.parseColor("#99000000") }
    private val framePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        style = Paint.Style.STROKE
        strokeWidth = resources.displayMetrics.density
    }
    private val maskPath = Path()
    private var lastX = 0f
    private var lastY = 0f
    private var pointerId = -1

    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            imageMatrix0.postScale(detector.scaleFactor, detector.scaleFactor, detector.focusX, detector.focusY)
            keepFrameCovered()
            return true
        }
    })

    init {
        scaleType = ScaleType.MATRIX
    }

    /** The crop frame's shape, e.g. the output width and height. */
    fun setAspectRatio(width: Int, height: Int) {
        if (width <= 0 || height <= 0) return
        aspectWidth = width
        aspectHeight = height
        layoutFrame()
        fitImage()
    }

    override fun setImageBitmap(bm: Bitmap?) {
        bitmap = bm
        super.setImageBitmap(bm)
        fitImage()
    }

    /** Turns the picture by degrees (a multiple of 90) and fits it to the frame again. */
    fun rotate(degrees: Int) {
        val source = bitmap ?: return
        val m = Matrix().apply { postRotate(degrees.toFloat()) }
        setImageBitmap(Bitmap.createBitmap(source, 0, 0, source.width, source.height, m, true))
    }

    /**
     * The part of the picture inside the frame, scaled to width x height (pixels of the picture
     * when either is 0); null without a picture.
     */
    fun getCroppedBitmap(width: Int, height: Int): Bitmap? {
        val source = bitmap ?: return null
        if (frame.isEmpty) return null
        val inverse = Matrix()
        imageMatrix0.invert(inverse)
        val area = RectF(frame)
        inverse.mapRect(area)
        val left = area.left.roundToInt().coerceIn(0, source.width - 1)
        val top = area.top.roundToInt().coerceIn(0, source.height - 1)
        val right = area.right.roundToInt().coerceIn(left + 1, source.width)
        val bottom = area.bottom.roundToInt().coerceIn(top + 1, source.height)
        val cropped = Bitmap.createBitmap(source, left, top, right - left, bottom - top)
        return if (width > 0 && height > 0) Bitmap.createScaledBitmap(cropped, width, height, true) else cropped
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        layoutFrame()
        fitImage()
    }

    /** The largest frame of the aspect ratio that fits the view with a margin, centred. */
    private fun layoutFrame() {
        if (width == 0 || height == 0) return
        val margin = 16 * resources.displayMetrics.density
        val availableW = width - 2 * margin
        val availableH = height - 2 * margin
        val scale = min(availableW / aspectWidth, availableH / aspectHeight)
        val w = aspectWidth * scale
        val h = aspectHeight * scale
        frame.set((width - w) / 2, (height - h) / 2, (width + w) / 2, (height + h) / 2)
    }

    /** Scales the picture to just cover the frame, centred on it. */
    private fun fitImage() {
        val source = bitmap ?: return
        if (frame.isEmpty) return
        val scale = max(frame.width() / source.width, frame.height() / source.height)
        imageMatrix0.reset()
        imageMatrix0.postScale(scale, scale)
        imageMatrix0.postTranslate(frame.centerX() - source.width * scale / 2, frame.centerY() - source.height * scale / 2)
        imageMatrix = imageMatrix0
        invalidate()
    }

    /** No smaller than covering the frame, no gap between the picture's edges and the frame. */
    private fun keepFrameCovered() {
        val source = bitmap ?: return
        val rect = RectF(0f, 0f, source.width.toFloat(), source.height.toFloat())
        imageMatrix0.mapRect(rect)
        val minScale = max(frame.width() / rect.width(), frame.height() / rect.height())
        if (minScale > 1f) {
            imageMatrix0.postScale(minScale, minScale, frame.centerX(), frame.centerY())
            rect.set(0f, 0f, source.width.toFloat(), source.height.toFloat())
            imageMatrix0.mapRect(rect)
        }
        val dx = when {
            rect.left > frame.left -> frame.left - rect.left
            rect.right < frame.right -> frame.right - rect.right
            else -> 0f
        }
        val dy = when {
            rect.top > frame.top -> frame.top - rect.top
            rect.bottom < frame.bottom -> frame.bottom - rect.bottom
            else -> 0f
        }
        imageMatrix0.postTranslate(dx, dy)
        imageMatrix = imageMatrix0
        invalidate()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (bitmap == null) return false
        scaleDetector.onTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                pointerId = event.getPointerId(0)
                lastX = event.x
                lastY = event.y
            }
            MotionEvent.ACTION_MOVE -> {
                val index = event.findPointerIndex(pointerId)
                if (index >= 0 && !scaleDetector.isInProgress) {
                    imageMatrix0.postTranslate(event.getX(index) - lastX, event.getY(index) - lastY)
                    keepFrameCovered()
                }
                if (index >= 0) {
                    lastX = event.getX(index)
                    lastY = event.getY(index)
                }
            }
            MotionEvent.ACTION_POINTER_UP -> {
                // the finger that moved the picture went up: follow another one
                if (event.getPointerId(event.actionIndex) == pointerId) {
                    val other = if (event.actionIndex == 0) 1 else 0
                    pointerId = event.getPointerId(other)
                    lastX = event.getX(other)
                    lastY = event.getY(other)
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> pointerId = -1
        }
        return true
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (frame.isEmpty) return
        // dim everything outside the frame, then outline it
        maskPath.reset()
        maskPath.fillType = Path.FillType.EVEN_ODD
        maskPath.addRect(0f, 0f, width.toFloat(), height.toFloat(), Path.Direction.CW)
        maskPath.addRect(frame, Path.Direction.CW)
        canvas.drawPath(maskPath, maskPaint)
        canvas.drawRect(frame, framePaint)
    }
}
