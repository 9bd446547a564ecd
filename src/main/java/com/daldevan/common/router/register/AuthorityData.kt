/*
 * Asks the backend whether the current user holds the equity named by code, and reports the
 * outcome through a callback. authCheck launches a coroutine on GlobalScope, wraps the code in a
 * PostDto, and picks the page or button endpoint by equityType. A failed page check sends the user
 * to login or phone binding, or otherwise shows the server message. A button check that returns a
 * payload opens the power popup instead of calling back.
 */
package com.daldevan.common.router.register

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import com.daldevan.android.lib.view.widget.toast.ToastUtils
import com.daldevan.common.api.ApiClient
import com.daldevan.common.api.ApiInterface
import com.daldevan.common.init.UserInfoUtil
import com.daldevan.common.model.PostDto
import com.daldevan.common.router.RouterUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * code is sent to the server as equityCode, and authCheck never reads path. equityType defaults to
 * PAGE, so only button checks need to name it.
 */
data class AuthorityData(
    val code: String,
    val path: String,
    val equityType: EquityType = EquityType.PAGE
) {
    /**
     * block gets true when the check passes; a page check that fails gives false (PowerInterceptor
     * interrupts the navigation), a denied button opens the power pop instead.
     */
    fun authCheck(block: (Boolean) -> Unit) {
        // The check runs off the caller's thread, and callers learn the answer only through block.
        GlobalScope.launch {
            // Both branches post this same body, a single-entry map keyed equityCode, so only the
            // endpoint differs between them.
            val reqMap = PostDto<Map<String, String>>(data = mutableMapOf("equityCode" to code))
            when (equityType) {
                EquityType.PAGE -> {
                    ApiClient
                        .getInstance()
                        .requestSafely(ApiInterface::class.java) { it.checkUserPageEquity(reqMap) }
                        .doSuccess {
                            MainScope().launch {
                                block(true)
                            }
                        }
                        .doFailure { _, msg ->
                            block(false)
                            // Not logged in: go to login; logged in without a phone: go to phone binding
                            if (UserInfoUtil.getInstance().nowUserInfo == null) {
                                RouterUtils
                                    .getInstance()
                                    .builds("/login/user_login")
                                    .navigation(Utils.getApp())
                                // Returning here skips the phone check and the toast, so a user
                                // who is not logged in sees only the login page.
                                return@doFailure
                            }
                            // let yields null when there is no user, and == true turns that into
                            // false. For example, an accountPhone of "" gives true and opens phone
                            // binding.
                            if (UserInfoUtil.getInstance().nowUserInfo?.let { it.accountPhone.isNullOrEmpty() } == true) {
                                RouterUtils
                                    .getInstance()
                                    .builds("/login/user_phone_bind")
                                    .navigation(Utils.getApp())
                                return@doFailure
                            }
                            // This is reached only by a logged-in user who has a phone, so the
                            // server message is their only feedback.
                            ToastUtils.show(msg)
                        }
                        .procceed(false)
                }
                EquityType.BUTTON -> {
                    ApiClient
                        .getInstance()
                        .requestSafely(ApiInterface::class.java) { it.checkUserEquity(reqMap) }
                        .doSuccess {
                            // A null success payload counts as a pass. Any payload is read as
                            // denial details, and its fields fill the popup's four extras.
                            if (it == null)
                                // Switches to the main thread, like the PAGE branch and the popup below.
                                launch(Dispatchers.Main) { block(true) }
                            else launch(Dispatchers.Main) {
                                RouterUtils
                                    .getInstance()
                                    .builds("/basics/powerPop")
                                    .withString("identity", it.identity)
                                    .withString("type", it.code)
                                    .withString("desc", it.message)
                                    .withString("certificationType", it.certificationType)
                                    .navigation(Utils.getApp())
                            }
                        }
                        .doFailure { _, msg ->
                            LogUtils.d("authDebug--->", "msg" + msg)

                        }
                        .procceed()
                }
            }
        }
    }
}
