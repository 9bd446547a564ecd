/*
 * Scales bitmaps down and encodes them as JPEG: compressReSave decodes a file at a power-of-two
 * sample size, shrinks it further with ratio and writes it into the cache directory.
 */
package com.daldevan.common.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.daldevan.common.init.ContextUtil
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream

object BitmapUtil {

    /**
     * 按比例缩小到 pixelW x pixelH 以内（不放大，原图不回收）
     */
    @JvmStatic
    fun ratio(image: Bitmap?, pixelW: Float, pixelH: Float): Bitmap? {
        if (image == null) {
            return null
        }
        // The smaller factor makes both sides fit, e.g. 400x200 into 100x100 gives 0.25 and so
        // 100x50.
        val scale = minOf(pixelW / image.width, pixelH / image.height)
        // An image that already fits comes back as the same object.
        if (scale >= 1f) {
            return image
        }
        return Bitmap.createScaledBitmap(
            image,
            maxOf(1, (image.width * scale).toInt()),
            maxOf(1, (image.height * scale).toInt()),
            true
        )
    }

    /**
     * 压缩为 JPEG，逐步降低质量直到不超过 maxKb
     */
    @JvmStatic
    fun bmpToByteArray(bmp: Bitmap, needRecycle: Boolean, maxKb: Int): ByteArray {
        val output = ByteArrayOutputStream()
        var quality = 100
        bmp.compress(Bitmap.CompressFormat.JPEG, quality, output)
        // Quality steps 100, 90 ... 10; if even 10 exceeds maxKb, those bytes are returned.
        while (output.size() > maxKb * 1024 && quality > 10) {
            quality -= 10
            output.reset()
            bmp.compress(Bitmap.CompressFormat.JPEG, quality, output)
        }
        if (needRecycle) {
            bmp.recycle()
        }
        return output.toByteArray()
    }

    /**
     * 把图片缩小到 maxW x maxH 以内另存到缓存目录，返回新路径；无法解码时返回原路径
     */
    @JvmStatic
    fun compressReSave(path: String, maxW: Int, maxH: Int): String? {
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(path, bounds)
        var sampleSize = 1
        // E.g. 4000 wide into maxW 1000: 2000 and 1000 still reach 1000, so the size doubles to 4,
        // and 500 stops it.
        while (bounds.outWidth / (sampleSize * 2) >= maxW || bounds.outHeight / (sampleSize * 2) >= maxH) {
            sampleSize *= 2
        }
        val bitmap = BitmapFactory.decodeFile(path, BitmapFactory.Options().apply { inSampleSize = sampleSize })
            ?: return path
        val scaled = ratio(bitmap, maxW.toFloat(), maxH.toFloat())!!
        // The same source name gives the same cache file, which is overwritten.
        val file = File(ContextUtil.instance.getContext().cacheDir, "compress_" + File(path).name)
        FileOutputStream(file).use { scaled.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        return file.absolutePath
    }
}
