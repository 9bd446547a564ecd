/*
 * Runs the launch screen: it gets agreement consent, asks for permissions, shows an opening-screen
 * ad, and then routes to the main page. On first run, the agreement dialog must be accepted before
 * anything else happens. On later runs, the cached ad image is shown at once. After the permission
 * request, moveToNext fetches an ad sized to the screen and starts a countdown. The fetch result,
 * the skip buttons or the countdown end leads to moveToMain or moveToAd. adCountDownTimer and
 * adJob are shared state that onDestroy cleans up.
 */
package com.daldevan.yms

import android.Manifest
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.Postcard
import com.blankj.utilcode.util.AppUtils
import com.permissionx.guolindev.PermissionX
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.daldevan.android.lib.util.DensityUtil
import com.daldevan.android.lib.util.ListUtil
import com.daldevan.base.extensions.singleClick
import com.daldevan.base.utils.livebus.LiveBus
import com.daldevan.basics.view.widget.AdCountDownTimer
import com.daldevan.basics.view.widget.RxUtil
import com.daldevan.common.api.ApiClient
import com.daldevan.common.base.BaseAppBindingActivity
import com.daldevan.common.init.DraftUtils
import com.daldevan.common.model.AdBean
import com.daldevan.common.model.PostDto
import com.daldevan.common.router.RouterUtils
import com.daldevan.common.utils.HttpUtil
import com.daldevan.common.utils.StringUtil
import com.daldevan.common.utils.glide.GlideUtils
import com.daldevan.common.view.dialog.AgreementDialog
import com.daldevan.yms.api.AppInterface
import com.daldevan.yms.databinding.ActivityLaunchBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class LaunchActivity : BaseAppBindingActivity<ActivityLaunchBinding>() {
    /**
     * Set in onCreate, so moveToMain can measure how long the screen has already been visible.
     */
    private var initTime: Long = 0
    /**
     * Image URL saved from the previous successful ad fetch; when it is empty, a failed fetch goes
     * straight to the main page.
     */
    private var nativeLaunchAd: String? = null
    /**
     * Minimum time in milliseconds before moveToMain navigates, counted from onCreate.
     */
    private val launchShowTime = 1000

    /**
     * 广告展示时间
     */
    private val AD_SHOW_TIME = 3000

    private var agreementDialog: AgreementDialog? = null

    private var adCountDownTimer: AdCountDownTimer? = null

    private var adJob: Job? = null

    /**
     * Height-to-width ratio; the starting value is always overwritten in moveToNext before it is
     * read.
     */
    private var scale = 1.8f

    override fun onCreate(savedInstanceState: Bundle?) {
        //避免启动时闪出现白色背景
        window.setBackgroundDrawable(null)
        // The theme is set before super.onCreate so that the inflated layout uses it.
        this.setTheme(com.daldevan.common.R.style.AppTheme)
        super.onCreate(savedInstanceState)
        this.initTime = System.currentTimeMillis()
    }

    override fun initialize(savedInstanceState: Bundle?) {
        // On first run nothing proceeds until the dialog is answered: agreeing saves consent and
        // continues with toNext, while refusing closes the activity.
        if (!DraftUtils.getAgreeAgreement()) {
            if (agreementDialog == null) {
                agreementDialog = AgreementDialog(this)
                agreementDialog!!.addOnActionListener { isAgree ->
                    if (isAgree) {
                        agreementDialog!!.dismiss()
                        DraftUtils.setAgreeAgreement()
                        if (application is MyApplication) {
                            (application as MyApplication).agreeStep()
                        }
                        toNext()
                    } else {
                        finish()
                    }
                }
            }
            // The short delay lets the window finish attaching before the dialog is shown; the
            // isShowing check avoids showing it twice.
            RxUtil.timer(20) {
                if (!isFinishing) {
                    if (!agreementDialog!!.isShowing) {
                        agreementDialog!!.show()
                    }
                }
            }
        } else {
            // Shows last launch's ad image immediately, before the new fetch completes.
            nativeLaunchAd = DraftUtils.getLaunchAd()
            GlideUtils.loadImage(
                this,
                nativeLaunchAd,
                com.daldevan.common.R.drawable.image_loading_android_place_holder,
                binding.ivAd
            )
            toNext()
            QMUIStatusBarHelper.translucent(this)
        }
        // Closes this screen once the main page posts its resume event, so back navigation does
        // not return here.
        LiveBus.get("main_resume", String::class.java).observe(this) {
            finish()
        }
    }

    /**
     * 按屏幕比例请求开屏广告并开始倒计时
     */
    private fun moveToNext() {
        // Picks the ad size by aspect ratio, e.g. 2340/1080 ≈ 2.17 selects the 1450 variant, while
        // 1920/1080 ≈ 1.78 selects 1160.
        scale =
            DensityUtil.getScreenHeight(this).toFloat() / DensityUtil.getScreenWidth(this).toFloat()
        val searchCode = if (scale * 1.0 < 1.9) {
            "AD_OPEN_SCREEN_750_1160"
        } else {
            "AD_OPEN_SCREEN_750_1450"
        }
        // The job is kept so onDestroy can cancel a request still in flight.
        adJob = GlobalScope.launch(Dispatchers.Main) {
            val res = ApiClient.instance.requestSafely(AppInterface::class.java) {
                this.getAdList(PostDto<String>(searchCode = searchCode))
            }
            HttpUtil.requestNetwork(
                result = res,
                onSuccess = {
                    if (it == null) {
                        // A null body is treated as an empty list, which leads to moveToMain.
                        getAdListSuccess(arrayListOf())
                    } else {
                        getAdListSuccess(it)
                    }
                },
                onFailure = {
                    getAdListFail()
                },
                showErrorToast = false
            )
        }
        binding.ivAd.visibility = View.VISIBLE
        if (adCountDownTimer == null) {
            // A 3000 ms countdown shown in tvLastTime; when it ends it navigates to the main page
            // unless it was cancelled first.
            adCountDownTimer = AdCountDownTimer(AD_SHOW_TIME.toLong(), 1, binding.tvLastTime)
            adCountDownTimer?.setOnFinishListener {
                RouterUtils.getInstance().navigate(context, "/app/main")
            }
            adCountDownTimer?.start()
        } else {
            adCountDownTimer?.setReset()
        }
    }

    fun getAdListSuccess(advertisingList: List<AdBean>) {
        // An empty list clears the cached ad so the next launch shows no stale image.
        if (ListUtil.isEmpty(advertisingList)) {
            DraftUtils.saveLaunchAd("")
            moveToMain()
            return
        }
        val homeAd = advertisingList[0]
        //点击广告即跳转
        binding.tvNext.visibility = View.VISIBLE
        binding.tvNext.singleClick {
            moveToAd(homeAd)
        }
        binding.tvLastTime.singleClick {
            moveToMain()
        }
        binding.tvLastTime.visibility = View.VISIBLE
        // Cached so the next launch can show this image immediately.
        DraftUtils.saveLaunchAd(homeAd.adImgUrl)
        GlideUtils.loadImage(
            this,
            homeAd.adImgUrl,
            com.daldevan.common.R.drawable.image_loading_android_place_holder,
            binding.ivAd
        )
    }

    fun getAdListFail() {
        // With no cached image there is nothing to show, so it leaves; otherwise the user may
        // skip, or the countdown ends the screen.
        if (StringUtil.isEmpty(nativeLaunchAd)) {
            moveToMain()
        } else {
            binding.tvLastTime.singleClick {
                moveToMain()
            }
            binding.tvLastTime.visibility = View.VISIBLE
        }
    }

    private fun moveToMain() {
        //广告展示完毕进入主页
        var showTime = launchShowTime - (System.currentTimeMillis() - initTime)
        if (showTime < 0) {
            showTime = 0
        }
        RxUtil.timer(showTime.toInt()) {
            // Cancelling prevents the countdown's finish listener from navigating a second time.
            if (adCountDownTimer != null) {
                adCountDownTimer!!.cancel()
            }
            val builds: Postcard = RouterUtils.getInstance().builds("/app/main")
            if (this.intent != null) {
                // Forwards any incoming link extra to the main page.
                builds.withString("link", this.intent.getStringExtra("link"))
            }
            builds.navigation(this)
        }
    }

    /**
     * 移动到广告页面
     *
     * @param homeAd
     */
    private fun moveToAd(homeAd: AdBean) {
        if (adCountDownTimer != null) {
            adCountDownTimer!!.cancel()
        }
        // Type "0" is sent as jumpType "1" with the jump URL prefixed by "url="; other types pass
        // the ad's column value and parameter through.
        if (homeAd.jumpType.equals("0")) {
            val builds: Postcard = RouterUtils.getInstance().builds("/app/main")
            builds.withString("jumpType", "1")
            builds.withString("jumpLink", "url=" + homeAd.jumpUrl)
            builds.navigation()
        } else {
            val builds: Postcard = RouterUtils.getInstance().builds("/app/main")
            builds.withString("jumpType", homeAd.jumpColumnValue)
            builds.withString("jumpLink", homeAd.jumpParam)
            builds.navigation()
        }
    }

    /**
     * The lint check is suppressed because both permission constants only exist on newer API
     * levels.
     */
    @SuppressLint("InlinedApi")
    private fun toNext() {
        val mLocationPermissionList: MutableList<String> = ArrayList()
        mLocationPermissionList.add(Manifest.permission.POST_NOTIFICATIONS)
        mLocationPermissionList.add(Manifest.permission.NEARBY_WIFI_DEVICES)
        PermissionX.init(this)
            .permissions(
                mLocationPermissionList
            )
            .onExplainRequestReason { scope, deniedList ->
                scope.showRequestReasonDialog(
                    deniedList, AppUtils.getAppName() + "需要您同意以下权限才能正常使用", "同意", "取消"
                )
            }
            .request { _, _, _ ->
                moveToNext()
            }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismissing the dialog and stopping the timer and request keep them from acting on a
        // destroyed activity.
        if (agreementDialog != null) agreementDialog?.dismiss()
        if (adCountDownTimer != null) adCountDownTimer!!.cancel()
        adJob?.cancel()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_launch
    }

}
