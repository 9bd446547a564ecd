/*
 * Sends a WeChat pay request: one shared IWXAPI object turns the caller's map into a PayReq and
 * sends it on a single background thread, returning nothing to the caller.
 */
package com.daldevan.ability.pay.wxpay

import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.Utils
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

object WXPayHelper {

    private val api: IWXAPI = WXAPIFactory.createWXAPI(Utils.getApp(), "YOUR_WECHAT_APP_ID", true)

    /**
     * Registration runs once, on first access to this object, so it happens before any pay call
     * sends.
     */
    init {
        api.registerApp("YOUR_WECHAT_APP_ID")
    }

    fun pay(param: Map<String, String>) {
        val req = PayReq()
        // The keys are all lowercase; a missing key leaves its request field null.
        req.appId = param["appid"]
        req.nonceStr = param["noncestr"]
        req.partnerId = param["partnerid"]
        req.prepayId = param["prepayid"]
        req.packageValue = "Sign=WXPay"
        req.timeStamp = param["timestamp"]
        req.sign = param["sign"]

        ThreadUtils.executeBySingle(object : ThreadUtils.Task<Any>() {

            override fun doInBackground(): Any? {
                api.sendReq(req)
                return null
            }

            override fun onSuccess(result: Any?) {
            }

            override fun onFail(t: Throwable?) {
            }

            override fun onCancel() {
            }
        })
    }
}
