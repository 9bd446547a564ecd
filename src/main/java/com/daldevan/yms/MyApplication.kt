/*
 * onCreate runs in a fixed order. It stores the context for getContext, derives the debug flag,
 * then sets up routing, default refresh views, the HTTP bridge and base URL, Flutter page
 * launching and the HTTP service, and finally records the user agent and channel. agreeStep reads
 * that channel, so it depends on onCreate having run first.
 */
package com.daldevan.yms

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import com.alibaba.android.arouter.launcher.ARouter
import com.baidu.mobstat.StatService
import com.daldevan.ability.YiAbility
import com.daldevan.android.lib.init.AppInit
import com.daldevan.android.lib.provider.ProviderManger
import com.daldevan.android.lib.util.AppUtils
import com.daldevan.base.utils.provider.Models.register
import com.daldevan.basics.utlis.download.DaldeVanHttpServiceImpl
import com.daldevan.basics.utlis.download.IDaldeVanHttpService
import com.daldevan.common.http.HttpConfig
import com.daldevan.common.http.convert.GsonConvert
import com.daldevan.common.http.interceptor.FlutterHttpBridge
import com.daldevan.common.http.interceptor.HttpBridgeImpl
import com.daldevan.common.init.BaiduStatisticsUtil
import com.daldevan.common.init.ContextUtil
import com.daldevan.common.init.DraftUtils
import com.daldevan.common.init.PushListener
import com.daldevan.common.init.StatServiceListener
import com.daldevan.common.init.UserInfoUtil
import com.daldevan.common.url.DaldeVanUrlHelper
import com.daldevan.common.utils.upload.base.OssManager
import com.daldevan.module_flutter.flutter.FlutterPlatformBridge
import com.daldevan.module_flutter.flutter.MyFlutterBoostActivity
import com.idlefish.flutterboost.FlutterBoost
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tencent.android.tpush.XGPushManager

/**
 * The app: sets up what every screen relies on; SDKs that need the user's consent to the privacy
 * agreement start in agreeStep(), at once when it was given before, else when LaunchActivity gets it.
 */
open class MyApplication : Application() {

    companion object {
        /**
         * lateinit: getContext throws until onCreate has assigned it.
         */
        private lateinit var context: Context

        @JvmStatic
        fun getContext(): Context = context
    }

    override fun onCreate() {
        super.onCreate()
        context = this
        ContextUtil.instance.init(this)
        // Taken from the installed package's debuggable flag, so it follows the build that was
        // actually installed.
        AppInit.DEBUG = applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0

        // Only debuggable installs get ARouter's log and debug modes, which are switched on ahead
        // of init.
        if (AppInit.DEBUG) {
            ARouter.openLog()
            ARouter.openDebug()
        }
        ARouter.init(this)
        // No layout holds a header or footer: lists take the library's classic ones
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, _ -> ClassicsHeader(context) }
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, _ -> ClassicsFooter(context) }

        FlutterHttpBridge(HttpBridgeImpl()).register()
        // The !! makes startup fail at once when the backend URL is null.
        HttpConfig(DaldeVanUrlHelper.getDaldeVanUrl().backendUrl!!, GsonConvert()).register()
        // Flutter pages open in MyFlutterBoostActivity with their page name and arguments.
        FlutterBoost.instance().setup(this, { options ->
            startActivity(Intent(this, MyFlutterBoostActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra("url", options.pageName()).putExtra("url_param", HashMap(options.arguments())))
        }) { FlutterPlatformBridge.init(it) }
        // Registered under its interface in ProviderManger; init runs on this application before
        // registration.
        ProviderManger.getInstance().register(IDaldeVanHttpService::class.java,
            DaldeVanHttpServiceImpl().apply { init(this@MyApplication) })

        // The system http.agent and an app tag are joined by a space, and listOfNotNull drops the
        // agent when the property is absent. For example, agent A, version name N and code C give
        // "A N_yifeiapp_C".
        UserInfoUtil.getInstance().setUserAgent(listOfNotNull(System.getProperty("http.agent"),
            "${AppUtils.getAppVersionName(this)}_yifeiapp_${AppUtils.getAppVersionCode(this)}").joinToString(" "))
        // Read from the manifest meta-data key CHANNEL; it is null when there is no meta-data
        // bundle or no such key.
        UserInfoUtil.getInstance().setChannel(
            packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA).metaData?.getString("CHANNEL"))

        if (DraftUtils.getAgreeAgreement()) {
            agreeStep()
        }
    }

    /**
     * Starts the SDKs that may only run after the user agreed to the privacy agreement.
     */
    fun agreeStep() {
        // OssManager.getInstance() must be non-null, or agreeStep fails here.
        OssManager.getInstance()!!.init(this)
        // Reads the channel that onCreate stored, so agreeStep must follow onCreate.
        YiAbility.init(this, UserInfoUtil.getInstance().getChannel())
        // Binding clears every push account and appends the user id as the only one; the device
        // token is unused. Resume and pause do nothing.
        UserInfoUtil.getInstance().pushListener = object : PushListener {
            override fun onResume(context: Activity?) {}
            override fun onPause(context: Activity?) {}
            override fun bindAccount(context: Context?, userId: Long, deviceToken: String?) =
                XGPushManager.clearAndAppendAccount(context, userId.toString())
            override fun clearAccount(context: Context?) = XGPushManager.delAllAccount(context)
        }
        // Page and event statistics pass straight to StatService with the same arguments.
        BaiduStatisticsUtil.statServiceListener = object : StatServiceListener {
            override fun onPageEnd(context: Context?, tag: String?) = StatService.onPageEnd(context, tag)
            override fun onPageStart(context: Context?, tag: String?) = StatService.onPageStart(context, tag)
            override fun onEvent(context: Context?, type: String?, typeName: String?, count: Int,
                attributes: HashMap<String, String>?) = StatService.onEvent(context, type, typeName, count, attributes)
        }
    }
}
