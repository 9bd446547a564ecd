/*
 * Shows the account settings screen: it loads the user profile through the view model and, through
 * an observer, fills in the certification, phone, QQ and WeChat labels. Each row then opens a
 * Flutter page, a native route, a web page or a confirm dialog. initialize must run first, because
 * it registers the platform app ids and creates the SocialApi that the bind dialogs use. A QQ or
 * WeChat bind goes from a confirm dialog to SocialApi.doOauthVerify. Its result reaches
 * MyAuthListener, which passes the token or code through LoginCallback to the view model's bindQQ
 * or bindWeChat. onActivityResult also hands every activity result on to SocialApi.
 */
package com.daldevan.yms.view

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.idlefish.flutterboost.FlutterBoost
import com.idlefish.flutterboost.FlutterBoostRouteOptions
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction
import com.daldevan.android.lib.view.widget.toast.ToastUtils
import com.daldevan.base.extensions.singleClick
import com.daldevan.basics.utlis.DataCleanManager
import com.daldevan.common.base.BaseAppBVMActivity
import com.daldevan.common.init.DraftUtils
import com.daldevan.common.init.UserInfoUtil
import com.daldevan.common.router.RouterUtils
import com.daldevan.common.router.WebRouterUtil
import com.daldevan.common.router.WebUrl
import com.daldevan.common.utils.ValidatorUtils
import com.daldevan.common.view.SwitchButton
import com.daldevan.social.Constants
import com.daldevan.social.PlatformConfig
import com.daldevan.social.PlatformType
import com.daldevan.social.SocialApi
import com.daldevan.social.listener.AuthListener
import com.daldevan.yms.R
import com.daldevan.yms.databinding.ActivityPersonalSettingBinding
import com.daldevan.yms.viewmodel.PersonalSettingViewModel

/**
 * 个人设置界面
 */
class PersonalSettingActivity : BaseAppBVMActivity<ActivityPersonalSettingBinding, PersonalSettingViewModel>() {
    /**
     * Read once in initialize, before addObserver uses it to decide whether the password row is
     * visible.
     */
    private var isChildAccount = false//是否为子账号

    /**
     * The order here matters: platform config, isChildAccount and mSocialApi are all set before
     * addObserver installs the handlers that read them, and data loading comes last.
     */
    override fun initialize(savedInstanceState: Bundle?) {
        PlatformConfig.setWeixin("YOUR_WEIXIN_APP_ID")
        PlatformConfig.setQQ(Constants.getQqAppId())
        isChildAccount = UserInfoUtil.instance.isChildAccount
        // The QQ bind handler dereferences this with !!, so it must be assigned before any bind
        // dialog is confirmed.
        mSocialApi = SocialApi.get(context)
        addObserver()
        onDataRefresh()
    }

    override fun createViewModel(): PersonalSettingViewModel {
        return PersonalSettingViewModel()
    }

    /**
     * The profile result arrives later through the userInfoBean observer, while the cache size
     * text is set right away.
     */
    override fun onDataRefresh() {
        viewModel.getUserInfo()
        binding.tvCacheSize.text = DataCleanManager.getCacheSize(context)
    }

    /**
     * Re-fetches the profile each time the screen comes back to the front, so the bind and phone
     * labels show changes made while it was covered.
     */
    override fun onResume() {
        super.onResume()
        viewModel.getUserInfo()
    }

