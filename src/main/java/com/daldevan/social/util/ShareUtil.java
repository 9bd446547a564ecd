/*
 * Starts share and popup screens through ARouter routes, and sends mini-program cards to WeChat.
 * The mini-program path first loads a cover image with Glide while a loading dialog is shown, then
 * builds a WeChat request from the bitmap. The dialog, the context it was made for and a
 * pending-share flag are static and shared by every call, so a newer mini-program request replaces
 * the state of an earlier one.
 */
package com.daldevan.social.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.alibaba.android.arouter.facade.Postcard;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.daldevan.android.lib.init.AppInit;
import com.daldevan.android.lib.util.MockUtil;
import com.daldevan.common.model.ShareContentBean;
import com.daldevan.common.model.ShareMoneyPosterBean;
import com.daldevan.common.model.SharePosterBean;
import com.daldevan.common.router.RouterUtils;
import com.daldevan.common.utils.BitmapUtil;
import com.daldevan.common.utils.StringUtil;
import com.daldevan.common.utils.glide.GlideUtils;
import com.daldevan.common.utils.upload.base.WeiboDialogUtils;
import com.daldevan.resource.R;

public class ShareUtil {
    /**
     * Set when a mini-program share starts and cleared by the first image callback that acts on
     * it, so a second callback for the same request cannot send the message twice.
     */
    private static boolean needShare;
    /**
     * Created from the context passed in, and recreated when a call passes a different context.
     */
    public static Dialog mWeiboDialog;
    /**
     * The context the current dialog was built with. It is compared by reference, so a call from
     * another Activity gets a dialog of its own.
     */
    private static Context mDialogContext;

    /**
     * A null context counts as gone and any non-Activity context as alive; an Activity counts as
     * gone once it is finishing or destroyed.
     */
    private static boolean isDestroy(Context context) {
        if (context == null) return true;
        if (context instanceof Activity) {
            Activity activity = ((Activity)context);
            return activity.isFinishing() || activity.isDestroyed() ;
        }
        return false;
    }

    /**
     * When showing, the cached dialog is reused unless the context changed, and show is skipped if
     * the context is gone or the dialog is already up. When hiding, it acts only on a live context
     * with a visible dialog. Exceptions from show or dismiss are dropped.
     */
    private static void showLoadingUI(Context context,Boolean isShow) {
        if (isShow) {
            if (mWeiboDialog == null || mDialogContext != context){
                mWeiboDialog = WeiboDialogUtils.createLoadingDialog(context, "加载中...");
                mDialogContext = context;
            }
            if(!isDestroy(context) && !mWeiboDialog.isShowing()){
                try{
                    mWeiboDialog.show();
                }catch (Exception e) {
                }
            }
        }else{
            if (!isDestroy(context) && mWeiboDialog != null && mWeiboDialog.isShowing()) {
                try{
                    mWeiboDialog.dismiss();
                }catch (Exception e) {
                }
            }
        }
    }


    /**
     * A null bean does nothing. Otherwise it routes to "/basics/share" with the content bean, and
     * parses the JSON into a poster extra only for shareType "4" or "5". Any other type navigates
     * with the content bean alone.
     */
    public static void jumpSharePoster(ShareContentBean shareContentBean, String json) {
        if(shareContentBean != null){
            Postcard postcard = RouterUtils.getInstance().builds("/basics/share")
                    .withParcelable("shareContent", shareContentBean);

            if (shareContentBean.shareType.equals("4")) {
                SharePosterBean sharePosterBean = MockUtil.getModel(json, SharePosterBean.class);
                postcard.withParcelable("sharePosterBean", sharePosterBean);
            } else if (shareContentBean.shareType.equals("5")) {
                ShareMoneyPosterBean shareMoneyPosterBean = MockUtil.getModel(json, ShareMoneyPosterBean.class);
                postcard.withParcelable("shareMoneyPoster", shareMoneyPosterBean);
            }

            postcard.navigation();
        }
    }

    /**
     * The flag and dialog are set before the async image load so that the callback can check them.
     * If the context is gone when the bitmap arrives, nothing is sent, and both the flag and the
     * dialog stay as they were.
     */
    public static void shareMiniProgram(Context context, String headUrl, String title, String desc, String path) {

        showLoadingUI(context,true);
        needShare = true;

        GlideUtils.Companion.loadImgToBitmapNormal(context, headUrl, bitmap -> {
            if(!isDestroy(context) && needShare){
                needShare = false;
                showLoadingUI(context,false);
                shareMiniProgram(context, bitmap, title, desc, path) ;
            }
        });

    }

