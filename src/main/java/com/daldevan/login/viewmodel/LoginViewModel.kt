/*
 * Holds the login screen's state and runs each login request through ApiClient. Creating the view
 * model fetches the QQ and WeChat app ids, stores them in IpConsUtil and sets getLoginOauthSuccess
 * to 1 on success. The login method needs that flag: while it is 0, login only starts the fetch
 * again and sends nothing. A successful login saves the returned user info, token and phone in
 * UserInfoUtil and sets loginSuccess to true; any failure sets it to false.
 */
package com.daldevan.login.viewmodel

import androidx.lifecycle.MutableLiveData
import com.daldevan.android.lib.init.AppInit
import com.daldevan.android.lib.util.Md5Util
import com.daldevan.common.api.ApiClient
import com.daldevan.common.base.BaseAppViewModel
import com.daldevan.common.init.IpConsUtil
import com.daldevan.common.init.UserInfoUtil
import com.daldevan.common.model.DebugBean
import com.daldevan.common.model.Phone
import com.daldevan.common.model.PhonePassword
import com.daldevan.common.model.PostDto
import com.daldevan.common.model.QQLogin
import com.daldevan.common.model.UserInfoBean
import com.daldevan.login.api.LoginInterface
import com.daldevan.login.model.UserBean

class LoginViewModel: BaseAppViewModel() {
    var user: MutableLiveData<UserBean>
    var loginSuccess: MutableLiveData<Boolean>
    var isSmsLogin: MutableLiveData<Boolean>
    /**
     * 0 until the app-id fetch succeeds, then 1; it is never reset to 0.
     */
    var getLoginOauthSuccess = 0

    var userInfoBean: UserInfoBean? = null

    init {
        launchOnUI {
            user.value = UserBean("", "")
        }
        getLoginOauth()
        user = MutableLiveData()
        loginSuccess = MutableLiveData()
        isSmsLogin = MutableLiveData()
    }


    /**
     * A null value counts as not SMS, so the first call switches to SMS login (true).
     */
    fun changeLoginType() {
       isSmsLogin.value = isSmsLogin.value != true
    }

    private fun getLoginOauth() {
        // The loading flag goes on before the request, and doFinish turns it off whether the
        // request succeeds or fails.
        get_loadingEvent().value = true
        launchOnUI {
             ApiClient.instance
                 .requestSafely(LoginInterface::class.java) {
                    // The server gets "0" in debug builds and "1" in other builds.
                    val debug = if (AppInit.DEBUG) {
                        "0"
                    } else {
                        "1"
                    }
                    it.getLoginOauth(PostDto(data = DebugBean(debug)))
                }.doSuccess {
                    IpConsUtil.instance.setIp("QQ_APP_ID",it!!.qq.appid)
                    IpConsUtil.instance.setIp("WE_CHAT_APP_ID", it.wechat.appid)
                    getLoginOauthSuccess = 1
                }.doFailure { code, msg ->
                    loginSuccess.value = false
                }.doFinish {
                    get_loadingEvent().value =false
                }.procceed()
        }
    }


    // type: 0 = phone (SMS code or password), 1 = QQ, otherwise WeChat
    fun login(type: Int, openId: String, code: String) {
        // Without the app ids the login attempt is dropped, so the caller has to call login again
        // after the fetch finishes.
        if (getLoginOauthSuccess == 0) return getLoginOauth()
        launchOnUI {
            ApiClient.instance
                .requestSafely(LoginInterface::class.java) {
                    get_loadingEvent().postValue(true)
                    when {
                        type == 0 ->
                            if (isSmsLogin.value == true) {
                                it.postSmsLogin(PostDto(data =
                                    Phone(user.value!!.phone, user.value!!.code, null)))
                            } else {
                                // In password mode the code field holds the password, and only its
                                // MD5 hash is sent.
                                it.postPasswordLogin(PostDto(data =
                                    PhonePassword(user.value!!.phone, Md5Util.md5(user.value!!.code))))
                            }
                        // WeChat sends the same QQLogin body but with a null openId.
                        type == 1 -> it.postQQLogin(PostDto(data = QQLogin(code, openId)))
                        else -> it.postWechatLogin(PostDto(data = QQLogin(code, null)))
                    }
                }.doSuccess {
                    userInfoBean = it
                    loginSuccess.value = true
                    // The non-null assertion comes one line later, so saveUserInfo receives the
                    // response before it is checked for null.
                    UserInfoUtil.instance.saveUserInfo(it)
                    UserInfoUtil.instance.saveToken(it!!.token)
                    UserInfoUtil.instance.savePhone(it.phone)
                }.doFailure { code, msg ->
                    loginSuccess.value = false
                }.doFinish {
                    get_loadingEvent().postValue(false)
                }.procceed()
        }

    }

}
