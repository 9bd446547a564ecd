/*
 * Connects a Flutter engine's "FlutterPlatformBridge" method channel to native Android actions.
 * onMethodCall routes each incoming call by name to a handler. Some handlers answer at once from
 * the HTTP bridge or user info, some open native screens, share sheets or alerts, and some hand
 * work to the most recently registered IFlutterActivity and answer once its LiveData emits. init
 * must run on an engine before its calls arrive, and register must bind an activity before the
 * activity-backed calls can do anything. fire goes the other way, invoking a Dart method on every
 * channel that init created.
 */
package com.daldevan.module_flutter.flutter

import android.net.Uri
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.Utils
import com.google.gson.Gson
import com.huantansheng.easyphotos.EasyPhotos
import com.qq.qcloud.tencent_im_sdk_plugin.tencent_im_sdk_plugin
import com.daldevan.base.utils.provider.ModelDelegate
import com.daldevan.common.http.interceptor.FlutterHttpBridge
import com.daldevan.common.init.UserInfoUtil
import com.daldevan.common.model.ShareContentBean
import com.daldevan.common.model.TotalCouponBean
import com.daldevan.common.model.WebCropImgBean
import com.daldevan.common.router.SchemeUtil
import com.daldevan.common.router.WebRouterUtil
import com.daldevan.common.utils.StringUtil
import com.daldevan.photo.view.GlideEngine
import com.daldevan.module_flutter.flutter.core.IPlatformBridge
import com.daldevan.module_flutter.flutter.model.PhotoData
import com.daldevan.module_flutter.flutter.model.PhotoOptions
import com.daldevan.module_flutter.flutter.model.Photos
import com.daldevan.module_flutter.flutter.model.SmsData
import com.daldevan.social.util.ShareUtil
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

class FlutterPlatformBridge : IPlatformBridge<Any?, MethodChannel.Result>, MethodChannel.MethodCallHandler {

    companion object {
        /**
         * One shared handler serves every engine passed to init; it stays null until init first
         * runs, so getInstance returns null before then.
         */
        private var instance: FlutterPlatformBridge? = null
        @JvmStatic
        fun getInstance() = instance
        @JvmStatic
        fun init(flutterEngine: FlutterEngine): FlutterPlatformBridge? {
            // Each call builds a fresh channel and appends it, so methodChannels grows by one per
            // init call, even for an engine already passed before.
            val methodChannel =
                MethodChannel(flutterEngine.dartExecutor, "FlutterPlatformBridge")
            if (getInstance() == null) {
                instance = FlutterPlatformBridge()
            }
                // Swaps the stock IM plugin class for a my_tencent_im_sdk_plugin instance in this
                // engine's plugin registry.
                flutterEngine.plugins.remove(tencent_im_sdk_plugin::class.java)
                flutterEngine.plugins.add(my_tencent_im_sdk_plugin())
            methodChannel.setMethodCallHandler(getInstance())
            getInstance()!!.methodChannels.add(methodChannel)
            return getInstance()
        }
    }

    /**
     * Holds every channel created by init, in creation order; fire broadcasts over all of them.
     */
    private var methodChannels: MutableList<MethodChannel> = mutableListOf()
    private val flutterHttpBridge: FlutterHttpBridge by ModelDelegate
    /**
     * Holds the activities bound through register; the activity-backed handlers always take the
     * last element, so the most recently registered activity still in the list receives the work.
     */
    private val bindActivityList: MutableList<IFlutterActivity> = mutableListOf()

    /**
     * There is no duplicate check: registering the same activity twice adds two entries, and
     * unRegister removes only the first of them.
     */
    fun register(activity: IFlutterActivity) {
        bindActivityList.add(activity)
    }

    fun unRegister(activity: IFlutterActivity) {
        bindActivityList.remove(activity)
    }

    /**
     * Calls the Dart-side method on every channel without waiting for replies; before any init,
     * the list is empty and nothing happens.
     */
    fun fire(method: String, arguments: Any?) {
        methodChannels.forEach {
            it.invokeMethod(method, arguments)
        }
    }

    /**
     * The same callBack object is handed to each channel, so with several channels it receives one
     * reply per channel.
     */
    fun fire(method: String, arguments: Any?, callBack: MethodChannel.Result) {
        methodChannels.forEach {
            it.invokeMethod(method, arguments, callBack)
        }
    }

