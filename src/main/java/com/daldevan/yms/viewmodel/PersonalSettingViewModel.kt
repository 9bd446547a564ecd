/*
 * Holds the current user's profile in a LiveData and sends account requests (profile fetch,
 * contacts group binding, unbinding, QQ and WeChat binding, logout) through
 * ApiClient.requestSafely against AppInterface. Each method starts a coroutine with launchOnUI,
 * chains doSuccess, doFailure or doFinish handlers onto the result, and calls procceed last.
 * Successful QQ, WeChat and unbind calls call getUserInfo again, so userInfoBean shows the new
 * bindings. The contacts, QQ, WeChat and logout methods set _loadingEvent to true before the
 * request and back to false in doFinish.
 */
package com.daldevan.yms.viewmodel

import androidx.lifecycle.MutableLiveData
import com.daldevan.android.lib.view.widget.toast.ToastUtils
import com.daldevan.base.utils.livebus.LiveBus
import com.daldevan.common.api.ApiClient
import com.daldevan.common.base.BaseAppViewModel
import com.daldevan.common.init.UserInfoUtil
import com.daldevan.common.model.PostDto
import com.daldevan.common.model.UserInfoBean
import com.daldevan.common.router.RouterUtils
import com.daldevan.module_flutter.flutter.FlutterPlatformBridge
import com.daldevan.yms.api.AppInterface
import kotlinx.coroutines.delay

class PersonalSettingViewModel : BaseAppViewModel() {
    //用户信息
    var userInfoBean = MutableLiveData<UserInfoBean>()

    fun getUserInfo() {
        // Without a token no request is made, and userInfoBean keeps whatever value it already
        // had.
        if (UserInfoUtil.getInstance().nowToken.isNullOrEmpty()) {
            return
        }
        launchOnUI {
            val result = ApiClient.getInstance().requestSafely(
                AppInterface::class.java
            ) { getUserInfo(PostDto<Any>(json = null)) }
                .doSuccess {
                    // Only a non-null profile is cached in UserInfoUtil, but the LiveData is still
                    // set, even to null, so observers are notified either way.
                    if (null != it) {
                        UserInfoUtil.getInstance().saveUserInfo(it)
                    }
                    userInfoBean.value = it
                }
                .doFailure { code, msg ->
                    userInfoBean.value = null
                }
            result.procceed()
        }
    }


    fun bindContactsGroup() {
        // Here loading is raised before the coroutine starts, while bindWeChat and postLoginOut
        // raise it inside the coroutine.
        _loadingEvent.value = true
        launchOnUI {
            val result = ApiClient.getInstance().requestSafely(
                AppInterface::class.java
            ) { bindContactsGroup(PostDto<Any>(json = null)) }
                .doSuccess {
                }
                .doFinish {
                    _loadingEvent.value = false
                }
                .doFailure { code, msg ->
                    ToastUtils.show(msg)
                }
            result.procceed()
        }
    }

    //解除绑定
    fun cancelBind(type: String) {
        launchOnUI {
            val result = ApiClient.getInstance().requestSafely(
                AppInterface::class.java
            ) { cancelBind(PostDto<Any>(json = type)) }
                .doSuccess {
                    ToastUtils.show("解绑成功")
                    // Reloading the profile lets observers of userInfoBean see that the account
                    // was unbound.
                    getUserInfo()
                }
            result.procceed()
        }
    }


    fun bindQQ(code: String, openId: String) {
        _loadingEvent.value = true
        launchOnUI {
            val result = ApiClient.getInstance().requestSafely(
                AppInterface::class.java
            ) { bindQQ(PostDto(json = HashMap<String, String>().apply {
                put(
                    "code",
                    code
                )
                put("openId", openId)
            })) }
                .doSuccess {
                    ToastUtils.show("绑定成功")
                    getUserInfo()
                }
                .doFinish {
                    _loadingEvent.value = false
                }
            result.procceed()
        }

    }

    fun bindWeChat(code: String, openId: String) {
        launchOnUI {
            _loadingEvent.value = true
            val result = ApiClient.getInstance().requestSafely(
                AppInterface::class.java
            ) { bindWechat(PostDto(json = HashMap<String, String>().apply {
                put("code", code)
            })) }
                .doSuccess {
                    ToastUtils.show("绑定成功")
                    getUserInfo()
                }
                .doFinish {
                    _loadingEvent.value = false
                }
            result.procceed()
        }
    }

    fun postLoginOut() {
        launchOnUI {
            _loadingEvent.value = true
            val result = ApiClient.getInstance().requestSafely(
                AppInterface::class.java
            ) { postLoginOut(PostDto<Any>(json = null)) }
                .doSuccess {
                    ToastUtils.show("退出成功")
                    // The safe call skips the Flutter notification when getInstance returns null.
                    // The logout is still posted with an empty payload on the "log_out" LiveBus
                    // channel.
                    FlutterPlatformBridge.getInstance()?.fire(
                        "logoutSuccessful",null)
                    LiveBus.get("log_out").post("")
                    // Navigation to /app/main comes 500 ms after the toast and the broadcasts.
                    // Because delay can be called here, this handler runs as suspending code, so
                    // the wait pauses the coroutine without blocking the main thread.
                    delay(500)
                    RouterUtils.getInstance().builds("/app/main").navigation()
                }
                .doFailure { code, msg ->
                    ToastUtils.show(msg)

                }
                .doFinish {
                    _loadingEvent.value = false
                }
            result.procceed(false)
        }
    }

}
