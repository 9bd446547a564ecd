/*
 * Hosts a FlutterBoost page and answers native requests from Flutter: photo picking with optional
 * cropping, a captcha step before SMS, coupon selection and media upload. The activity registers
 * itself with FlutterPlatformBridge in onCreate and unregisters in onDestroy. Each getter launches
 * or prepares a native screen and returns a LiveData. onActivityResult then routes the screen's
 * result by request code into that same LiveData, where the caller observes it. Photo options and
 * the upload helper are kept in fields between a request and its result.
 */
package com.daldevan.module_flutter.flutter

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.BarUtils
import com.google.gson.Gson
import com.huantansheng.easyphotos.EasyPhotos
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.idlefish.flutterboost.containers.FlutterBoostActivity
import com.daldevan.base.utils.livebus.LiveBus
import com.daldevan.common.model.TotalCouponBean
import com.daldevan.common.model.WebCropImgBean
import com.daldevan.common.router.RouterUtils
import com.daldevan.common.router.WebRouterUtil
import com.daldevan.common.router.WebUrl
import com.daldevan.module_flutter.flutter.model.PhotoData
import com.daldevan.module_flutter.flutter.model.PhotoOptions
import com.daldevan.module_flutter.flutter.model.Photos
import com.daldevan.module_flutter.flutter.model.SmsData
import com.daldevan.photo.view.GlideEngine
import com.daldevan.photo.view.ImgUploadUtil
import com.daldevan.photo.view.ResultCallback
import com.daldevan.photo.view.crop.CropImageActivity
import com.daldevan.photo.view.crop.CropOptions

import java.io.File

class MyFlutterBoostActivity : FlutterBoostActivity(), IFlutterActivity {

    /**
     * Request codes tie each launched screen to its LiveData in onActivityResult. They must stay
     * distinct from each other and from ImgUploadUtil's codes, because onActivityResult checks
     * these first.
     */
    companion object {
        val FLUTTER_CHOOSE_IMAGE = 85
        val FLUTTER_CROP_IMAGE = 610
        val FLUTTER_GET_SMS = 33  //获取图形验证码请求标识
        val FLUTTER_GET_COUPON_LIST = 34
    }