    /**
     * Unlike shareLink, this passes the caller's shareType through unchanged.
     */
    public static void shareImg(ShareContentBean shareContentBean, boolean isMonitor, String channelType) {
        RouterUtils.getInstance().builds("/basics/share")
                .withParcelable("shareContent", shareContentBean)
                .withBoolean("showUI", isMonitor)
                .withString("shareChannelType", channelType)
                .navigation();
    }

    /**
     * A null bitmap is replaced by the bundled logo before being compressed into thumbData. The
     * message is sent only to the chat-session scene.
     */
    private static void shareMiniProgram(Context context, Bitmap bitmap, String title, String desc, String path) {
        IWXAPI wxapi = WXAPIFactory.createWXAPI(context, "YOUR_WX_APP_ID");
        WXMiniProgramObject miniProgramObject = new WXMiniProgramObject();
        miniProgramObject.webpageUrl = "https://www.shop.example";

        // AppInit.DEBUG alone picks the mini-program build type.
        if (AppInit.DEBUG) {
            miniProgramObject.miniprogramType = 2;    //0正式，1开发，2体验
        } else
            miniProgramObject.miniprogramType = 0;//0正式，1开发，2体验

        miniProgramObject.userName = "YOUR_MINIPROGRAM_ID";     // 小程序原始id
        miniProgramObject.path = path;            //小程序页面路径

        WXMediaMessage msg = new WXMediaMessage(miniProgramObject);
        msg.title = title;                    // 小程序消息title
        //  创建一个默认图片bitmap
        if (bitmap == null) {
            bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.res_ishop_logo);// 小程序消息封面图片，小于128k
        }
        msg.thumbData = BitmapUtil.bmpToByteArray(bitmap, false, 32);
        msg.description = desc;                   // 小程序消息desc

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("miniProgram");
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneSession;  // 目前支持会话
        wxapi.sendReq(req);
    }


    /**
     * Appends the current milliseconds to the type, so type "miniProgram" at time 123 gives
     * "miniProgram123". A null type yields the bare time.
     */
    private static String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * Does nothing when posterUrl is empty. Otherwise it builds both beans from the same fields
     * and serializes the poster bean to JSON, so that jumpSharePoster can parse it back according
     * to the content bean's shareType.
     */
    public static void sharePoster(String shareTitle, String shareIntroduce, String shareLink, String shareIcon, String posterUrl, String subShareType) {
        if (!StringUtil.isEmpty(posterUrl)) {
            ShareContentBean shareContentBean = new ShareContentBean(shareTitle, shareLink, shareIcon, posterUrl);
            SharePosterBean sharePosterBean = new SharePosterBean(shareLink, shareIcon, shareTitle, shareIntroduce, posterUrl, subShareType);
            String json = new Gson().toJson(sharePosterBean);
            jumpSharePoster(shareContentBean, json);
        }
    }

    /**
     * 分享H5链接
     *
     * @param mShareContentBean
     * @param showUI            是否显示分享弹窗
     * @param channelType
     */
    public static void shareLink(ShareContentBean mShareContentBean, Boolean showUI, String channelType) {
        // Overwrites shareType to "1" on the caller's own bean before routing, so the caller sees
        // that change afterwards.
        if (mShareContentBean != null) {
            mShareContentBean.shareType = "1";
            RouterUtils.getInstance().builds("/basics/share")
                    .withParcelable("shareContent", mShareContentBean)
                    .withBoolean("showUI", showUI)
                    .withString("shareChannelType", channelType)
                    .navigation();

        }
    }


    /**
     * The extra keys differ from the parameter names: the text color goes under "type" and the
     * background color under "authStatusType".
     */
    public static void showOrderAlert(String tipsOrderColor, String tipsOrderBgColor, String tipsAlertContent) {
        RouterUtils.getInstance().builds("/basics/certificationPop")
                .withString("type", tipsOrderColor)
                .withString("authStatusType", tipsOrderBgColor)
                .withString("desc", tipsAlertContent)
                .navigation();

    }

    /**
     * The keys differ here too: levelName goes under "identity", the card color under "type" and
     * membearLevel under "certificationType".
     */
    public static void showCardAlert(String levelName, String tipsCardColor, String tipsCardContent, String membearLevel) {
        RouterUtils.getInstance().builds("/basics/powerPop")
                .withString("identity", levelName)
                .withString("type", tipsCardColor)
                .withString("desc", tipsCardContent)
                .withString("certificationType", membearLevel)
                .navigation();
    }



}