    override fun onBack(arguments: Any?) {
        // Ignores arguments and finishes whichever activity is on top, whether or not it hosts
        // Flutter.
        ActivityUtils.getTopActivity().finish()
    }

    override fun goToNative(arguments: Any?) {
        // Expects a map whose "path" is a String route URI for ARouter; any other argument type is
        // silently ignored, and a missing or non-String path throws at the cast.
        if (arguments is Map<*, *>) {
            val path = arguments["path"]
            ARouter.getInstance().build(Uri.parse(path as String)).navigation()
        }
    }

    override fun goToNativeWeb(arguments: Any?) {
        if (arguments is Map<*, *>) {
            val path = arguments["path"]
            path as String
            // Opens the page with the application context rather than a bound activity.
            WebRouterUtil.startAct(Utils.getApp(), path)
        }
    }

    override fun getHeaderParams(result: MethodChannel.Result) {
        result.success(flutterHttpBridge.getHttpBridge().getHttpHeader())
    }

    override fun getHost(result: MethodChannel.Result) {
        result.success(flutterHttpBridge.getHttpBridge().getHost())
    }

    override fun getTimConfig(result: MethodChannel.Result) {
        result.success(flutterHttpBridge.getHttpBridge().getTimConfig())
    }

    override fun getUserInfo(result: MethodChannel.Result) {
        val gson = Gson()
        // Sends the user info as a JSON string, not as a map; Gson turns a null nowUserInfo into
        // the text "null".
        result.success(gson.toJson(UserInfoUtil.getInstance().nowUserInfo))
    }

    override fun getMedia(arguments: Any?, result: MethodChannel.Result) {
        if (arguments is Map<*, *>) {
            val mediaType = arguments["mediaType"] as Int// MediaType 序号：0图片 1视频
            val num = arguments["num"] as Int//选择数量
            val aspect = arguments["aspect"]//宽高比

            // Aspect is read only for photos. For example, mediaType 0 with aspect 1.5 gives
            // mAspect 1.5 and turns the album's third flag on. mediaType 1 yields null,
            // PhotoData(0.0), that flag off and a video-only filter.
            var mAspect: Double? = if (mediaType == MediaType.PHOTO.ordinal) {
                arguments["aspect"] as Double?
            } else {
                null
            }

            val data = PhotoData(mAspect ?: 0.0)
            bindActivityList.takeIf { it.isNotEmpty() }?.let { activityList ->
                //添加自定义拍照选取方式
                val builder = EasyPhotos.createAlbum(
                    activityList.last().activity,
                    true,
                    mAspect != null,
                    GlideEngine.getInstance()
                )
                // The authority comes from the bound activity's package, so package com.example
                // gives com.example.FileProvider; it has to match the FileProvider declared for
                // the app.
                builder.setFileProviderAuthority(activityList.last().activity.packageName + ".FileProvider")
                builder.setCount(num)
                if (mediaType == MediaType.VIDEO.ordinal) builder.filter("video")
                // The album is started before the observer is attached; the answer to Flutter
                // comes only from the LiveData observed below.
                builder.start(MyFlutterBoostActivity.FLUTTER_CHOOSE_IMAGE)
                activityList.last().apply {
                    getMediaResultLivedata(data).observe(
                        lifecycleOwner
                    ) {
                        // DONE marks a value as consumed. LiveData replays its current value to
                        // each new observer, so without this marker a later getMedia would at once
                        // receive the previous selection again.
                        if (it.options == PhotoOptions.DONE) return@observe
                        if (it.options == PhotoOptions.SUCCESS) {
                            result.success(it.photosPath)
                        } else {
                            // Any option other than SUCCESS or DONE is reported to Dart as error
                            // code "0".
                            result.error("0", "已取消", null)
                        }
                        getMediaResultLivedata(data).value =
                            Photos(PhotoOptions.DONE, null) //消费生命周期
                        // Detaches after a single answer, since a MethodChannel.Result accepts
                        // only one reply.
                        getMediaResultLivedata(data).removeObservers(lifecycleOwner)
                    }
                }
            }
        }
    }

