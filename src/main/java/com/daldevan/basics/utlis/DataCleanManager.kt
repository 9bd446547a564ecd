/*
 * Sizes are summed over every file below both cache directories and shown in binary units;
 * clearing deletes each entry inside them but keeps the directories themselves.
 */
package com.daldevan.basics.utlis

import android.content.Context
import java.io.File
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * The app's cache: its size (internal and external cache directories) as text, and clearing it.
 */
object DataCleanManager {

    @JvmStatic
    fun getCacheSize(context: Context): String =
        formatSize(sizeOf(context.cacheDir) + sizeOf(context.externalCacheDir))

    @JvmStatic
    fun clearCache(context: Context) {
        context.cacheDir?.listFiles()?.forEach { it.deleteRecursively() }
        context.externalCacheDir?.listFiles()?.forEach { it.deleteRecursively() }
    }

    /**
     * A null directory, as externalCacheDir can be, counts as 0 bytes; only regular files add to
     * the sum.
     */
    private fun sizeOf(file: File?): Long = file?.walkBottomUp()?.filter { it.isFile }?.sumOf { it.length() } ?: 0L

    private fun formatSize(bytes: Long): String {
        if (bytes < 1024) return "${bytes}B"
        val units = arrayOf("KB", "MB", "GB", "TB")
        // Example: 1536 bytes divide to 1.5, which is below 1024, so the loop is skipped and the
        // result is 1.50KB.
        var size = BigDecimal(bytes).divide(BigDecimal(1024))
        var unit = 0
        while (size >= BigDecimal(1024) && unit < units.size - 1) {
            size = size.divide(BigDecimal(1024))
            unit++
        }
        return size.setScale(2, RoundingMode.HALF_UP).toPlainString() + units[unit]
    }
}
