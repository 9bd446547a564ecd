/*
 * A test screen for the picker and crop flow. Four buttons open the EasyPhotos album: one photo,
 * up to six photos, up to nine videos, or one photo to crop. A result under 101 replaces the
 * thumbnails in the grid. A result under 102 shows the pick, then opens CropImageActivity sized by
 * the ratio that the crop button stored in width_heght. The crop result clears the grid and shows
 * the cropped file in cropImg.
 */
package com.daldevan.photo.view

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import com.huantansheng.easyphotos.EasyPhotos
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.daldevan.android.lib.view.widget.toast.ToastUtils
import com.daldevan.common.base.BaseAppBindingActivity
import com.daldevan.photo.R
import com.daldevan.photo.databinding.PhotoSelectActivityBinding
import com.daldevan.photo.view.adapter.MainAdapter
import com.daldevan.photo.view.crop.CropImageActivity
import com.daldevan.photo.view.crop.CropOptions
import java.io.File

class PhotoSelectActivity : BaseAppBindingActivity<PhotoSelectActivityBinding>() {

    private var adapter: MainAdapter? = null
    val REQUEST_CROP = 2

    private val selectedPhotoList = ArrayList<Photo>()


    override fun getLayoutId(): Int {
        return R.layout.photo_select_activity
    }

    override fun initialize(savedInstanceState: Bundle?) {
        binding.titleBar.setTitle("图片选择")
        binding.tvSinglePhotoCrop.setOnClickListener {
            // The ratio path runs only when both fields hold text; if either is empty or null,
            // control falls through to the prompt toast below.
            binding.etWith.text?.let {
                if(it.isNotEmpty()){
                    binding.etHeight.text?.let {
                        if (it.isNotEmpty()) {
                            val width = binding.etWith.text.toString().toDouble()
                            val heiht = binding.etHeight.text.toString().toDouble()
                            // A zero side is refused, since it would give a zero or infinite
                            // ratio.
                            if (heiht != 0.0 && width != 0.0) {
                                // Width 4 and height 3 give 0.75. On a 1080 px screen that makes
                                // a 1080*810 crop.
                                width_heght = heiht / width
                                EasyPhotos.createAlbum(this@PhotoSelectActivity, true, false,
                                    GlideEngine.getInstance())
                                .start(102)
                            }else{
                                ToastUtils.show("宽高都不能为0")
                            }
                            // Leaving here keeps the prompt toast for the empty-field case only.
                            return@setOnClickListener
                        }
                    }

                }
            }

            ToastUtils.show("请输入宽高比")
        }
        // Plain picks all return under 101 and need no crop.
        binding.tvSinglePhoto.setOnClickListener {
            EasyPhotos.createAlbum(this, true, false, GlideEngine.getInstance())
                .start(101)
        }
        binding.tvMorePhoto.setOnClickListener {
            EasyPhotos.createAlbum(this, false, false, GlideEngine.getInstance())
                .setCount(6)
                .start(101)
        }
        binding.tvSingleVideo.setOnClickListener {
            EasyPhotos.createAlbum(this, true, true, GlideEngine.getInstance())
                .setFileProviderAuthority(packageName + ".FileProvider")
                .setCount(9)
                .filter("video")
                .start(101)
        }

        // A horizontal grid with span 4 lays items in four rows that scroll sideways;
        // PagerSnapHelper makes a fling settle on one item.
        val layoutManager = GridLayoutManager(this, 4, GridLayoutManager.HORIZONTAL, false)
        adapter = MainAdapter(this, selectedPhotoList)
        binding.rcv.setLayoutManager(layoutManager)
        binding.rcv.setAdapter(adapter)

        val pagerSnapHelper = PagerSnapHelper()
        pagerSnapHelper.attachToRecyclerView(binding.rcv)
    }

    protected override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (Activity.RESULT_OK == resultCode) {
            if (requestCode == 101) {
                val resultPhotos = data!!.getParcelableArrayListExtra<Photo>("keyOfEasyPhotosResult")
                data.getBooleanExtra("keyOfEasyPhotosResultSelectedOriginal", false)
                // The list is replaced, not appended to; a null or empty result just clears the
                // grid.
                selectedPhotoList.clear()
                if (resultPhotos != null && resultPhotos.isNotEmpty()) {
                    selectedPhotoList.addAll(resultPhotos)
                }
                adapter!!.notifyDataSetChanged()
            } else if (requestCode == 102) {
                val resultPhotos = data!!.getParcelableArrayListExtra<Photo>("keyOfEasyPhotosResult")
                data.getBooleanExtra("keyOfEasyPhotosResultSelectedOriginal", false)
                selectedPhotoList.clear()
                if (resultPhotos != null && resultPhotos.isNotEmpty()) {
                    selectedPhotoList.addAll(resultPhotos)
                }
                adapter!!.notifyDataSetChanged()
                //跳转剪切
                val sourceUri = resultPhotos!![0].uri
                // Each crop writes to a new cache file named from the current millisecond time.
                val destinationUri = Uri.fromFile(generateImageFile())
                val width = resources.displayMetrics.widthPixels
                val options = CropOptions.Factory.create(
                    sourceUri, destinationUri, width,
                    (width * width_heght).toInt(), Bitmap.CompressFormat.JPEG
                )
                // Reusing ImgUploadUtil.INTENT_CROP_IMAGE routes the crop result to the branch
                // below.
                CropImageActivity.showForResult(this, options, ImgUploadUtil.INTENT_CROP_IMAGE)
            } else if (ImgUploadUtil.INTENT_CROP_IMAGE == requestCode) {
                if (data == null) return
                // Clearing the grid leaves only the cropped image on screen.
                selectedPhotoList.clear()
                adapter!!.notifyDataSetChanged()
                val filePath = data.getStringExtra("path")
                setImageByPath(filePath!!)
            }
        } else if (resultCode == Activity.RESULT_CANCELED) {
            //取消选择
            Toast.makeText(
                applicationContext,
                "cancel",
                Toast.LENGTH_SHORT
            ).show()
        }
    }


    /**
     * Height divided by width, written by the crop button before the album opens and read in the
     * 102 branch to size the crop.
     */
    var width_heght = 1.0
    private var fileName: String = ""


    private fun generateImageFile(): File {
        val dir = externalCacheDir
        fileName = "IMG_" + System.currentTimeMillis() + ".jpg"

        return File(dir, fileName)
    }
    private fun setImageByPath(filePath: String) {
        // decodeFile loads the full-size bitmap and returns null if the file can't be decoded,
        // which leaves the view empty.
        val bm = BitmapFactory.decodeFile(filePath)
        binding.cropImg.setImageBitmap(bm)
    }

}