    override fun getMediaUpload(arguments: Any?, result: MethodChannel.Result) {
        // The arguments are round-tripped through JSON to build a WebCropImgBean, so any map shape
        // that Gson can bind to that class is accepted.
        bindActivityList.takeIf { it.isNotEmpty() }?.let { activityList ->
            val webCropImgBean = GsonUtils.fromJson<WebCropImgBean>(
                GsonUtils.toJson(arguments),
                WebCropImgBean::class.java
            )
            activityList.last().apply {
                val mutableLiveData = getMediaUpload(webCropImgBean)
                mutableLiveData.observe(
                    lifecycleOwner
                ) {
                    // Null or empty values count as not ready, and the observer stays attached.
                    // "-1" becomes an error, and any other string is returned as the result.
                    if (it.isNullOrEmpty()) return@observe
                    when (it) {
                        "-1" -> result.error("-1", "选择媒体文件错误", null)
                        else -> {
                            result.success(it)
                        }
                    }
                    // Removal happens only after an answer, so skipped empty values keep the call
                    // waiting.
                    mutableLiveData.removeObservers(lifecycleOwner)
                }
            }
        }
    }

    override fun sendSmsVerificationCode(arguments: Any?, result: MethodChannel.Result) {
        bindActivityList.takeIf { it.isNotEmpty() }?.let { activityList ->
            val smsData = GsonUtils.fromJson<SmsData>(
                GsonUtils.toJson(arguments),
                SmsData::class.java
            )
            activityList.last().apply {
                val mutableLiveData = getSmsCodeLivedata(smsData)
                mutableLiveData.observe(
                    lifecycleOwner
                ) {
                    // Only true completes the call; false or null leave the observer attached and
                    // the Dart future pending.
                    if (it == true) {
                        result.success(it)
                        mutableLiveData.removeObservers(lifecycleOwner)
                    }
                }
            }
        }
    }

    override fun getSelectCouponList(arguments: Any?, result: MethodChannel.Result) {
        bindActivityList.takeIf { it.isNotEmpty() }?.let { activityList ->
            if (arguments is Map<*, *>) {
                // skuId must be a String, and activityCouponsMo is converted into a
                // TotalCouponBean through JSON.
                val skuId = arguments["skuId"] as String
                val totalCouponBean = GsonUtils.fromJson<TotalCouponBean>(
                    GsonUtils.toJson(arguments["activityCouponsMo"]),
                    TotalCouponBean::class.java
                )

                activityList.last().apply {
                    val mutableLiveData = getSelectCouponListLivedata(skuId, totalCouponBean)
                    mutableLiveData.observe(
                        lifecycleOwner
                    ) {
                        // A null emission is ignored; the first non-null string answers the call
                        // and detaches the observer.
                        it?.let { data ->
                            result.success(data)
                            mutableLiveData.removeObservers(lifecycleOwner)
                        }
                    }
                }
            }
        }
    }

    override fun goToNativeCover(arguments: Any?) {
        bindActivityList.takeIf { it.isNotEmpty() }?.let { activityList ->
            if (arguments is Map<*, *>) {
                // Both values must be Strings; they are passed unchanged to SchemeUtil together
                // with the bound activity.
                val jumpColumnValue = arguments["jumpColumnValue"] as String
                val jumpParam = arguments["jumpParam"] as String

                SchemeUtil.bannerToIntent(activityList.last().activity, jumpColumnValue, jumpParam)
            }
        }
    }

    override fun shareMiniProgram(arguments: Any?) {
        bindActivityList.takeIf { it.isNotEmpty() }?.let { activityList ->
            if (arguments is Map<*, *>) {
                val shareContent= arguments["shareContent"]
                // Without shareContent, the method returns and nothing is shared.
                shareContent?:return
                val gson = GsonUtils.fromJson<ShareContentBean>(
                    GsonUtils.toJson(shareContent),
                    ShareContentBean::class.java
                )
                ShareUtil.shareMiniProgram(
                    activityList.last().activity,
                    gson.fullImg,
                    gson.title,
                    gson.content,
                    gson.path
                )
            }
        }
    }

