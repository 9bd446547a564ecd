/*
 * A single instance from get() runs QQ and WeChat login and sharing. Each call builds the platform
 * request and stores an adapter from the SDK callback to the caller's listener, because the answer
 * arrives later through onActivityResult or onWxResp. A new request replaces qqListener, or
 * wxListener and wxTransaction, so only the latest request per platform is answered. QQ images go
 * through a cache PNG; WeChat receives bitmaps directly.
 */
package com.daldevan.social

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import com.daldevan.social.listener.AuthListener
import com.daldevan.social.listener.ShareListener
import com.daldevan.social.share_media.IShareMedia
import com.daldevan.social.share_media.ShareImageMedia
import com.daldevan.social.share_media.ShareWebMedia
import com.daldevan.social.util.ShareLogUtils
import com.tencent.connect.share.QQShare
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.tauth.IUiListener
import com.tencent.tauth.Tencent
import com.tencent.tauth.UiError
import org.json.JSONObject
import java.io.File
import java.io.FileOutputStream

/**
 * 第三方授权登录与分享：微信走微信开放 SDK，QQ 走 QQ 开放 SDK（appId 见 PlatformConfig）。
 * 微信的结果由微信客户端回到应用的 WXEntryActivity，经 onWxResp 转回本类；QQ 的结果经 onActivityResult 转回本类。
 */
class SocialApi private constructor(context: Context) {

    /**
     * The application context, so the long-lived instance holds no activity.
     */
    private val context: Context = context.applicationContext

    /** Listener of the last QQ request; QQ reports its result through onActivityResult. */
    private var qqListener: IUiListener? = null

    /** Handler of the last WeChat request; WeChat reports its result through WXEntryActivity and onWxResp. */
    private var wxListener: ((BaseResp) -> Unit)? = null

    /** Transaction of the last WeChat request; WeChat's answer carries it back. */
    private var wxTransaction: String? = null

    /**
     * QQ logs in from the given activity; WeChat sends an auth request to its app. The listener
     * may be null, in which case outcomes are dropped.
     */
    fun doOauthVerify(activity: Activity, platformType: PlatformType, listener: AuthListener?) {
        if (platformType == PlatformType.QQ) {
            qqListener = object : IUiListener {
                override fun onComplete(response: Any?) {
                    // QQ answers with a JSON object (access_token, openid, ...), handed on as a map.
                    val map = HashMap<String, String>()
                    (response as? JSONObject)?.let { json -> json.keys().forEach { map[it] = json.optString(it) } }
                    // A response that is not JSON yields an empty map. Every value is taken as a
                    // string, so a number field arrives as its text.
                    listener?.onComplete(platformType, map)
                }

                override fun onError(error: UiError) {
                    listener?.onError(platformType, error.errorMessage)
                }

                override fun onCancel() {
                    listener?.onCancel(platformType)
                }
            }
            // A QQ SDK instance is created per call with the current qqAppId. The result reaches
            // qqListener only if the activity forwards it to onActivityResult.
            Tencent.createInstance(PlatformConfig.qqAppId, context).login(activity, "all", qqListener)
        } else {
            // The tag is "login" plus the current millis; onWxResp delivers only answers carrying
            // this exact value.
            wxTransaction = "login" + System.currentTimeMillis()
            // Any code besides OK and user cancel becomes onError, with errStr or an empty string.
            wxListener = { resp ->
                when (resp.errCode) {
                    // On success the map holds code, which is null when the answer is not a
                    // SendAuth.Resp.
                    BaseResp.ErrCode.ERR_OK -> listener?.onComplete(platformType, mapOf("code" to (resp as? SendAuth.Resp)?.code))
                    BaseResp.ErrCode.ERR_USER_CANCEL -> listener?.onCancel(platformType)
                    else -> listener?.onError(platformType, resp.errStr ?: "")
                }
            }
            val api = wxApi()
            // Without the WeChat app, nothing is sent and the listener gets onError at once.
            if (!api.isWXAppInstalled) {
                listener?.onError(platformType, "未安装微信")
                return
            }
            val req = SendAuth.Req()
            req.scope = "snsapi_userinfo"
            req.state = "login"
            req.transaction = wxTransaction
            api.sendReq(req)
        }
    }