    override fun addObserver() {
        // The switch is set from the stored contacts flag before the status listener is attached,
        // so this first open or close cannot reach that listener.
        if (DraftUtils.getAgreeContacts()){
            binding.switchButton.open()
        }else{
            binding.switchButton.close()
        }
        binding.switchButton.setOnStatusListener(object : SwitchButton.OnStatusListener{
            // Turning on needs no confirmation: the flag is stored as true, then the view model
            // syncs.
            override fun onOpen() {
                DraftUtils.setAgreeContacts(true)
                viewModel.bindContactsGroup()
            }

            override fun onClose() {
                // Turning off only takes effect once confirmed; outside taps are disabled, so one
                // of the two actions decides the final state.
                QMUIDialog.MessageDialogBuilder(context)
                    .setCanceledOnTouchOutside(false)
                    .setTitle("确认关闭人脉圈,关闭后您的个人信息将不在人脉圈中展示？")
                    .addAction(
                        "取消"
                    ) { dialog: QMUIDialog, _: Int ->
                        binding.switchButton.open()
                        // Cancel puts both the switch and the stored flag back to on.
                        DraftUtils.setAgreeContacts(true)
                        dialog.dismiss()
                    }
                    .addAction(
                        0,
                        "确定", QMUIDialogAction.ACTION_PROP_NEGATIVE
                    ) { dialog: QMUIDialog, _: Int ->
                        binding.switchButton.close()
                        // The same bindContactsGroup call as the on path; in this branch the
                        // stored flag is written as false only after that call.
                        viewModel.bindContactsGroup()
                        DraftUtils.setAgreeContacts(false)
                        dialog.dismiss()
                    }
                    .create(mCurrentDialogStyle).show()
            }

        })
        // The label is blanked and the size is not read again here, so it stays empty until
        // onDataRefresh runs again.
        binding.rlCache.singleClick {
            binding.tvCacheSize.setText("")
            DataCleanManager.clearCache(context)
            ToastUtils.show("操作成功")
        }
        // Each Flutter page opened from this screen gets an empty arguments map unless noted
        // otherwise.
        binding.rlHomepage.singleClick {//个人中心里面的主页
            FlutterBoost.instance()
                .open(
                    FlutterBoostRouteOptions
                        .Builder()
                        .pageName("/member/psersonal_center")
                        .arguments(HashMap())
                        .build()
                )
        }
        binding.rlCertifiedAuth.singleClick {//认证页面
            FlutterBoost.instance()
                .open(
                    FlutterBoostRouteOptions
                        .Builder()
                        .pageName("/member/authentication_home")
                        .arguments(HashMap())
                        .build()
                )
        }
        // Logging out goes through the confirm dialog in showOut.
        binding.tvLogOut.singleClick {
            showOut()
        }

        // Null values are skipped, so the labels keep their previous text. Only the string "0"
        // counts as uncertified, so an isAuth of "1" or null shows 已认证. A null or empty phone or
        // open id is shown as unbound.
        viewModel.userInfoBean.observe(this) {
            if (it == null) {
                return@observe
            }
            if ("0" == it.isAuth) {
                binding.tvAuth.text = "未认证"
            } else {
                binding.tvAuth.text = "已认证"
            }
            if (it.accountPhone.isNullOrEmpty()) {
                binding.tvPhoneText.text = "未绑定"
            } else {
                // The check above makes sure getPhoneString gets a non-empty phone value.
                binding.tvPhoneText.text = ValidatorUtils.getPhoneString(it.accountPhone)
            }

            if (it.qqOpenId.isNullOrEmpty()) {
                binding.tvQqBindState.text = "未绑定"
            } else {
                binding.tvQqBindState.text = "已绑定"
            }
            if (it.wxOpenId.isNullOrEmpty()) {
                binding.tvWechatBindState.text = "未绑定"
            } else {
                binding.tvWechatBindState.text = "已绑定"
            }
        }
        binding.rlNewMsgNotifySettings.singleClick {//新消息通知设置界面
            FlutterBoost.instance()
                .open(
                    FlutterBoostRouteOptions
                        .Builder()
                        .pageName("/settings/new_msg_notify")
                        .arguments(HashMap())
                        .build()
                )
        }
        // The row is visible only when isChildAccount is true.
        binding.rlPassword.setVisibility(if (isChildAccount) View.VISIBLE else View.GONE)
        binding.rlPassword.singleClick {
            val map: MutableMap<String, Any> = HashMap()
            // This argument is the only difference from the check_old_phone route opened by the
            // bind phone row, which passes an empty map.
            map["usageScene"] = "1"
            FlutterBoost.instance()
                .open(
                    FlutterBoostRouteOptions
                        .Builder()
                        .pageName("/settings/check_old_phone")
                        .arguments(map)
                        .build()
                )
        }
        binding.rlPermission.singleClick {
            FlutterBoost.instance()
                .open(
                    FlutterBoostRouteOptions
                        .Builder()
                        .pageName("/settings/permission")
                        .arguments(HashMap())
                        .build()
                )
        }
        binding.viewQqBg.singleClick {//qq绑定事件
            // A tap does nothing until the profile has loaded. After that, an empty QQ open id
            // leads to the bind dialog and a present one leads to the unbind dialog.
            if (viewModel.userInfoBean.value != null) {

                if (viewModel.userInfoBean.value!!.qqOpenId.isNullOrEmpty()) {
                    QMUIDialog.MessageDialogBuilder(context)
                        .setCanceledOnTouchOutside(false)
                        .setTitle("是否要绑定QQ？")
                        .addAction(
                            "取消"
                        ) { dialog: QMUIDialog, _: Int ->
                            dialog.dismiss()
                        }
                        .addAction(
                            0,
                            "确定", QMUIDialogAction.ACTION_PROP_NEGATIVE
                        ) { dialog: QMUIDialog, _: Int ->
                            dialog.dismiss()
                            // Created lazily and shared with the WeChat handler. The callback
                            // chooses the view model call by type, so the same instance serves
                            // both platforms: type 1 goes to bindQQ, anything else to bindWeChat.
                            if (myAuthListener == null) {
                                myAuthListener =
                                    MyAuthListener(object : PersonalSettingActivity.LoginCallback {
                                        override fun success(code: String, openId: String, type: Int) {
                                            if (type == 1) {
                                                viewModel.bindQQ(code, openId)
                                            } else {
                                                viewModel.bindWeChat(code, openId)
                                            }
                                        }
                                    })
                            }
                            // Starts QQ OAuth with the shared listener, whose onComplete gets the
                            // platform's result map.
                            mSocialApi!!.doOauthVerify(this, PlatformType.QQ, myAuthListener)
                        }
                        .create(mCurrentDialogStyle).show()
                } else {
                    QMUIDialog.MessageDialogBuilder(context)
                        .setCanceledOnTouchOutside(false)
                        .setTitle("是否要取消绑定？")
                        .addAction(
                            "取消"
                        ) { dialog: QMUIDialog, _: Int ->
                            dialog.dismiss()
                        }
                        .addAction(
                            0,
                            "确定", QMUIDialogAction.ACTION_PROP_NEGATIVE
                        ) { dialog: QMUIDialog, _: Int ->
                            dialog.dismiss()
                            // The platform to unbind is named by the key "qq"; the WeChat handler
                            // uses "wx".
                            viewModel.cancelBind("qq")
                        }
                        .create(mCurrentDialogStyle).show()
                }
            }

        }
        // Works like the QQ handler, but reads wxOpenId and requests the WEIXIN platform.
        binding.viewWechatBg.singleClick {//微信绑定事件
            if (viewModel.userInfoBean.value != null) {

                if (viewModel.userInfoBean.value!!.wxOpenId.isNullOrEmpty()) {
                    QMUIDialog.MessageDialogBuilder(context)
                        .setCanceledOnTouchOutside(false)
                        .setTitle("是否要绑定微信？")
                        .addAction(
                            "取消"
                        ) { dialog: QMUIDialog, _: Int ->
                            dialog.dismiss()
                        }
                        .addAction(
                            0,
                            "确定", QMUIDialogAction.ACTION_PROP_NEGATIVE
                        ) { dialog: QMUIDialog, _: Int ->
                            dialog.dismiss()
                            // Whichever of the two bind handlers ran first created this listener,
                            // and the other reuses it.
                            if (myAuthListener == null) {
                                myAuthListener =
                                    MyAuthListener(object : PersonalSettingActivity.LoginCallback {
                                        override fun success(code: String, openId: String, type: Int) {
                                            if (type == 1) {
                                                viewModel.bindQQ(code, openId)
                                            } else {
                                                viewModel.bindWeChat(code, openId)
                                            }
                                        }
                                    })
                            }
                            // With ?., a null mSocialApi means no OAuth request is made after the
                            // dialog closes.
                            mSocialApi?.doOauthVerify(this, PlatformType.WEIXIN, myAuthListener)
                        }
                        .create(mCurrentDialogStyle).show()
                } else {
                    QMUIDialog.MessageDialogBuilder(context)
                        .setCanceledOnTouchOutside(false)
                        .setTitle("是否要取消绑定？")
                        .addAction(
                            "取消"
                        ) { dialog: QMUIDialog, _: Int ->
                            dialog.dismiss()
                        }
                        .addAction(
                            0,
                            "确定", QMUIDialogAction.ACTION_PROP_NEGATIVE
                        ) { dialog: QMUIDialog, _: Int ->
                            viewModel.cancelBind("wx")
                            dialog.dismiss()
                        }
                        .create(mCurrentDialogStyle).show()
                }
            }
        }
        // There are three cases. With no profile loaded, the login route opens. With no phone, the
        // phone bind route opens. Otherwise the Flutter old phone check opens with empty
        // arguments.
        binding.rlBindPhone.singleClick {
            if (viewModel.userInfoBean.value == null) {
                RouterUtils.instance.builds("/login/user_login").navigation()
            } else {
                if (viewModel.userInfoBean.value?.accountPhone.isNullOrEmpty()) {
                    RouterUtils.instance.builds("/login/user_phone_bind").navigation()
                } else {
                    FlutterBoost.instance()
                        .open(
                            FlutterBoostRouteOptions
                                .Builder()
                                .pageName("/settings/check_old_phone")
                                .arguments(HashMap())
                                .build()
                        )
                }
            }

        }
        binding.rlAboutMe.singleClick {//关于页面
            FlutterBoost.instance()
                .open(
                    FlutterBoostRouteOptions
                        .Builder()
                        .pageName("/settings/about_me")
                        .arguments(HashMap())
                        .build()
                )
        }
        // The code string is put into the WebUrl.agreement_view format, and the resulting web page
        // opens in place of a direct deletion call.
        binding.rlLogOffUser.singleClick({//注销用户
            val url = String.format(WebUrl.agreement_view, "HT0003")
            WebRouterUtil.startAct(context, url)
        })
    }

