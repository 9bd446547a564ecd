/*
 * Runs a pick, optional crop and cloud upload for an Activity that forwards its results here, then
 * reports the uploaded object as JSON. bindView has to run first, because onActivityResult reads
 * the lateinit config and callback it fills. A picked video goes straight to uploadVideo. A picked
 * image either opens CropImageActivity, whose result comes back through onActivityResult under
 * INTENT_CROP_IMAGE, or passes the size check in sampleCompress and is uploaded. Both upload paths
 * wrap OssManager and give mResultCallback the same JSON shape.
 */
package com.daldevan.photo.view

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import com.google.gson.Gson
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.daldevan.android.lib.view.widget.toast.ToastUtils
import com.daldevan.common.model.WebCropImgBean
import com.daldevan.common.utils.upload.base.OssManager
import com.daldevan.photo.view.crop.CropImageActivity
import com.daldevan.photo.view.crop.CropOptions
import java.io.File

class ImgUploadUtil {
    private var context: Activity? = null
    var directoryName: String = "android" //目录名（图片或视频）
    var sourceFrom: String? = "" //来源

    companion object {
        /**
         * Request codes that onActivityResult routes on; PhotoSelectActivity also uses
         * INTENT_CROP_IMAGE for its own crop step.
         */
        val CHOOSE_AVATAR = 37
        val INTENT_CROP_IMAGE = 38
        val CHOOSE_VIDEO = 39
    }

    /**
     * Only bindView sets these; reading them before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mResultCallback: ResultCallback<String?>
    lateinit var mWebCropImgBean: WebCropImgBean

    /**
     * Height-to-width ratio for the crop, refreshed from the config before each crop.
     */
    private var width_heght = 1.0
    private var fileName: String = ""

    /**
     * dirName must be non-null or the !! throws; a null or empty sourceFrom is stored as "" rather
     * than null.
     */
    fun bindView(context: Activity, webCropImgBean: WebCropImgBean, resultCallback: ResultCallback<String?>) {
        this.mWebCropImgBean = webCropImgBean
        this.directoryName = webCropImgBean.dirName!!
        this.sourceFrom = if (webCropImgBean.sourceFrom.isNullOrEmpty()) "" else webCropImgBean.sourceFrom!!
        this.mResultCallback = resultCallback
        this.context = context
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Returns with no callback when bindView has never run.
        if(context == null){
            return
        }
        // Any other result code, or null data, ends in onError; this includes a cancelled picker
        // or crop.
        if (Activity.RESULT_OK == resultCode && data != null) {
            if (requestCode == CHOOSE_VIDEO) {
                val selectedPhotoList = data.getParcelableArrayListExtra<Photo>("keyOfEasyPhotosResult")
                if (selectedPhotoList == null) {
                    mResultCallback.onError()
                    return
                }
                // Only the first pick is used; an empty list reaches neither callback.
                if (selectedPhotoList.isNotEmpty()) {
                    val filePath = selectedPhotoList[0].path
                    if (filePath.isEmpty()) {
                        mResultCallback.onError()
                        return
                    }
                    uploadVideo(context!!, filePath)
                }
            } else if (requestCode == CHOOSE_AVATAR) {
                val selectedPhotoList = data.getParcelableArrayListExtra<Photo>("keyOfEasyPhotosResult")
                val isCrop = mWebCropImgBean.isCrop
                if (selectedPhotoList == null) {
                    mResultCallback.onError()
                    return
                }
                if (selectedPhotoList.isNotEmpty()) {
                    val filePath = selectedPhotoList[0].path
                    if (filePath.isEmpty()) {
                        mResultCallback.onError()
                        return
                    }
                    // The crop width is the screen width and the height is that width times the
                    // ratio, truncated: a 1080 px screen and ratio 0.5 give 1080*540.
                    if (isCrop) {
                        width_heght = mWebCropImgBean.getScaleNumber()

                        val sourceUri = selectedPhotoList[0].uri
                        val destinationUri = Uri.fromFile(generateImageFile(context!!))
                        val width = context!!.resources.displayMetrics.widthPixels
                        val options = CropOptions.Factory.create(
                            sourceUri,
                            destinationUri,
                            width,
                            (width * width_heght).toInt(),
                            Bitmap.CompressFormat.JPEG
                        )
                        // Nothing is uploaded yet; that happens when the crop result returns under
                        // INTENT_CROP_IMAGE.
                        CropImageActivity.showForResult(context!!, options, INTENT_CROP_IMAGE)
                    } else {
                        // On a failed size check a toast has been shown, nothing is uploaded and
                        // no callback fires.
                        if (sampleCompress(filePath)) {
                            uploadImg(context!!, filePath)
                        }
                    }
                }
            } else if (requestCode == INTENT_CROP_IMAGE) {
                val filePath = data.getStringExtra("path")
                uploadImg(context!!, filePath!!)
            }
        } else {
            mResultCallback.onError()
        }
    }

    /**
     * Checks the pixel size only when getScale() is true. inJustDecodeBounds fills outWidth and
     * outHeight without loading pixels. Both sides must match exactly: a 750*1334 photo against a
     * 750*750 setting passes width, fails height, shows the toast with the required size and
     * returns false.
     */
    private fun sampleCompress(filePath: String): Boolean {
        if (!mWebCropImgBean.getScale()) {
            return true
        }

        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true

        BitmapFactory.decodeFile(filePath, options)

        val outW = options.outWidth
        if (outW != mWebCropImgBean.imageScaleWidth?.toInt()) {
            ToastUtils.show(String.format("请上传尺寸%s*%s的图片", mWebCropImgBean.imageScaleWidth, mWebCropImgBean.imageScaleHeight))
            return false
        }

        val outH = options.outHeight
        if (outH != mWebCropImgBean.imageScaleHeight?.toInt()) {
            ToastUtils.show(String.format("请上传尺寸%s*%s的图片", mWebCropImgBean.imageScaleWidth, mWebCropImgBean.imageScaleHeight))
            return false
        }

        return true
    }

    private fun generateImageFile(context: Activity): File {
        val dir = context.externalCacheDir
        fileName = "IMG_" + System.currentTimeMillis() + ".jpg"

        return File(dir, fileName)
    }

    /**
     * On success, super.onSuccess runs first, then a fresh WebCropImgBean with source, directory,
     * URL and object key goes through Gson to the callback.
     */
    private fun uploadVideo(context: Activity, path: String) {
        OssManager.getInstance()!!.upload(context, false, this.directoryName, 0, path, object : OssManager.DefaultVideoOnResult(
                context
            ) {
            override fun onSuccess(type: Int, localPath: String?, key: String?, url: String?) {
                super.onSuccess(type, localPath, key, url)
                val map = WebCropImgBean()
                map.sourceFrom = sourceFrom
                map.dirName = directoryName
                map.url = url
                map.objectKey = key

                val json: String = Gson().toJson(map)
                mResultCallback.onSuccess(json)
            }
        })
    }

    /**
     * Same as uploadVideo, but with the image result class and true as the second argument.
     */
    private fun uploadImg(context: Activity, path: String) {
        OssManager.getInstance()!!.upload(context, true, this.directoryName, 0, path, object : OssManager.DefaultImgOnResult(
                context
            ) {
            override fun onSuccess(position: Int, localPath: String?, key: String?, url: String?) {
                super.onSuccess(position, localPath, key, url)
                val map = WebCropImgBean()
                map.sourceFrom = sourceFrom
                map.dirName = directoryName
                map.url = url
                map.objectKey = key

                val json: String = Gson().toJson(map)
                mResultCallback.onSuccess(json)
            }
        })
    }

}
