package com.daldevan.photo.view.crop

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.view.View
import com.daldevan.common.base.BaseAppBindingActivity
import com.daldevan.photo.R
import com.daldevan.photo.databinding.PhotoActivityCropImageBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * Crop screen: shows the source image under a frame of the options' width:height ratio (CropPhotoView),
 * turns it by 90° per tap on rotate, and on confirm writes what lies in the frame, scaled to exactly
 * width x height, to the destination file. The result carries that file's path as "path"; back or an
 * unreadable source cancels.
 */
class CropImageActivity : BaseAppBindingActivity<PhotoActivityCropImageBinding>() {

    private lateinit var options: CropOptions

    override fun getLayoutId(): Int {
        return R.layout.photo_activity_crop_image
    }

    override fun initialize(savedInstanceState: Bundle?) {
        options = intent.getSerializableExtra(EXTRA_OPTIONS) as CropOptions
        val bitmap = runCatching { contentResolver.openInputStream(Uri.parse(options.source))?.use { BitmapFactory.decodeStream(it) } }.getOrNull()
        if (bitmap == null) {
            finish()
            return
        }
        binding.ivCrop.setAspectRatio(options.width, options.height)
        binding.ivCrop.setImageBitmap(bitmap)
        binding.tvBack.setOnClickListener { finish() }
        binding.tvRotate.setOnClickListener { binding.ivCrop.rotate(90) }
        binding.tvConfirm.setOnClickListener { save(binding.ivCrop.getCroppedBitmap(options.width, options.height) ?: return@setOnClickListener) }
    }

    private fun save(output: Bitmap) {
        binding.flMask.visibility = View.VISIBLE
        GlobalScope.launch(Dispatchers.IO) {
            val file = File(Uri.parse(options.destination).path!!)
            val written = try {
                FileOutputStream(file).use { output.compress(options.format, 90, it) }
                true
            } catch (e: IOException) {
                false
            }
            withContext(Dispatchers.Main) {
                if (written) setResult(Activity.RESULT_OK, Intent().putExtra("path", file.absolutePath))
                else setResult(Activity.RESULT_CANCELED)
                finish()
            }
        }
    }

    companion object {
        private const val EXTRA_OPTIONS = "cropOptions"

        @JvmStatic
        fun showForResult(activity: Activity, options: CropOptions, requestCode: Int) {
            activity.startActivityForResult(Intent(activity, CropImageActivity::class.java).putExtra(EXTRA_OPTIONS, options), requestCode)
        }
    }
}