    /**
     * Set only while an upload started by getMediaUpload is pending. The success and error
     * callbacks and the cancel branch set it back to null.
     */
    private var imgUploadUtil: ImgUploadUtil? = null
    /**
     * Holds the options from the latest getMediaResultLivedata call. A non-zero w_h_aspect sends
     * the next picked photo through cropping.
     */
    var photoData: PhotoData? = null
    private val selectMediaResultLiveData = MutableLiveData<Photos>()
    private val getSmsResultLiveData = MutableLiveData<Boolean>()
    private val getCouponListLiveData = MutableLiveData<String>()
    private val selectUploadMediaLiveData = MutableLiveData<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        FlutterPlatformBridge.getInstance()!!.register(this)
        setStatusBar()
        // Any string posted on the close_flutter channel finishes this page. Observing with this
        // activity as owner stops delivery once it is destroyed.
        LiveBus.get("close_flutter", String::class.java).observe(this) {
            finish()
        }
    }

    private fun setStatusBar() {
        BarUtils.transparentStatusBar(this)
    }

    override fun onDestroy() {
        FlutterPlatformBridge.getInstance()!!.unRegister(this)
        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // OK and cancel results are both handled per request code, so each request's LiveData
        // gets an answer.
        if (Activity.RESULT_OK == resultCode) {
            if(requestCode == FLUTTER_CHOOSE_IMAGE){
                val selectedPhotos: ArrayList<Photo>? =
                    data!!.getParcelableArrayListExtra("keyOfEasyPhotosResult")
                //用户是否选择了原图，此处未使用该结果
                val selectedOriginal =
                    data.getBooleanExtra("keyOfEasyPhotosResultSelectedOriginal", false)
                if(photoData != null){
                    // An aspect of 0.0 means no crop, so the picked list is returned as is.
                    // Otherwise only the first photo is cropped to screen width by width times
                    // aspect. For example, 1080 wide at 0.75 gives 810 high. The crop result comes
                    // back under FLUTTER_CROP_IMAGE.
                    if(photoData?.w_h_aspect == 0.0){
                        selectMediaResultLiveData.postValue(Photos(PhotoOptions.SUCCESS, selectedPhotos))
                    }else{
                        val uri = selectedPhotos!![0].uri
                        val destination = Uri.fromFile(generateImageFile(this))
                        val options =  CropOptions.Factory.create(uri, destination, getContext()!!.resources.displayMetrics.widthPixels,
                            (getContext()!!.resources.displayMetrics.widthPixels*photoData!!.w_h_aspect).toInt(), Bitmap.CompressFormat.JPEG)
                        CropImageActivity.showForResult(this, options, FLUTTER_CROP_IMAGE)
                    }
                }else{
                    selectMediaResultLiveData.postValue(Photos(PhotoOptions.SUCCESS, selectedPhotos))
                }
                return
            }else if(requestCode == FLUTTER_CROP_IMAGE){
                val path =  data?.getStringExtra("path")
                // The crop screen returns only a file path, so it is wrapped in a single Photo
                // whose other fields are empty or zero.
                selectMediaResultLiveData.postValue(Photos(PhotoOptions.SUCCESS, mutableListOf(Photo("", null, path, 0, 0, 0, 0, 0, 0, ""))))
            } else if (requestCode == FLUTTER_GET_SMS) {
                val smsGetSuccess = data?.getBooleanExtra("smsGetSuccess", false)
                getSmsResultLiveData.postValue(smsGetSuccess)
            } else if (requestCode == FLUTTER_GET_COUPON_LIST){
                val enabledList = data?.getParcelableArrayListExtra<Parcelable>("enabledList")
                val params: MutableMap<String, Any?> = HashMap()
                if (enabledList != null) {
                    params["enabledList"] = enabledList
                }
                // Gson turns a missing list into the text "null", the same value the cancel branch
                // posts.
                val ret = Gson().toJson(enabledList)
                getCouponListLiveData.postValue(ret)
            }
            // Every other OK result, including the upload picker's, is passed to the upload
            // helper. Image picks never reach this line because of the return above. The call is
            // skipped when no upload is pending.
            imgUploadUtil?.onActivityResult(requestCode, resultCode, data)
        }else if (resultCode == Activity.RESULT_CANCELED){
            if (requestCode == FLUTTER_CHOOSE_IMAGE || requestCode == FLUTTER_CROP_IMAGE) {
                selectMediaResultLiveData.postValue(Photos(PhotoOptions.CANCEL, null))
            } else if (requestCode == FLUTTER_GET_SMS) {
                getSmsResultLiveData.postValue(false)
            } else if (requestCode == FLUTTER_GET_COUPON_LIST) {
                getCouponListLiveData.postValue("null")
            } else if (imgUploadUtil != null && (requestCode == ImgUploadUtil.CHOOSE_AVATAR || requestCode == ImgUploadUtil.CHOOSE_VIDEO || requestCode == ImgUploadUtil.INTENT_CROP_IMAGE)) {
                imgUploadUtil = null
                // Setting "-1" and then null delivers the failure to active observers and then
                // clears the stored value. This keeps a later observer from receiving a stale
                // result.
                selectUploadMediaLiveData.value = "-1"
                selectUploadMediaLiveData.value = null
            }
        }
    }

    private fun generateImageFile(context: Activity): File {
        // Naming by the current time in milliseconds keeps successive crops from overwriting each
        // other.
        val filename = "IMG_" + System.currentTimeMillis() + ".jpg"
        return File(context.externalCacheDir, filename)
    }

    override fun getMediaResultLivedata(photoData: PhotoData): MutableLiveData<Photos> {
        // Stores the options for onActivityResult to read. Since the LiveData is shared, a newer
        // request replaces an earlier request's options.
        this.photoData = photoData
        return selectMediaResultLiveData
    }

    override fun getSmsCodeLivedata(smsData: SmsData): MutableLiveData<Boolean> {
        // Opens the captcha page with FLUTTER_GET_SMS. Its smsGetSuccess extra, or false on
        // cancel, arrives in the returned LiveData.
        WebRouterUtil.startPopActIntent(this, true, WebUrl.graphic_captcha, smsData.phone, smsData.type, FLUTTER_GET_SMS)
        return getSmsResultLiveData
    }

    override fun getSelectCouponListLivedata(id: String, totalCouponBean: TotalCouponBean): MutableLiveData<String> {
        // Cleared synchronously first, so the caller does not see the previous selection before
        // the new one is posted.
        getCouponListLiveData.value = null
        RouterUtils.getInstance().builds("/basics/couponSelect")
            .withString("skuId", id)
            .withParcelableArrayList("enabledList", totalCouponBean.getEnabledList())
            .withParcelableArrayList("disableList", totalCouponBean.getDisableList())
            .navigation(this, FLUTTER_GET_COUPON_LIST)
        return getCouponListLiveData
    }

    override val lifecycleOwner: LifecycleOwner
        get() = this

    override val activity: Activity
        get() = this

    override fun getMediaUpload(webCropImgBean: WebCropImgBean): MutableLiveData<String> {
        imgUploadUtil = ImgUploadUtil();
        // Success delivers the result and then null, and error delivers "-1" and then null. Both
        // drop the helper, so a later cancel is not reported again.
        imgUploadUtil?.bindView(this, webCropImgBean, object : ResultCallback<String?>(){
            override fun onSuccess(result: String?) {
                selectUploadMediaLiveData.value = result
                imgUploadUtil = null
                selectUploadMediaLiveData.value = null
            }
            override fun onError() {
                imgUploadUtil = null
                selectUploadMediaLiveData.value = "-1"
                selectUploadMediaLiveData.value = null
            }
        })
        // Images are cropped or not according to isCrop and use CHOOSE_AVATAR. Anything else opens
        // a video-only album limited to one item under CHOOSE_VIDEO. The FileProvider authority
        // must match the one declared in the manifest.
        if(webCropImgBean.mediaType == "image"){
            EasyPhotos.createAlbum(this, true, webCropImgBean.isCrop, GlideEngine.getInstance())
                .setFileProviderAuthority("$packageName.FileProvider")
                .start(ImgUploadUtil.CHOOSE_AVATAR)
        }else {
            EasyPhotos.createAlbum(this, true, false, GlideEngine.getInstance())
                .setFileProviderAuthority("$packageName.FileProvider")
                .setCount(1)
                .filter("video")
                .start(ImgUploadUtil.CHOOSE_VIDEO)
        }
        return selectUploadMediaLiveData
    }
}
