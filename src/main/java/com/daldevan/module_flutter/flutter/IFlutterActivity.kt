/*
 * Sets what a host activity must supply to the Flutter bridge: LiveData sources that the bridge
 * observes to answer Dart calls, plus the Activity and LifecycleOwner used for launches and
 * observers.
 */
package com.daldevan.module_flutter.flutter

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.daldevan.common.model.TotalCouponBean
import com.daldevan.common.model.WebCropImgBean
import com.daldevan.module_flutter.flutter.model.PhotoData
import com.daldevan.module_flutter.flutter.model.Photos
import com.daldevan.module_flutter.flutter.model.SmsData

interface IFlutterActivity {
    /**
     * The bridge treats a Photos value with options DONE as already consumed, and it sets that
     * value itself after answering.
     */
    fun getMediaResultLivedata(arguments: PhotoData): MutableLiveData<Photos>

    fun getMediaUpload(arguments: WebCropImgBean): MutableLiveData<String>

    fun getSelectCouponListLivedata(skuId:String, totalCouponBean: TotalCouponBean): MutableLiveData<String>

    fun getSmsCodeLivedata(arguments: SmsData): MutableLiveData<Boolean>

    val activity: Activity
    val lifecycleOwner: LifecycleOwner
}