    /**
     * The account is logged out only on 确定, through postLoginOut; whatever follows the logout is
     * handled outside this activity.
     */
    private fun showOut() {//退出登录确认弹窗
        QMUIDialog.MessageDialogBuilder(context)
            .setTitle("确认退出该账号吗？")
            .setCanceledOnTouchOutside(false)
            .addAction(
                "取消"
            ) { dialog: QMUIDialog, _: Int ->
                dialog.dismiss()
            }
            .addAction(
                0,
                "确定", QMUIDialogAction.ACTION_PROP_NEGATIVE
            ) { dialog: QMUIDialog, _: Int ->
                viewModel.postLoginOut()
                dialog.dismiss()
            }
            .create(mCurrentDialogStyle).show()
    }


    override fun getLayoutId(): Int = R.layout.activity_personal_setting

    override fun getPathName(): String? {
        return "设置页"
    }

    /**
     * A dialog style resource id, passed to create() by every dialog on this screen.
     */
    private val mCurrentDialogStyle = 2131820803
    /**
     * Set on the first confirmed bind and kept for the activity's lifetime; later binds on either
     * platform reuse it.
     */
    private var myAuthListener: MyAuthListener? = null

    /**
     * Assigned in initialize and read by the bind handlers and onActivityResult.
     */
    private var mSocialApi: SocialApi? = null

