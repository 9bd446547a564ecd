/*
 * Screen where a user binds a phone number through SMS verification. Initialization builds a
 * countdown timer and the view-model observers, and each text change re-checks whether submit may
 * be enabled. Tapping get-code opens a graphic captcha web page, and only a successful result from
 * that page starts the countdown. Submitting sends the code through the view model. A true
 * bindSuccess closes the screen, and for new users it first opens the Flutter identity-choosing
 * page.
 */
package com.daldevan.login.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import com.idlefish.flutterboost.FlutterBoost
import com.idlefish.flutterboost.FlutterBoostRouteOptions
import com.daldevan.android.lib.view.widget.toast.ToastUtils
import com.daldevan.base.extensions.observeNullable
import com.daldevan.basics.view.widget.SMSCodeTimer
import com.daldevan.common.base.BaseAppBVMActivity
import com.daldevan.common.router.WebRouterUtil
import com.daldevan.common.router.WebUrl
import com.daldevan.login.R
import com.daldevan.login.databinding.LoginBindPhoneBinding
import com.daldevan.login.viewmodel.BindPhoneViewModel

class BindPhoneActivity : BaseAppBVMActivity<LoginBindPhoneBinding, BindPhoneViewModel>() {

    private var codeTimeCount: SMSCodeTimer? = null //倒计时计时器

    /**
     * Request code passed to the captcha page and matched in onActivityResult to start the
     * countdown.
     */
    val GET_SMS_CODE = 33

    /**
     * Exposed as a plain field so the ARouter injector can assign it, and false is the fallback
     * when the intent has no isNewUser extra.
     */
    @JvmField
    var isNewUser: Boolean? = false


    override fun createViewModel(): BindPhoneViewModel {
        return BindPhoneViewModel()
    }

    override fun getLayoutId(): Int {
        return R.layout.login_bind_phone
    }

    override fun initialize(savedInstanceState: Bundle?) {
        // The timer is tied to the get-code button but is only started from onActivityResult after
        // the captcha page reports a sent code.
        codeTimeCount = SMSCodeTimer(context, 60000, 1L, binding.tvGetVerificationCode);
        addObserver()
        // New users may skip binding through the title bar's right action and go straight to the
        // register identity choice, while other users get that text cleared.
        if (isNewUser == true) {
            binding.titleBar.setRightClick {
                FlutterBoost.instance().open(
                        FlutterBoostRouteOptions.Builder().pageName("/login/choose_identity")
                                .arguments(hashMapOf<String, Any>("isRegister" to true)).build()
                )
                finish()
            }
        } else {
            binding.titleBar.setRightText("")
        }
    }

    override fun addObserver() {
        viewModel.user.observeNullable(this) {
            binding.userBean = it
            setButtonEnable()
        }
        viewModel.bindSuccess.observeNullable(this) {
            // Re-enabled on both outcomes because the submit click disables the button before
            // sending the request.
            binding.tvLogin.isEnabled = true
            if (it) {
                if (isNewUser == true) {
                    FlutterBoost.instance()
                            .open(
                                    FlutterBoostRouteOptions.Builder()
                                            .pageName("/login/choose_identity").arguments(kotlin.collections.
                                            hashMapOf<String, Any>("isRegister" to true)).build()
                            )
                }
                finish()
            } else {
                ToastUtils.show("失败")
            }
        }
    }

    override fun onDataRefresh() {
    }

    /**
     * 手机号为11位且验证码长度大于1时才可提交
     */
    private fun setButtonEnable() {
        // Reads the user bean rather than the edit fields, and the !! requires the view model to
        // have set it already.
        binding.tvLogin.isEnabled =
            viewModel.user.value!!.phone.length == 11 && viewModel.user.value!!.code.length > 1;
    }

    /**
     * 初始化事件监听
     */
    override fun initListener() {
        super.initListener()
        binding.etLoginPhone.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                setButtonEnable()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })
        binding.etLoginPassword.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                setButtonEnable()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        binding.tvLogin.setOnClickListener {
            binding.tvLogin.isEnabled = false
            // Disabling first blocks repeat taps, and an empty code stops before any request is
            // made.
            if (binding.etLoginPassword.text.toString().isEmpty()) {
                return@setOnClickListener
            }
            viewModel.bindingPhone(binding.etLoginPassword.text.toString())
        }
        binding.tvGetVerificationCode.setOnClickListener {
            // Same 11-character check as the submit button, and the phone and the LOGIN_VERIFYCODE
            // type are passed on to the captcha page.
            if (viewModel.user.value!!.phone.length == 11) {
                WebRouterUtil.startPopActIntent(
                    this,
                    true,
                    WebUrl.graphic_captcha,
                    viewModel.user.value!!.phone,
                    "LOGIN_VERIFYCODE",
                    GET_SMS_CODE
                )
            } else {
                ToastUtils.show("请输入正确手机号")
            }

        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                GET_SMS_CODE -> {
                    // data!! requires an intent whenever the result is RESULT_OK, and a missing
                    // smsGetSuccess extra counts as failure.
                    if (data!!.getBooleanExtra("smsGetSuccess", false))
                        codeTimeCount?.start()
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the countdown so it no longer ticks on the button after the screen is gone.
        codeTimeCount?.cancel()
    }

    override fun getPathName(): String {
        return "绑定手机号页"
    }

}
