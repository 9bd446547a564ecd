/*
 * Runs a one-tap phone-number login through the OneLoginHelper SDK. requestToken builds a theme
 * for either a floating dialog or a full-page auth screen and passes it to a single listener. When
 * the listener's onResult reports success, it posts the process id, token, authcode and operator
 * to a background handler. There, verify makes a blocking backend call, then returns to the main
 * looper to close the auth page and store the user. Each finishing path ends in onVerifyEnd, which
 * notifies oneLoginResult and hides the custom loading dialog shown over the auth activity
 * captured in onAuthActivityCreate. The companion's init registers the SDK at app start.
 */
package com.daldevan.login.one_login

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Build
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.util.DisplayMetrics
import com.blankj.utilcode.util.LogUtils
import com.geetest.onelogin.OneLoginHelper
import com.geetest.onelogin.config.OneLoginThemeConfig
import com.geetest.onelogin.listener.AbstractOneLoginListener
import com.daldevan.android.lib.util.DensityUtil
import com.daldevan.android.lib.util.MockUtil
import com.daldevan.android.lib.view.widget.toast.ToastUtils
import com.daldevan.base.utils.livebus.LiveBus
import com.daldevan.common.init.UserInfoUtil
import com.daldevan.common.model.RefreshType
import com.daldevan.common.model.UserInfoBean
import com.daldevan.common.router.WebRouterUtil
import com.daldevan.common.router.WebUrl
import com.daldevan.common.url.DaldeVanUrlHelper
import com.daldevan.common.utils.HttpUtils
import com.daldevan.common.utils.upload.base.WeiboDialogUtils
import com.daldevan.login.R
import com.daldevan.module_flutter.flutter.FlutterPlatformBridge
import org.json.JSONException
import org.json.JSONObject

/**
 * context is the caller activity, used for screen metrics and for opening privacy links;
 * oneLoginResult is told that an attempt has finished, through onVerifyEnd.
 */