    /**
     * QQ accepts ShareImageMedia or ShareWebMedia; any other media leaves the bundle without a
     * type. On the WeChat path, every non-image media is read as ShareWebMedia.
     */
    fun doShare(activity: Activity, platformType: PlatformType, shareMedia: IShareMedia?, listener: ShareListener) {
        if (platformType == PlatformType.QQ) {
            val params = Bundle()
            if (shareMedia is ShareImageMedia) {
                params.putInt(QQShare.SHARE_TO_QQ_KEY_TYPE, QQShare.SHARE_TO_QQ_TYPE_IMAGE)
                // saveImage returns null when there is no bitmap or the write fails, which leaves
                // a null local URL in the bundle.
                params.putString(QQShare.SHARE_TO_QQ_IMAGE_LOCAL_URL, saveImage(shareMedia.image))
            } else if (shareMedia is ShareWebMedia) {
                params.putInt(QQShare.SHARE_TO_QQ_KEY_TYPE, QQShare.SHARE_TO_QQ_TYPE_DEFAULT)
                params.putString(QQShare.SHARE_TO_QQ_TITLE, shareMedia.title)
                params.putString(QQShare.SHARE_TO_QQ_SUMMARY, shareMedia.description)
                params.putString(QQShare.SHARE_TO_QQ_TARGET_URL, shareMedia.webPageUrl)
                // Uses the same fixed file as image shares, so each QQ share overwrites the
                // previous image.
                params.putString(QQShare.SHARE_TO_QQ_IMAGE_LOCAL_URL, saveImage(shareMedia.thumb))
            }
            qqListener = object : IUiListener {
                override fun onComplete(response: Any?) {
                    listener.onComplete(platformType)
                }

                override fun onError(error: UiError) {
                    listener.onError(platformType, error.errorMessage)
                }

                override fun onCancel() {
                    listener.onCancel(platformType)
                }
            }
            Tencent.createInstance(PlatformConfig.qqAppId, context).shareToQQ(activity, params, qqListener)
            return
        }
        // The tag is "share" plus the millis. Replacing it stops any answer to an earlier request
        // from reaching the new listener.
        wxTransaction = "share" + System.currentTimeMillis()
        wxListener = { resp ->
            when (resp.errCode) {
                BaseResp.ErrCode.ERR_OK -> listener.onComplete(platformType)
                BaseResp.ErrCode.ERR_USER_CANCEL -> listener.onCancel(platformType)
                else -> listener.onError(platformType, resp.errStr ?: "")
            }
        }
        val api = wxApi()
        if (!api.isWXAppInstalled) {
            listener.onError(platformType, "未安装微信")
            return
        }
        val message: WXMediaMessage
        if (shareMedia is ShareImageMedia) {
            message = WXMediaMessage(WXImageObject(shareMedia.image))
            // The thumbnail is a filtered 120 by 120 scaled copy; the full bitmap is the shared
            // image.
            message.setThumbImage(Bitmap.createScaledBitmap(shareMedia.image, 120, 120, true))
        } else {
            val web = shareMedia as ShareWebMedia
            message = WXMediaMessage(WXWebpageObject(web.webPageUrl))
            message.title = web.title
            message.description = web.description
            web.thumb?.let { message.setThumbImage(it) }
        }
        val req = SendMessageToWX.Req()
        req.transaction = wxTransaction
        req.message = message
        // QQ returned earlier, so only WEIXIN and WEIXIN_CIRCLE reach this point. WEIXIN_CIRCLE
        // goes to the timeline and WEIXIN to a chat.
        req.scene = if (platformType == PlatformType.WEIXIN_CIRCLE) SendMessageToWX.Req.WXSceneTimeline
        else SendMessageToWX.Req.WXSceneSession
        api.sendReq(req)
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Call this from the activity that started a QQ login or share. The result goes to the
        // latest qqListener, whichever request set it.
        Tencent.onActivityResultData(requestCode, resultCode, data, qqListener)
    }

    /** Hands WeChat's answer to its own request's handler, once; an answer to another request (a mini-program card) goes nowhere. */
    fun onWxResp(resp: BaseResp) {
        // The handler is read and the field cleared before it runs, so a callback that starts a
        // new WeChat request keeps its new handler.
        if (resp.transaction == wxTransaction) wxListener.also { wxListener = null }?.invoke(resp)
    }

    private fun wxApi(): IWXAPI {
        // Creates a fresh API object per call with the current weixinAppId; true turns on the
        // SDK's signature check.
        val api = WXAPIFactory.createWXAPI(context, PlatformConfig.weixinAppId, true)
        api.registerApp(PlatformConfig.weixinAppId)
        return api
    }

    /** QQ takes images as files: the bitmap is written to the app's cache as a PNG. */
    private fun saveImage(bitmap: Bitmap?): String? {
        if (bitmap == null) return null
        // Uses the external cache when available, else the internal one. The fixed name means only
        // one image exists at a time.
        val file = File(context.externalCacheDir ?: context.cacheDir, "share_qq.png")
        try {
            // PNG ignores the quality of 100; use closes the stream even when compress throws.
            FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        } catch (e: Exception) {
            ShareLogUtils.e("SocialApi", "save image: $e")
            return null
        }
        return file.absolutePath
    }

    companion object {
        /**
         * Set by the first get(); later calls return the same instance whatever context they pass.
         */
        private var instance: SocialApi? = null

        /**
         * The operator form lets Kotlin write SocialApi[context], and JvmStatic gives Java a
         * static SocialApi.get(context).
         */
        @JvmStatic
        operator fun get(context: Context): SocialApi {
            return instance ?: SocialApi(context).also { instance = it }
        }
    }
}
