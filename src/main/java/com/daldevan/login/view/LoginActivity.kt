/*
 * Drives the login screen: initialize sets up the social SDK keys and the SMS countdown, then
 * picks SMS-code or password mode from loginType, while addObserver and initListener wire the view
 * model's LiveData and the widgets. Text watchers and observers all funnel into setButtonEnable,
 * which enables the login button from viewModel.user. Every login path ends in viewModel.login,
 * and its loginSuccess result is rebroadcast on the LiveBus "refresh" channel. This same activity
 * listens on that channel to toast, route new users onward and finish. onActivityResult handles
 * both the captcha popup result and the social SDK.
 */
package com.daldevan.login.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import com.blankj.utilcode.util.NetworkUtils
import com.idlefish.flutterboost.FlutterBoost
import com.idlefish.flutterboost.FlutterBoostRouteOptions
import com.daldevan.android.lib.init.AppInit
import com.daldevan.android.lib.view.widget.toast.ToastUtils
import com.daldevan.base.extensions.observeNonNull
import com.daldevan.base.extensions.observeNullable
import com.daldevan.base.extensions.singleClick
import com.daldevan.base.utils.livebus.LiveBus
import com.daldevan.basics.view.widget.SMSCodeTimer
import com.daldevan.common.base.BaseAppBVMActivity
import com.daldevan.common.init.UserInfoUtil
import com.daldevan.common.model.RefreshType
import com.daldevan.common.router.RouterUtils
import com.daldevan.common.router.WebRouterUtil
import com.daldevan.common.router.WebUrl
import com.daldevan.common.view.CheckBoxView
import com.daldevan.login.R
import com.daldevan.login.databinding.LoginActivityLoginBinding
import com.daldevan.login.viewmodel.LoginViewModel
import com.daldevan.module_flutter.flutter.FlutterPlatformBridge
import com.daldevan.social.Constants
import com.daldevan.social.PlatformConfig
import com.daldevan.social.PlatformType
import com.daldevan.social.SocialApi
import com.daldevan.social.listener.AuthListener

/**
 * description 登录页面
 */
class LoginActivity : BaseAppBVMActivity<LoginActivityLoginBinding, LoginViewModel>() {
    /**
     * Injected from the intent's backMain extra; when true, both a successful login and the back
     * key go to the main route instead of the previous screen.
     */
    @JvmField
    var backMain = false
    /**
     * Injected from the loginType extra; "0" or null opens SMS-code mode, and any other value
     * opens password mode.
     */
    @JvmField
    var loginType: String? = "0"
    private var mSocialApi: SocialApi? = null
    /**
     * Request code for the captcha popup, matched in onActivityResult to start the countdown.
     */
    val GET_SMS_CODE = 33
    override fun getLayoutId(): Int = R.layout.login_activity_login

    override fun initialize(savedInstanceState: Bundle?) {
        //依然可以在任意需要初始化的地方初始化参数
        PlatformConfig.setWeixin("WEIXIN_APP_ID_PLACEHOLDER")
        PlatformConfig.setQQ(Constants.getQqAppId())
        UserInfoUtil.getInstance().clearAll()
        mSocialApi = SocialApi.get(applicationContext)
        // 60 * 1000 = 60000 ms countdown bound to the get-code text view; it is only started from
        // onActivityResult after a code was sent.
        codeTimeCount = SMSCodeTimer(context, (60 * 1000).toLong(), 1, binding.tvGetVerificationCode)
        // Observers are registered before isSmsLogin is set below, so the first value already
        // reconfigures the password field.
        addObserver()
        if (loginType == "0" || loginType == null) {
            viewModel.isSmsLogin.value = true
            // In SMS mode with mobile data on, the one-tap login route is opened on top of this
            // screen right away.
            if (NetworkUtils.getMobileDataEnabled()) {
                RouterUtils.getInstance().builds("/login/one_login2").navigation(context)
            }
        } else {
            viewModel.isSmsLogin.value = false
        }
    }

