package com.daldevan.ability

import android.app.Activity
import android.app.Application
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.AppUtils
import com.daldevan.ability.pay.alipay.AliPayHelper
import com.daldevan.ability.pay.alipay.PayResult
import com.daldevan.ability.pay.wxpay.WXPayHelper
import com.daldevan.ability.push.IPushMessageHandler
import com.daldevan.ability.push.PushInitialization

object YiAbility {

    fun init(application: Application, chennel: String, iPushMessageHandler: IPushMessageHandler? = null) {
        if (!AppUtils.isAppRunning(application.packageName)) {
            return
        }
        PushInitialization.init(application, chennel, iPushMessageHandler)
    }

    fun aliPay(activity: Activity, orderInfo: String, observer: Observer<PayResult>) {
        AliPayHelper.pay(activity, orderInfo, observer)
    }

    /** The answer of the last payment sent to WeChat: each wxPay starts a new one, so an answer reaches only its own payment's observer. */
    private var wxpayResultLiveData = MutableLiveData<Int>()

    fun wxPay(activity: Activity, param: Map<String, String>, observer: Observer<Int>) {
        wxpayResultLiveData = MutableLiveData()
        // The observer is bound to the activity's lifecycle only for a FragmentActivity; any other
        // activity never receives the result.
        if (activity is FragmentActivity) {
            wxpayResultLiveData.observe(activity, observer)
        }
        WXPayHelper.pay(param)
    }

    /**
     * Forwards a WeChat pay result to the observer of the last wxPay call.
     */
    fun postWXPayResult(result: Int) {
        wxpayResultLiveData.postValue(result)
    }
}
