/*
 * Saves a bitmap to the shared image collection through the content resolver. A new MediaStore row
 * is inserted with the given display name and a JPEG MIME type, and the bitmap is then compressed
 * into that row's output stream.
 */
package com.daldevan.common.utils

import android.content.ContentValues
import android.graphics.Bitmap
import android.provider.MediaStore
import com.daldevan.android.lib.view.widget.toast.ToastUtils
import com.daldevan.common.init.ContextUtil

object SavePicUtil {
    /**
     * 保存bitmap图片
     *
     * @param bm
     */
    fun saveBitmapPhoto(bm: Bitmap?, fileName: String,): Boolean {
        if (bm != null) {
            val insertFile = ContextUtil.getInstance().context.contentResolver

            val uri = insertFile.insert(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                ContentValues().apply {
                    this.put(MediaStore.Images.ImageColumns.DISPLAY_NAME, fileName)
                    this.put(MediaStore.Images.ImageColumns.MIME_TYPE, "image/jpeg")
                }
            )
            uri?.let { uri ->
                insertFile.openOutputStream(uri)!!.use { output ->
                    bm.compress(Bitmap.CompressFormat.JPEG, 100,output)
                    ToastUtils.show("保存成功")
                }
            }
            return true
        }
        return false
    }
}