    override fun addObserver() {
        // user can be null, and setButtonEnable then leaves the button state untouched.
        viewModel.user.observeNullable(this) {
            binding.userBean = it
            setButtonEnable()
        }
        viewModel.isSmsLogin.observeNonNull(this) {
            // Each mode switch clears the input, so a code is never carried over as a password or
            // the reverse.
            binding.etLoginPassword.text.clear()
            if (it) {
                binding.tvGetVerificationCode.visibility = View.VISIBLE
                binding.tvChangeLogin.text = "子账户登录"
                binding.etLoginPassword.inputType = InputType.TYPE_CLASS_TEXT
                binding.etLoginPassword.hint = getString(R.string.login_pass_code)
                binding.etLoginPassword.transformationMethod = HideReturnsTransformationMethod.getInstance()
            } else {
                binding.tvGetVerificationCode.visibility = View.GONE
                binding.tvChangeLogin.text = "验证码登录"
                binding.etLoginPassword.hint = getString(R.string.login_pass_word)
                binding.etLoginPassword.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                binding.etLoginPassword.transformationMethod = PasswordTransformationMethod.getInstance()
            }
        }
        // Fires after each viewModel.login attempt; only a non-null userInfoBean counts as
        // success, and setButtonEnable runs either way to re-enable the button disabled at tap
        // time.
        viewModel.loginSuccess.observeNullable(this) {
            if (viewModel.userInfoBean != null) {
                // This post is consumed by the bus observer registered below in this same
                // activity, which performs the navigation.
                LiveBus.get("refresh").post(RefreshType("loginRefresh", viewModel.userInfoBean))
                FlutterPlatformBridge.getInstance()?.fire("loginSuccessful", null)
            }
            setButtonEnable()
        }
        // Reacts to any "loginRefresh" event on the bus, including the one posted above; other
        // types are ignored.
        LiveBus.get("refresh", RefreshType::class.java).observe(this, {
            if ("loginRefresh" == it.type) {
                ToastUtils.show("登录成功")
                // With backMain, onBackPressed routes to the main page, and finish below then
                // closes this screen.
                if (backMain) {
                    onBackPressed()
                } else {
                    // Only new users are routed further: without a phone they must bind one first,
                    // otherwise the Flutter identity page opens with isRegister true; existing
                    // users simply finish.
                    if (it.userInfoBean != null && it.userInfoBean!!.isNewUser == true) {
                        if (it.userInfoBean != null && TextUtils.isEmpty(it.userInfoBean!!.phone)) {
                            RouterUtils.getInstance().builds("/login/user_phone_bind")
                                    .withBoolean("isNewUser", true)
                                    .navigation(context)
                        } else {
                            FlutterBoost.instance().open(
                                    FlutterBoostRouteOptions.Builder()
                                            .pageName("/login/choose_identity")
                                            .arguments(hashMapOf<String, Any>("isRegister" to true))
                                            .build())
                        }
                    }
                }
                // Runs for every loginRefresh event, whichever branch above was taken.
                finish()
            }
        })

    }

