/*
 * Requests an SMS verification code through SmsInterface and exposes the outcome as LiveData.
 * getSmsCode raises the loading event inside the request block, sets getSmsSuccess to true on
 * success or false on failure, and clears loading in the finish step.
 */
package com.daldevan.module_web.activity

import androidx.lifecycle.MutableLiveData
import com.daldevan.android.lib.view.widget.toast.ToastUtils
import com.daldevan.common.api.ApiClient
import com.daldevan.common.base.BaseAppViewModel
import com.daldevan.common.model.Phone
import com.daldevan.common.model.PostDto
import com.daldevan.common.model.Ticket
import com.daldevan.login.api.SmsInterface

/**
 * 短信验证码
 */
class SmsViewModel : BaseAppViewModel() {

    /**
     * Starts with no value; each completed request sets it once, true or false.
     */
    var getSmsSuccess: MutableLiveData<Boolean> = MutableLiveData()


    fun getSmsCode(ticketCheck: Boolean, phone: String, type: String, data: Ticket?) {
        launchOnUI {
            ApiClient.instance.requestSafely(SmsInterface::class.java) {
                get_loadingEvent().postValue(true)
                // When data is null, both ticket fields are sent as null.
                getSmsCode(
                    PostDto(
                        data = Phone(
                            phone,
                            null,
                            type,
                            ticketCheck,
                            data?.ticket,
                            data?.randstr
                        )
                    )
                )
            }
                .doSuccess {
                    ToastUtils.show("短信获取成功")
                    getSmsSuccess.setValue(true)
                }
                .doFailure { _, _ ->
                    getSmsSuccess.setValue(false)
                }.doFinish {
                    // Runs in the finish step, clearing loading after either result.
                    get_loadingEvent().postValue(false)
                }
                .procceed()
        }
    }
}