    /**
     * Turns a platform's auth result map into one LoginCallback.success call. QQ reads
     * access_token and openid with type 1, and both are forced non-null. WeChat reads only code,
     * with an empty openId and type 2, and does nothing if code is null or empty. Any other
     * platform type is ignored.
     */
    class MyAuthListener(var loginCallBack: LoginCallback) : AuthListener {
        override fun onComplete(platform_type: PlatformType, map: Map<String, String>) {

            if (PlatformType.QQ == platform_type) {
                val token: String? = map["access_token"]
                val openid: String? = map["openid"]
                if (loginCallBack != null) {
                    // The QQ access token goes in the code parameter: the map {access_token: "t",
                    // openid: "o"} becomes success("t", "o", 1), and then bindQQ("t", "o").
                    loginCallBack.success(token!!, openid!!, 1)
                }
            } else {
                if (PlatformType.WEIXIN == platform_type) {
                    val code: String? = map["code"]
                    if (!code.isNullOrEmpty()) {
                        if (loginCallBack != null) {
                            // The map {code: "c"} becomes success("c", "", 2), and then
                            // bindWeChat("c", "").
                            loginCallBack.success(code, "", 2)
                        }
                    }
                }


            }
        }

        /**
         * Errors and cancels only show a toast, and the view model is not called.
         */
        override fun onError(platform_type: PlatformType, err_msg: String) {
            ToastUtils.show("失败了")
        }

        override fun onCancel(platform_type: PlatformType) {
            ToastUtils.show("取消了")
        }

    }

    /**
     * Every result is passed on to SocialApi after the base class handles it.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        mSocialApi?.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * For QQ the code argument carries the access token. For WeChat it carries the authorization
     * code, and openId is empty.
     */
    interface LoginCallback {
        /**
         * 成功回调
         *
         * @param code 返回码
         * @param type 类型，1-QQ登录回调，2-微信登录回调
         */
        fun success(code: String, openId: String, type: Int)
    }
}