    override fun initListener() {
        super.initListener()
        // Toggles isSmsLogin in the view model, which the observer above turns into the field
        // changes.
        binding.tvChangeLogin.singleClick { viewModel.changeLoginType() }
        binding.checkBoxView.setCheck(false)

        binding.ivPhoneNumberLogin.singleClick {
            if (NetworkUtils.getMobileDataEnabled()) {
                RouterUtils.getInstance().builds("/login/one_login2")
                        .navigation(context)
            } else {
                ToastUtils.show("使用手机一键登录，请打开移动网络")
            }
        }
        binding.ivPasswordClear.singleClick {
            binding.etLoginPassword.text.clear()
        }
        binding.ivPhoneClear.singleClick { binding.etLoginPhone.text.clear() }

        binding.ivQqLogin.singleClick {
            // The agreement box starts unchecked, so each login path is blocked until the user
            // ticks it.
            if (!binding.checkBoxView.isChecked) {
                ToastUtils.show("请阅读并同意相关协议")
                return@singleClick
            }
            // One listener instance is created lazily and shared by the QQ and WeChat buttons; it
            // tells the platforms apart by the platform type it receives.
            if (myAuthListener == null) {
                myAuthListener = MyAuthListener(object : LoginCallback {
                    override fun success(code: String, openId: String, type: Int) {
                        // Arguments are reordered: the callback gives code, openId, type, but
                        // login takes type, openId, code.
                        viewModel.login(type, openId, code)
                    }
                })
            }
            mSocialApi!!.doOauthVerify(this@LoginActivity, PlatformType.QQ, myAuthListener)
        }
        binding.ivWexinLogin.singleClick {
            if (!binding.checkBoxView.isChecked) {
                ToastUtils.show("请阅读并同意相关协议")
                return@singleClick
            }
            if (myAuthListener == null) {
                myAuthListener = MyAuthListener(object : LoginCallback {
                    override fun success(code: String, openId: String, type: Int) {
                        viewModel.login(type, openId, code)
                    }
                })
            }
            mSocialApi!!.doOauthVerify(this@LoginActivity, PlatformType.WEIXIN, myAuthListener)
        }
        binding.checkBoxView.setOnCheckedChangeListener("TYPE_LOGIN", object : CheckBoxView.OnCheckedChangeListener {
            override fun onItemClick(checked: Boolean, v: View?) {}
        })
        binding.tvLogin.singleClick {
            if (!binding.checkBoxView.isChecked) {
                ToastUtils.show("请阅读并同意相关协议")
                return@singleClick
            }
            // Disabled against repeated taps; the loginSuccess observer re-enables it through
            // setButtonEnable.
            binding.tvLogin.isEnabled = false
            // Type 0 with empty openId and code, as opposed to 1 for QQ and 2 for WeChat from
            // MyAuthListener.
            viewModel.login(0, "", "")
        }
        binding.tvTest.singleClick {
            // Prefills test credentials only in debug builds; the click does nothing otherwise.
            if (AppInit.DEBUG) {
                binding.etLoginPhone.setText("15000000010")
                binding.etLoginPassword.setText("999999")
            }
        }
        binding.tvGetVerificationCode.singleClick {
            // Requires exactly 11 characters before opening the captcha popup; its result returns
            // to onActivityResult under GET_SMS_CODE.
            if (viewModel.user.value!!.phone.length != 11) {
                ToastUtils.show("请输入正确手机号")
                return@singleClick
            } else {
                WebRouterUtil.startPopActIntent(
                        this@LoginActivity,
                        true,
                        WebUrl.graphic_captcha,
                        viewModel.user.value!!.phone,
                        "LOGIN_VERIFYCODE",
                        GET_SMS_CODE)
            }
        }
        binding.etLoginPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (s != null && s.isNotEmpty()) {
                    binding.ivPhoneClear.visibility = View.VISIBLE
                } else {
                    binding.ivPhoneClear.visibility = View.GONE
                }
                setButtonEnable()
            }
        })
        binding.etLoginPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // In SMS mode the clear icon stays hidden even when text is entered.
                if (viewModel.isSmsLogin.value == true) {
                    binding.ivPasswordClear.visibility = View.GONE
                } else {
                    if (s != null && s.isNotEmpty()) {
                        binding.ivPasswordClear.visibility = View.VISIBLE
                    } else {
                        binding.ivPasswordClear.visibility = View.GONE
                    }
                }

                setButtonEnable()
            }
        })
    }

    /**
     * Reads phone and code from viewModel.user rather than the edit texts: phone "15000000010" (11
     * chars) with code "999999" (6) enables it, while a one-character code keeps it disabled.
     */
    private fun setButtonEnable() {
        if (viewModel.user.value != null) {
            binding.tvLogin.isEnabled = viewModel.user.value!!.phone.length == 11 && viewModel.user.value!!.code.length > 1
        }
    }

    private var codeTimeCount: SMSCodeTimer? = null
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == GET_SMS_CODE) {
                // Only an OK captcha result reporting smsGetSuccess starts the countdown; a
                // missing extra counts as false.
                val smsGetSuccess = data!!.getBooleanExtra("smsGetSuccess", false)
                if (smsGetSuccess && codeTimeCount != null) {
                    codeTimeCount!!.start()
                }
            }
        }
        // Every result, whatever its request or result code, is forwarded to the social API as
        // well.
        if (mSocialApi != null) {
            mSocialApi!!.onActivityResult(requestCode, resultCode, data)
        }
    }

    private var myAuthListener: MyAuthListener? = null

    /**
     * Cancels the countdown so it stops updating the text view after the screen is gone, and drops
     * the social API reference.
     */
    override fun onDestroy() {
        if (codeTimeCount != null) {
            codeTimeCount!!.cancel()
        }
        if (mSocialApi != null) {
            mSocialApi = null
        }
        super.onDestroy()
    }

    override fun createViewModel(): LoginViewModel = LoginViewModel()
    override fun getPathName() = "登录页"
    override fun onDataRefresh() {}
    /**
     * With backMain the back key opens /app/main with index "0" instead of popping this screen.
     */
    override fun onBackPressed() {
        if (backMain) {
            RouterUtils.getInstance().builds("/app/main").withString("index", "0").navigation()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Parameters arrive as code, openId, type, where type is 1 for QQ and 2 for WeChat.
     */
    interface LoginCallback {
        fun success(code: String, openId: String, type: Int)
    }

    class MyAuthListener(loginCallBack: LoginCallback) : AuthListener {
        var loginCallBack: LoginCallback? = loginCallBack

        /**
         * QQ passes its access_token as code together with openid; WeChat passes only its code
         * with an empty openId, and is skipped when the code is null or empty.
         */
        override fun onComplete(platform_type: PlatformType, map: Map<String, String>) {
            if (PlatformType.QQ == platform_type) {
                val code = map["access_token"]
                val openId = map["openid"]
                if (loginCallBack != null) {
                    loginCallBack!!.success(code!!, openId!!, 1)
                }
            } else if (PlatformType.WEIXIN == platform_type) {
                val code = map["code"]
                if (!code.isNullOrEmpty() && loginCallBack != null) {
                    loginCallBack!!.success(code, "", 2)
                }
            }
        }

        /**
         * Failure and cancel only show a toast; the login button state is not changed.
         */
        override fun onError(platform_type: PlatformType?, err_msg: String?) {
            ToastUtils.show("失败了")
        }

        override fun onCancel(platform_type: PlatformType?) {
            ToastUtils.show("取消了")
        }

    }
}
