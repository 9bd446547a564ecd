/*
 * Sends a scanned QR code's state and URL to the server as a PC login request, then publishes
 * whether it succeeded through LiveData for observers to react to.
 */
package com.daldevan.yms.viewmodel

import androidx.lifecycle.MutableLiveData
import com.daldevan.android.lib.view.widget.toast.ToastUtils
import com.daldevan.common.api.ApiClient
import com.daldevan.common.base.BaseAppViewModel
import com.daldevan.common.model.PostDto
import com.daldevan.common.model.QRCodeLoginData
import com.daldevan.yms.api.AppInterface

class ScanLoginViewModel : BaseAppViewModel() {

    /**
     * Holds true after a successful request and false after a failure; it has no value until a
     * request completes.
     */
    var requestSuccess = MutableLiveData<Boolean>()

    fun sendQrLogin(state: String, url: String) {
        launchOnUI {
            ApiClient.instance.requestSafely(AppInterface::class.java) {
                pcLoginByQrCode(PostDto(qrCodeLoginData = QRCodeLoginData(state, url)))
            }.doSuccess {
                requestSuccess.value = true
            }.doFailure { _, msg ->
                requestSuccess.value = false
                // Shows the failure message from the request as a toast.
                ToastUtils.show(msg)
            }.procceed()
        }

    }


}