    override fun shareMiniProgramPopup(arguments: Any?) {
        bindActivityList.takeIf { it.isNotEmpty() }?.let { activityList ->
            if (arguments is Map<*, *>) {
                val shareContent= arguments["shareContent"]
                shareContent?:return
                val posterContent= arguments["posterContent"]
                posterContent?:return

                val gson = GsonUtils.fromJson<ShareContentBean>(
                    GsonUtils.toJson(shareContent),
                    ShareContentBean::class.java
                )
                // Follows the same flow as sharePoster except for this shareType value;
                // posterContent reaches ShareUtil as a JSON string.
                gson.shareType="5"
                ShareUtil.jumpSharePoster(gson, Gson().toJson(posterContent))
            }
        }
    }

    override fun showAlert(arguments: Any?) {
        bindActivityList.takeIf { it.isNotEmpty() }?.let { activityList ->
            if (arguments is Map<*, *>) {
                // Needs both type and data, and data must be a map. With type realname_auth,
                // showOrderAlert gets data.type and data.desc. Other types show a card alert only
                // when data has an extra map. Absent keys reach ShareUtil as the text "null", so a
                // missing desc gives "null".
                val type = arguments["type"]?:return
                val data = arguments["data"]?:return
                data as Map<*, *>
                val dataType = data["type"]
                val dataDesc = data["desc"]
                if (type=="realname_auth") {
                    ShareUtil.showOrderAlert(type.toString(), dataType.toString(), dataDesc.toString())
                } else {
                    if (data["extra"]!=null) {
                        val extra = data["extra"] as Map<*, *>
                        ShareUtil.showCardAlert(data["identity"].toString(),type.toString(), data["desc"].toString(),
                            extra["certificationType"].toString())
                    }
                }
            }
        }
    }

    override fun shareLink(arguments: Any?) {
        bindActivityList.takeIf { it.isNotEmpty() }?.let { activityList ->
            if (arguments is Map<*, *>) {
                val shareContent= arguments["shareContent"]
                shareContent?:return
                val gson = GsonUtils.fromJson<ShareContentBean>(
                    GsonUtils.toJson(shareContent),
                    ShareContentBean::class.java
                )
                // Nothing is shared when the bean's url is empty.
                if(!StringUtil.isEmpty(gson.url)) {
                    ShareUtil.shareLink(gson, true, null)
                }
            }
        }
    }

    override fun sharePoster(arguments: Any?) {
        bindActivityList.takeIf { it.isNotEmpty() }?.let { activityList ->
            if (arguments is Map<*, *>) {
                val shareContent= arguments["shareContent"]
                shareContent?:return
                val posterContent= arguments["posterContent"]
                posterContent?:return

                val gson = GsonUtils.fromJson<ShareContentBean>(
                    GsonUtils.toJson(shareContent),
                    ShareContentBean::class.java
                )
                gson.shareType="4"
                ShareUtil.jumpSharePoster(gson, Gson().toJson(posterContent))
            }
        }
    }

    override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
        // Dispatches by method name. Names not listed get notImplemented, while the navigation,
        // share, alert and onBack handlers never reply on result at all.
        when (call.method) {
            "getHeaderParams" -> {
                getHeaderParams(result)
            }
            "getHost" -> {
                getHost(result)
            }
            "getMedia" -> getMedia(call.arguments, result)
            "getMediaUpload" -> getMediaUpload(call.arguments, result)
            "sendSmsVerificationCode" -> sendSmsVerificationCode(call.arguments, result)
            "getTimConfig" -> getTimConfig(result)
            "getUserInfo" -> getUserInfo(result)
            "goToNative" -> goToNative(call.arguments)
            "goToNativeWeb" -> goToNativeWeb(call.arguments)
            "goToNativeCover" -> goToNativeCover(call.arguments)
            "getSelectCouponList" -> getSelectCouponList(call.arguments, result)
            "shareMiniProgram" -> shareMiniProgram(call.arguments)
            "shareMiniProgramPopup" -> shareMiniProgramPopup(call.arguments)
            "sharePoster" -> sharePoster(call.arguments)
            "showAlert" -> showAlert(call.arguments)
            "shareLink" -> shareLink(call.arguments)
            "onBack" -> {
                onBack(call.arguments)
            }
            else -> {
                result.notImplemented()
            }
        }
    }

}