class OneLoginUtils(
    private val context: Activity, var oneLoginResult: OneLoginResult
) {
    private val TAG = "onelogin--"
    /**
     * verify runs on backHandler's thread, so its result handling, which dismisses the auth page
     * and shows toasts, is posted back here.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Created on the first show and then reused; it is never set back to null, so later shows
     * reuse the dialog built for the first context.
     */
    var mWeiboDialog: Dialog? = null
    /**
     * Always true, so initConfig blanks the SDK's own button loading image and this class shows
     * mWeiboDialog instead.
     */
    private val useCustomLoading = true

    /**
     * Auth page reported by onAuthActivityCreate; it hosts the loading dialog and is cleared in
     * dimissDialog.
     */
    private var oneLoginActivity: Activity? = null

    /**
     * Set in init from the shared thread's looper; verify is posted here so its network call stays
     * off the main thread.
     */
    private lateinit var backHandler: Handler

    /**
     * All instances share one HandlerThread, and verify's blocking network call runs on it.
     */
    init {
        val handlerThread = sharedHandlerThread //共享的HandlerThread，首次使用时启动
        backHandler = Handler(handlerThread.looper) //使用HandlerThread的looper对象创建Handler
    }

    //弹窗设置
    private fun initConfig(): OneLoginThemeConfig {
        // Holder's oneLoginStyle picks the branch: float mode gives a dialog, and any other value
        // gives a full page.
        val mOneLoginThemeConfig: OneLoginThemeConfig
        val displaywidth = context.resources.displayMetrics.widthPixels
        val displayhight = context.resources.displayMetrics.heightPixels
        LogUtils.i(TAG, "display width:$displaywidth height:$displayhight")
        // dialogWidth is the screen width passed through DensityUtil.px2dip; the login button and
        // privacy layout use dialogWidth - 32, e.g. 328 when dialogWidth is 360.
        val dialogWidth = DensityUtil.px2dip(context!!, displaywidth.toFloat())
        // Navigation bar height, 0 when there is none, converted the same way as the width; float
        // mode subtracts it from the slogan, switch and button offsets, e.g. a value of 48 puts
        // the login button at 310 - 48 = 262.
        val navHeight = DensityUtil.px2dip(context, getNavigationBarHeight(context).toFloat())
        if (Holder.with().oneLoginStyle == GeeTestConstants.ONELOGIN_FLOAT_MODE) {
            mOneLoginThemeConfig = OneLoginThemeConfig.Builder()
                .setLogoImgView(
                    "res_ishop_logo",
                    128,
                    128,
                    false,
                    62,
                    0,
                    0
                )
                .setDialogTheme(true, dialogWidth, 500, 0, 0, true, true)
                .setStatusBar(0, 0, false)
                .setAuthNavLayout(R.color.colorPrimary, 49, true, false)
                .setAuthNavTextView(
                    "一键登录",
                    -0x1,
                    17,
                    false,
                    "服务条款",
                    -0x1000000,
                    17
                )
                .setAuthNavReturnImgView(
                    "gt_one_login_ic_chevron_left_black",
                    40,
                    40,
                    false,
                    8
                )
                .setSloganView(
                    R.color.GOLColorGray,
                    10,
                    370 - navHeight,
                    0,
                    0
                )
                .setNumberView(
                    com.daldevan.resource.R.color.res_text_color_333333,
                    23,
                    160,
                    0,
                    0
                )
                .setSwitchView(
                    "切换账号",
                    R.color.colorPrimary,
                    14,
                    false,
                    249 - navHeight,
                    0,
                    0
                )
                .setLogBtnLayout(
                    "res_bg_5dp_radius_ef5d5e",
                    "res_bg_5dp_radius_7fef5d5e",
                    dialogWidth - 32,
                    45,
                    310 - navHeight,
                    0,
                    0
                )
                .setLogBtnTextView(
                    "本机号码一键登录",
                    -1,
                    18
                )
                .setPrivacyCheckBox(
                    "res_check_unselected",
                    "res_check_selected",
                    false,
                    16,
                    16
                )
                .setPrivacyLayout(dialogWidth - 32, 0, 28, 0, false)
                .setPrivacyClauseView(R.color.GOLColorGray, R.color.colorPrimary, 12)
                .setPrivacyClauseTextStrings(
                    "我已阅读并同意", "《示例商城用户服务协议》",
                    String.format(WebUrl.agreement_view, "HT0001"), "", "和",
                    "《示例商城APP隐私政策》", String.format(WebUrl.agreement_view, "HT0002"), "", "和", "", "",
                    "并使用本机号码登录"
                )
                .build()
        } else {
            // Full-page layout, with fixed vertical offsets that do not subtract navHeight.
            mOneLoginThemeConfig = OneLoginThemeConfig.Builder()
                .setAuthNavTextView("", 0, 0, false, "", 0, 0)
                .setStatusBar(0, 0, true)
                .setAuthNavReturnImgView("res_app_back", 9, 18, false, 16)
                .setLogoImgView(
                    "res_ishop_logo", 128, 128, false, 132, 0, 0
                )
                .setLogBtnLayout(
                    "res_bg_5dp_radius_ef5d5e",
                    "res_bg_5dp_radius_7fef5d5e",
                    dialogWidth - 32,
                    50,
                    310,
                    0,
                    0
                )
                .setLogBtnTextView(
                    "本机号码一键登录",
                    -1,
                    16
                )
                .setLogBtnLoadingView(
                    if (useCustomLoading) "" else "umcsdk_load_dot_white",
                    20,
                    20,
                    12
                )
                .setNumberView(
                    com.daldevan.resource.R.color.res_text_color_333333,
                    23,
                    220,
                    0,
                    0
                )
                .setSwitchView(
                    "账号",
                    com.daldevan.resource.R.color.res_sub_color_256FF7,
                    14,
                    false,
                    225,
                    0,
                    230
                )
                .setPrivacyLayout(dialogWidth - 32, 0, 28, 0, false)
                .setPrivacyCheckBox(
                    "res_check_unselected",
                    "res_check_selected",
                    true,
                    16,
                    16
                )
                .setPrivacyClauseView(Color.parseColor("#888888"), Color.parseColor("#256ff7"), 12)
                .setPrivacyClauseViewTypeface(
                    Typeface.defaultFromStyle(Typeface.BOLD),
                    Typeface.defaultFromStyle(Typeface.NORMAL)
                )
                .setPrivacyClauseTextStrings(
                    "我已阅读并同意", "示例商城用户服务协议",
                    String.format(WebUrl.agreement_view, "HT0001"), "", "和",
                    "示例商城APP隐私政策", String.format(WebUrl.agreement_view, "HT0002"), "", "和", "", "",
                    "并使用本机号码登录"
                )
                .setPrivacyAddFrenchQuotes(true)
                .build()
        }
        return mOneLoginThemeConfig
    }

    //请求授权页
    fun requestToken() {
        // Builds a fresh theme on each call, so display metrics and style are read again; the
        // outcome arrives in oneLoginListener.
        OneLoginHelper.with().requestToken(initConfig(), oneLoginListener)
    }

    /**
     * onResult drives the flow, and onLoginLoading and onAuthActivityCreate feed the custom
     * loading dialog; the other overrides log or defer to the base class.
     */
    private val oneLoginListener: AbstractOneLoginListener =
        object : AbstractOneLoginListener() {

            //点击协议，跳转时触发
            override fun onPrivacyClick(name: String, url: String) {
                // Opens the clicked agreement URL through the app's web router, from the caller
                // activity.
                WebRouterUtil.startAct(context!!, url)
            }

            //点击登录按钮时触发
            override fun onLoginButtonClick() {
                LogUtils.d(TAG, "当前点击了登录按钮")
            }

            override fun onSwitchButtonClick() {
                super.onSwitchButtonClick()
            }

            override fun onBackButtonClick() {
                super.onBackButtonClick()
            }

            override fun onRequestTokenSecurityPhone(phone: String) {
                super.onRequestTokenSecurityPhone(phone)
            }

            override fun onLoginLoading() {
                LogUtils.d(TAG, "开始加载 loading")
                if (useCustomLoading) {
                    // Needs onAuthActivityCreate to have stored the auth page first; with no page
                    // yet, isDestroy returns true and no dialog is shown.
                    if (!isDestroy(oneLoginActivity)) {
                        showLoadingUI(oneLoginActivity, true)
                    }
                }
            }

            override fun onAuthActivityCreate(activity: Activity) {
                LogUtils.d(TAG, "当前弹起授权页面:" + activity.javaClass.simpleName)
                //如果自定义 loading，获取到页面实例用于弹窗显示。
                if (useCustomLoading) {
                    // Kept only when the custom loading dialog is in use, because that dialog
                    // needs the auth page as its host.
                    oneLoginActivity = activity
                }
            }

            override fun onAuthActivityResult(requestCode: Int, resultCode: Int, data: Intent) {
                super.onAuthActivityResult(requestCode, resultCode, data)
            }

            override fun onAuthWebActivityCreate(activity: Activity) {
                LogUtils.d(TAG, "当前弹起授权Web页面:" + activity.javaClass.simpleName)
            }

            override fun onPrivacyCheckBoxClick(isChecked: Boolean) {
                LogUtils.d(TAG, "当前点击了CheckBox, CheckBox 选择状态:$isChecked")
            }

            override fun onResult(jsonObject: JSONObject) {
                LogUtils.i(TAG, "取号结果为：$jsonObject")
                try {
                    // A missing status, process_id, operator, token or errorCode throws
                    // JSONException and lands in the catch below; authcode is read with optString,
                    // so its absence does not fail.
                    val status = jsonObject.getInt("status")
                    if (status == GeeTestConstants.SUCCESS_CODE) {
                        val process_id = jsonObject.getString("process_id")
                        val operator = jsonObject.getString("operator")
                        val token = jsonObject.getString("token")
                        val authCode = jsonObject.optString("authcode")
                        //去校验返回的参数
                        backHandler.post { verify(process_id, token, authCode, operator) }
                        // Returns before onVerifyEnd and dismissAuthActivity, so on success the
                        // auth page stays open until verify's main-thread block closes it.
                        return
                    } else {
                        val errorCode = jsonObject.getString("errorCode")
                        // These two codes call onVerifyEnd and return, which skips the
                        // dismissAuthActivity call at the end.
                        if (errorCode == "-20302" || errorCode == "-20301") {
                            onVerifyEnd()
                            LogUtils.d(TAG, "用户点击返回键关闭了授权页面")
                            return
                        } else if (errorCode != null) {
                            // -20303 only logs, and each other code shows a toast; all of them
                            // then fall through to onVerifyEnd and dismissAuthActivity.
                            when (errorCode) {
                                "-20303" -> LogUtils.d(TAG, "用户点击切换账号")
                                "-20105" -> ToastUtils.show("请求超时，请稍后重试")
                                "-20201" -> ToastUtils.show("请插入手机卡，可使用一键登录")
                                "-20203" -> ToastUtils.show("请使用电信、移动或联通电话卡尝试")
                                "-20207" -> ToastUtils.show("请检查网络后重试")
                                else -> ToastUtils.show("请求错误，请稍后重试")
                            }
                        } else {
                            ToastUtils.show("请求错误，请稍后重试")
                        }
                    }
                } catch (e: JSONException) {
                    // A parse failure shows the raw result JSON in the toast, then ends like any
                    // other failure.
                    ToastUtils.show("取号失败:$jsonObject")
                }
                // Reached by every failure except the two early-return codes; the auth page is
                // then closed explicitly.
                onVerifyEnd()

                OneLoginHelper.with().dismissAuthActivity()
            }
        }

    //关闭一些页面和动画,状态重置等
    fun onVerifyEnd() {
        // Notifies the caller first, then closes the custom loading dialog; each path through
        // onResult and verify reaches this once.
        oneLoginResult.onResult()
        if (useCustomLoading) {
            dimissDialog()
        }
    }

    //校验本机号码接口
    private fun verify(process_id: String, token: String, authCode: String, operator: String) {
        // Body sent has the shape
        // {"dataId":-1,"jsonData":{"processId":…,"token":…,"authcode":…,"operatorType":…}}.
        val jsonObject = JSONObject()
        val jsonObject1 = JSONObject()
        try {
            jsonObject1.put("processId", process_id)
            jsonObject1.put("token", token)
            jsonObject1.put("authcode", authCode)
            jsonObject1.put("operatorType", operator)
            jsonObject.put("dataId", -1)
            jsonObject.put("jsonData", jsonObject1)
            LogUtils.e("jsonObject", jsonObject)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        val url = DaldeVanUrlHelper.getDaldeVanUrl().backendUrl + "/api/yms/app/user/v1/login/one_login"
        val result: String =
            HttpUtils.requestNetwork(url, jsonObject)
        LogUtils.e(TAG, "校验结果为:$result")
        // The auth page is stopped and dismissed before the response is parsed, so it closes
        // whether verification passes or fails.
        mainHandler.post {
            //停止 Loading, 如果不调用 loading 不会停。
            OneLoginHelper.with().stopLoading()
            //所有页面统一的销毁方法
            OneLoginHelper.with().dismissAuthActivity()
            try {
                val jsonObject1 = JSONObject(result)
                // Only code "000" counts as success; any other code, a non-JSON body or a missing
                // code field shows a toast and falls through to onVerifyEnd.
                if (jsonObject1.getString("code").equals("000")) {
                    //置空刷新，走登录流程
                    onVerifyEnd()
                    // content becomes a UserInfoBean; the user, token and phone are saved before
                    // the refresh event and the Flutter side hear of the login.
                    val value = MockUtil.getModel(
                        jsonObject1.getString("content"),
                        UserInfoBean::class.java
                    )
                    UserInfoUtil.getInstance().saveUserInfo(value)
                    UserInfoUtil.getInstance().saveToken(value.token)
                    UserInfoUtil.getInstance().savePhone(value.phone)
                    LiveBus.get("refresh").post(
                        RefreshType("loginRefresh", value)
                    )
                    FlutterPlatformBridge.getInstance()?.fire("loginSuccessful", null)
                    // Skips the trailing onVerifyEnd, which already ran above.
                    return@post
                } else {
                    ToastUtils.show("校验失败")
                }
            } catch (e: JSONException) {
                ToastUtils.show("校验失败")
                e.printStackTrace()
            }
            onVerifyEnd()
        }
    }

    /**判断页面是否已销毁 */
    private fun isDestroy(context: Context?): Boolean {
        // Null counts as destroyed.
        if (context == null) {
            return true
        }
        if (context is Activity) {
            // Only an Activity that is both finishing and destroyed counts; one that is finishing
            // but not yet destroyed returns false, as does any context that is not an Activity.
            if (context.isFinishing && context.isDestroyed) {
                return true
            }
        } else {
            return false
        }
        return false
    }

    private fun showLoadingUI(context: Context?, isShow: Boolean) {
        if (isShow) {
            // Built once, against whatever context is passed the first time.
            if (mWeiboDialog == null) {
                mWeiboDialog = WeiboDialogUtils.createLoadingDialog(context, "加载中...")
            }
            // Shows only when not already showing, so repeated onLoginLoading calls do not stack
            // dialogs.
            if (!isDestroy(context) && mWeiboDialog != null && !mWeiboDialog!!.isShowing) {
                mWeiboDialog!!.show()
            }
        } else {
            if (!isDestroy(context) && mWeiboDialog != null && mWeiboDialog!!.isShowing) {
                mWeiboDialog!!.dismiss()
            }
        }
    }

    //关闭自定义的弹窗
    fun dimissDialog() {
        // Hides the dialog while the auth activity is still referenced, then drops that reference
        // so the next auth page replaces it.
        showLoadingUI(oneLoginActivity, false)
        oneLoginActivity = null
    }

    companion object {
        /**
         * Lazy, so the thread starts on the first OneLoginUtils construction and all instances
         * then share it; nothing here quits it.
         */
        private val sharedHandlerThread: HandlerThread by lazy {
            HandlerThread("oneLogin").apply { start() }
        }

        //如果使用代码注册为一键登录提供取号的能力，需要在App启动时添加如下初始化代码。
        //注意设置为开发者自己业务的超时时间（以毫秒为单位）
        @JvmStatic
        fun init(context: Context) {
            // Enables SDK logging and registers with the app id from
            // GeeTestConstants.getAppIdOl().
            OneLoginHelper.with()
                .setLogEnable(true)
                .init(context, GeeTestConstants.getAppIdOl())
                .register(null, 8000)
        }

        /**
         * @param activity 界面
         * @return true:存在虚拟按键
         */
        fun checkHasNavigationBar(activity: Activity): Boolean {
            val defaultDisplay = activity.windowManager.defaultDisplay
            val displayMetrics2 = DisplayMetrics()
            //在原设备上
            if (Build.VERSION.SDK_INT >= 17) defaultDisplay.getRealMetrics(displayMetrics2)
            val heightDevice = displayMetrics2.heightPixels
            val widthDevice = displayMetrics2.widthPixels
            //在缩放模式下，或者是虚拟模式下
            val displayMetrics1 = DisplayMetrics()
            // getMetrics excludes system decorations such as the navigation bar; e.g. a real
            // height of 2340 against a usable 2214 returns true.
            defaultDisplay.getMetrics(displayMetrics1)
            val height = displayMetrics1.heightPixels
            val width = displayMetrics1.widthPixels

            //原设备高度大于缩放后高度或者原设备宽度大于缩放后宽度
            return (widthDevice - width > 0 || (heightDevice - height > 0))
        }

        /**
         * @param activity 界面
         * @return NavigationBar 高度
         */
        fun getNavigationBarHeight(activity: Activity): Int {
            val resources = activity.resources
            val resourceId =
                resources.getIdentifier("navigation_bar_height", "dimen", "android")

            // resourceId is 0 when the platform lacks the navigation_bar_height dimen; that case
            // and a device without a bar both return 0 px.
            return if (resourceId > 0) {
                if (checkHasNavigationBar(activity)) resources.getDimensionPixelSize(resourceId) else 0
            } else 0
        }
    }
}
