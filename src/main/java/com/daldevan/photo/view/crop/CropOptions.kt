package com.daldevan.photo.view.crop

import android.graphics.Bitmap
import android.net.Uri
import java.io.Serializable

/**
 * What CropImageActivity crops (source), where it writes the result (destination, a file Uri), the output
 * size in pixels and the image format.
 */
class CropOptions private constructor(
    val source: String,
    val destination: String,
    val width: Int,
    val height: Int,
    val format: Bitmap.CompressFormat
) : Serializable {

    object Factory {
        fun create(source: Uri, destination: Uri, width: Int, height: Int, format: Bitmap.CompressFormat) =
            CropOptions(source.toString(), destination.toString(), width, height, format)
    }
}
