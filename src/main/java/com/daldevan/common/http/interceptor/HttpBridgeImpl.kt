/*
 * Supplies IHttpBridge's headers, base URLs and TIM config, building a new mutable map on each
 * call from current device, user, URL and OSS state.
 */
package com.daldevan.common.http.interceptor

import android.os.Build
import android.text.TextUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.GsonUtils
import com.daldevan.android.lib.init.AppInit
import com.daldevan.common.init.UserInfoUtil
import com.daldevan.common.url.DaldeVanUrlHelper
import com.daldevan.common.utils.upload.base.OssManager

class HttpBridgeImpl : IHttpBridge {

    override fun getHttpHeader(): MutableMap<String, String> {
        val head = mutableMapOf<String, String>()
        head["Content-Type"] = "application/json"
        head["loginFrom"] = "yms_app"
        // sys_info is the JSON of a SystemInfo built from the OS release, build fingerprint and
        // app version name.
        val info = SystemInfo(sysVersion = Build.VERSION.RELEASE, deviceNumber = Build.FINGERPRINT, appVersion = AppUtils.getAppVersionName())
        head["sys_info"] = GsonUtils.toJson(info)
        head["User-Agent"] = UserInfoUtil.getInstance().getUserAgent()
        // The token header is added only when a non-empty token exists, so logged-out requests
        // omit it.
        if (!TextUtils.isEmpty(UserInfoUtil.getInstance().nowToken)) {
            head["token"] = UserInfoUtil.getInstance().nowToken!!
        }
        return head
    }

    override fun getHost(): MutableMap<String, String> {
        val map = mutableMapOf<String, String>()
        // apiBaseURL, webBaseURL and ossPolicyIP all take the backend URL; each !! throws if the
        // helper's value is null.
        map["apiBaseURL"] = DaldeVanUrlHelper.daldeVanUrl.backendUrl!!
        map["webBaseURL"] = DaldeVanUrlHelper.daldeVanUrl.backendUrl!!
        map["h5BaseURL"] = DaldeVanUrlHelper.daldeVanUrl.h5Url!!
        map["ossEndpoint"] = "${OssManager.endpoint}"
        map["ossBucketName"] = "${OssManager.getInstance()!!.bucketName}"
        map["ossPolicyIP"] = DaldeVanUrlHelper.daldeVanUrl.backendUrl!!
        return map
    }

    override fun getTimConfig(): MutableMap<String, String> {
        val map = mutableMapOf<String, String>()
        // Debug builds pick sdkAppID by DaldeVanUrlHelper.type; release builds always use one
        // fixed value.
        if (AppInit.DEBUG) {
            if (DaldeVanUrlHelper.type==3){
                map["sdkAppID"] = "YOUR_TIM_SDK_APP_ID"
            }else{
                map["sdkAppID"] = "YOUR_TIM_SDK_APP_ID_TEST"
            }
        } else {
            map["sdkAppID"] = "YOUR_TIM_SDK_APP_ID"
        }
        return map
    }
}
