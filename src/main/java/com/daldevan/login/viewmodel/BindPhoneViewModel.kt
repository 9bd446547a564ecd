/*
 * Holds the bind-phone screen's state as LiveData. user carries the phone and code bean that the
 * activity observes, and bindSuccess reports the outcome of a bind request. bindingPhone posts the
 * stored phone with the entered code and the LOGIN_VERIFYCODE type, shows loading during the call,
 * and sets bindSuccess from the response.
 */
package com.daldevan.login.viewmodel

import androidx.lifecycle.MutableLiveData
import com.daldevan.common.api.ApiClient
import com.daldevan.common.base.BaseAppViewModel
import com.daldevan.common.model.Phone
import com.daldevan.common.model.PostDto
import com.daldevan.login.api.LoginInterface
import com.daldevan.login.model.UserBean

class BindPhoneViewModel : BaseAppViewModel() {
    var user: MutableLiveData<UserBean>
    var bindSuccess: MutableLiveData<Boolean>
    init {
        launchOnUI {
            user.value = UserBean("", "")
        }
        user = MutableLiveData()
        bindSuccess = MutableLiveData()
    }

    fun bindingPhone(code: String) {
        launchOnUI {
            ApiClient.instance.requestSafely(LoginInterface::class.java) {it ->
                _loadingEvent.postValue(true)
                val phone = Phone(user.value!!.phone, code, "LOGIN_VERIFYCODE")
                val postDto = PostDto(phone = phone)
                it.postBindPhone(postDto)

            }.doSuccess {
                bindSuccess.value = true


            }.doFailure { code, msg ->
                bindSuccess.value = false
            }.doFinish {
                // Clearing loading in doFinish hides it after both success and failure.
                _loadingEvent.postValue(false)
            }.procceed()
        }
    }

}
