/*
 * transform paints a centre-crop through a bitmap shader into a rounded rectangle and may stroke a
 * border over it; key names the pixel settings, so Glide's caches and equality treat transforms
 * with equal settings as one.
 */
package com.daldevan.common.utils.glide

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import com.daldevan.android.lib.util.DensityUtil
import java.security.MessageDigest

/**
 * Center-crops the image into a rectangle with corners of radius dp and, when a colour is given,
 * a border of borderWidth dp in that colour ("#RRGGBB").
 */
class GlideRoundTransform(context: Context?, radius: Int, private val borderColor: String?, borderWidth: Float) :
    BitmapTransformation() {

    /**
     * Sizes become pixels once, here, so the context is not kept.
     */
    private val radiusPx = DensityUtil.dip2px(context, radius.toFloat()).toFloat()
    private val borderPx = DensityUtil.dip2px(context, borderWidth).toFloat()

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val source = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight)
        // BitmapPool.get gives a cleared bitmap, so the area outside the rounded shape stays
        // transparent.
        val result = pool.get(source.width, source.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(result)
        val rect = RectF(0f, 0f, source.width.toFloat(), source.height.toFloat())
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.shader = BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        canvas.drawRoundRect(rect, radiusPx, radiusPx, paint)
        if (borderPx > 0 && !borderColor.isNullOrEmpty()) {
            val border = Paint(Paint.ANTI_ALIAS_FLAG)
            border.style = Paint.Style.STROKE
            border.strokeWidth = borderPx
            border.color = Color.parseColor(borderColor)
            // A stroke is centred on its path, so the rect moves in by half its width to keep the
            // whole border inside; e.g. a 4 px border then covers the outer 4 px.
            rect.inset(borderPx / 2, borderPx / 2)
            canvas.drawRoundRect(rect, radiusPx, radiusPx, border)
        }
        return result
    }

    private val key get() = "GlideRoundTransform($radiusPx,$borderColor,$borderPx)"

    /**
     * The key's bytes go into Glide's disk cache key, so different settings are cached apart.
     */
    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(key.toByteArray())
    }

    override fun equals(other: Any?): Boolean = other is GlideRoundTransform && other.key == key

    override fun hashCode(): Int = key.hashCode()
}
