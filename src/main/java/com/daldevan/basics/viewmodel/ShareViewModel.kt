/*
 * Turns a share bean's image into a large and a small bitmap, and fetches a QR code string.
 * Results are published through LiveData. getBitmap stores the bean, then either decodes a local
 * file or loads full and thumbnail URLs with Glide. It then switches to the UI thread, scales each
 * bitmap with BitmapUtil.ratio, clears the loading flag and sets getComplete. getQRCode sends one
 * API request and posts a non-null string result to getQRCodeComplete.
 */
package com.daldevan.basics.viewmodel

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.text.TextUtils

import androidx.lifecycle.MutableLiveData

import com.daldevan.basics.api.BasicsInterface
import com.daldevan.common.api.ApiClient
import com.daldevan.common.base.BaseAppViewModel
import com.daldevan.common.init.ContextUtil
import com.daldevan.common.model.GetQRCode
import com.daldevan.common.model.PostDto
import com.daldevan.common.model.ShareContentBean
import com.daldevan.common.utils.BitmapUtil
import com.daldevan.common.utils.glide.GlideUtils

class ShareViewModel : BaseAppViewModel() {

    var shareContentBean: ShareContentBean? = null

    /**
     * Bound passed to BitmapUtil.ratio for fullBitmap; minSize below is the bound for thumbBitmap.
     */
    var maxSize = 1200f

    var minSize = 100f

    var getComplete = MutableLiveData<Boolean>()

    var thumbBitmap = MutableLiveData<Bitmap>()

    var fullBitmap = MutableLiveData<Bitmap>()

    var getQRCodeComplete = MutableLiveData<String>()

    fun getBitmap(shareContentBean: ShareContentBean?){
        this.shareContentBean = shareContentBean
        _loadingEvent.value = true
        shareContentBean?.let {
            launchOnIO {
                if(!it.path.isNullOrEmpty()){
                    val options = BitmapFactory.Options().apply {
                        // Decodes at half width and height, so a 4000x3000 file becomes 2000x1500
                        // before either scaling.
                        inSampleSize = 2
                    }
                    val bitmap = BitmapFactory.decodeFile(
                        shareContentBean.path
                                , options)
                    // LiveData value must be set on the main thread, so results computed on IO are
                    // posted from here.
                    launchOnUI {
                        thumbBitmap.value = BitmapUtil.ratio(bitmap, minSize, minSize)
                        fullBitmap.value = BitmapUtil.ratio(bitmap, maxSize, maxSize)

                        _loadingEvent.value = false
                        getComplete.value = true
                    }
                }else if(!it.fullImg.isNullOrEmpty() || !it.thumbnail.isNullOrEmpty()){
                    // when both URLs match, the full image also supplies the thumbnail
                    var isThumbEqUrl = TextUtils.equals(it.fullImg, it.thumbnail)
                    // Starts true when there is no full URL, so a thumbnail-only bean (empty
                    // fullImg, non-empty thumbnail) finishes from the thumbnail callback alone.
                    var isFullDone = it.fullImg.isNullOrEmpty()
                    if(!it.fullImg.isNullOrEmpty()) {
                        GlideUtils.loadImgToBitmapNormal(
                                ContextUtil.instance.getContext(),
                                it.fullImg
                        ) { bit ->
                            launchOnUI {
                                fullBitmap.value = BitmapUtil.ratio(bit, maxSize, maxSize)
                                // Lets a thumbnail callback that arrives after this one end
                                // loading.
                                isFullDone = true
                                val bitvalue = BitmapUtil.ratio(bit, minSize, minSize)
                                if(isThumbEqUrl)
                                    thumbBitmap.value = bitvalue
                                _loadingEvent.value = false
                                getComplete.value = true
                            }
                        }
                    }
                    // When the URLs differ, each load runs its own callback. So getComplete can
                    // fire twice, and loading ends only once the full image has arrived.
                    if(!isThumbEqUrl) {
                        if(!it.thumbnail.isNullOrEmpty()) {
                            GlideUtils.loadImgToBitmapNormal(
                                    ContextUtil.instance.getContext(),
                                    it.thumbnail
                            ) { thb ->
                                launchOnUI {
                                    thumbBitmap.value = BitmapUtil.ratio(thb, minSize, minSize)
                                    // If the thumbnail arrives first, only the bitmap is set, and
                                    // the full-image callback ends loading later.
                                    if(isFullDone) {
                                        _loadingEvent.value = false
                                        getComplete.value = true
                                    }
                                }
                            }
                        }
                    }
                }else{
                    // With no path and no URLs nothing is loaded, but completion is still
                    // signalled so observers do not wait.
                    launchOnUI {
                        _loadingEvent.value = false
                        getComplete.value = true
                    }
                }
            }
        }
    }

    fun getQRCode(scene: String?, width : Number, page : String) {
        // A null scene skips the request, and no QR event is published.
        scene?.let {
            launchOnUI {
                val result = ApiClient.instance.requestSafely(BasicsInterface::class.java) {
                    getQRCode(PostDto(params = GetQRCode(scene, width, page)))
                }
                // The success block runs with the response payload, and a null payload leaves
                // getQRCodeComplete unchanged.
                val map = result.doSuccess {
                    it?.let {
                        getQRCodeComplete.value = it
                    }
                }
                map.procceed()
            }
        }
    }

}
