/*
 * Runs an Alipay payment on a single background thread: PayTask.payV2 takes the order string, and
 * its result map is wrapped in PayResult and handed straight to the caller's observer.
 */
package com.daldevan.ability.pay.alipay

import android.app.Activity
import androidx.lifecycle.Observer
import com.alipay.sdk.app.PayTask
import com.blankj.utilcode.util.ThreadUtils

object AliPayHelper {

    fun pay(activity: Activity, orderInfo: String, observer: Observer<PayResult>) {
        ThreadUtils.executeBySingle(object : ThreadUtils.Task<Boolean>() {
            override fun onSuccess(result: Boolean) {
            }

            override fun doInBackground(): Boolean {
                val alipay = PayTask(activity)
                val resultMap = alipay.payV2(orderInfo, true)

                val payResult = PayResult(resultMap)
                // This call runs on the background thread, so any view work in the observer has to
                // switch to the main thread.
                observer.onChanged(payResult)
                return payResult.resultStatus == "9000"
            }

            override fun onFail(t: Throwable?) {
            }

            override fun onCancel() {
            }

        })
    }
}
