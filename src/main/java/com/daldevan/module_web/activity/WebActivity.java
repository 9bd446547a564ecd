/*
 * Shows a web page inside a BridgeWebView managed by AgentWeb and links it to native screens,
 * sharing, media upload and file picking. initialize reads the "url" extra, adds the isFromApp
 * flag, sends special schemes straight to native screens, writes the login token cookie, builds
 * AgentWeb with the chrome client, the web client and the settings below, and then registers AppJs
 * as "androidBridge". Every page start stores the page host in pageHost, which AppJs checks before
 * it returns the token or user info. File chooser callbacks are kept in mValueCallback or
 * mFilePathCallback until onActivityResult completes them, and that method also passes results on
 * to imgUploadUtil. The pause, resume and destroy lifecycle events are passed to AgentWeb.
 */
package com.daldevan.module_web.activity;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.ValueCallback;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.BridgeWebViewClient;
import com.google.gson.Gson;
import com.huantansheng.easyphotos.EasyPhotos;
import com.just.agentweb.AbsAgentWebSettings;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.AgentWebConfig;
import com.just.agentweb.DefaultWebClient;
import com.just.agentweb.IAgentWebSettings;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;
import com.daldevan.android.lib.init.AppInit;
import com.daldevan.android.lib.util.AppUtils;
import com.daldevan.android.lib.util.DensityUtil;
import com.daldevan.android.lib.util.ListUtil;
import com.daldevan.android.lib.util.MockUtil;
import com.daldevan.android.lib.view.widget.toast.ToastUtils;
import com.daldevan.base.utils.livebus.LiveBus;
import com.daldevan.basics.view.pop.ListPopWindow;
import com.daldevan.basics.view.widget.RxUtil;
import com.daldevan.common.base.BaseAppBindingActivity;
import com.daldevan.common.init.UserInfoUtil;
import com.daldevan.common.model.ConfigBean;
import com.daldevan.common.model.Extra;
import com.daldevan.common.model.H5AlertModel;
import com.daldevan.common.model.H5BridgeBean;
import com.daldevan.common.model.H5NativeBean;
import com.daldevan.common.model.RefreshType;
import com.daldevan.common.model.SaveImage;
import com.daldevan.common.model.ShareContentBean;
import com.daldevan.common.model.ShareLinkOrImage;
import com.daldevan.common.model.UserInfoBean;
import com.daldevan.common.model.WebCropImgBean;
import com.daldevan.common.model.WebMoreButtonBean;
import com.daldevan.common.model.WebShareBean;
import com.daldevan.common.router.SchemeUtil;
import com.daldevan.common.url.DaldeVanUrlHelper;
import com.daldevan.common.utils.PermissionHelper;
import com.daldevan.common.utils.SavePicUtil;
import com.daldevan.common.utils.StringUtil;
import com.daldevan.common.utils.glide.GlideUtils;
import com.daldevan.module_flutter.flutter.FlutterPlatformBridge;
import com.daldevan.module_web.AndroidBug5497Workaround;
import com.daldevan.module_web.R;
import com.daldevan.module_web.WebLayout;
import com.daldevan.module_web.databinding.WebActivityWebBinding;
import com.daldevan.module_web.js.IJsMethod;
import com.daldevan.module_web.js.JsManager;
import com.daldevan.photo.view.GlideEngine;
import com.daldevan.photo.view.ImgUploadUtil;
import com.daldevan.photo.view.ResultCallback;
import com.daldevan.social.util.ShareUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Needs a non-empty "url" intent extra, otherwise initialize finishes the activity before any view
 * is built.
 */
public class WebActivity extends BaseAppBindingActivity<WebActivityWebBinding> implements LifecycleOwner {
    private String webUrl;
    /**
     * Cookie prefix. The cookie value is this prefix followed by the current token, and it is
     * written for the page URL at start and again after a login refresh.
     */
    private static String LOGIN_TOKEN = "token=";
    private AgentWeb mAgentWeb;
    private ListPopWindow mListPopup;
    /**
     * Request code used by openImageActivity and checked in onActivityResult. The WebView file
     * callbacks are completed only for results that carry this code.
     */
    private int GET_FILE_CODE = 111;
    private BridgeWebView mBridgeWebView;
    /**
     * Once clearHistory sets this flag it is never reset, so every later onPageFinished also
     * clears the back stack.
     */
    private boolean needClearHistory = false;
    /**
     * Replaced by native_configMoreButton and read by initListPopup. While it is empty, the more
     * popup is not shown.
     */
    private List<ConfigBean> configBeanList = new ArrayList<>();
    //当前页面的域名，JS桥在自己的线程里读取
    private volatile String pageHost;

    @Override
    protected int getLayoutId() {
        return R.layout.web_activity_web;
    }

    /**
     * Returns an empty string instead of null, so the cookie sync and AgentWeb's go are not given
     * null.
     */
    private String getUrl() {
        return StringUtil.isEmpty(webUrl) ? "" : webUrl;
    }

    /**
     * Updates the title bar, hides the loading view when loading completes, and sends each file
     * chooser request to WBH5FaceVerifySDK first and to the system image picker only when the SDK
     * does not take it.
     */
    private WebChromeClient mWebChromeClient = new WebChromeClient() {

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            //设置网页标题
            getBinding().titleBar.setTitle(title);
            // The left button is bound again on every title, and goBack goes through web history
            // before it leaves the activity.
            getBinding().titleBar.setLeftClick(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    goBack();
                }
            });
        }

        @Override
        public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
            // Every console message is logged at error level, whatever its own level is.
            LogUtils.e(consoleMessage.message());
            return super.onConsoleMessage(consoleMessage);
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // Loading is shown at the end of initialize and hidden only when progress reaches 100.
            if (newProgress == 100) {
                showLoadingUI(false);
            }
            super.onProgressChanged(view, newProgress);
        }

        @Override
        public void openFileChooser(ValueCallback<Uri> valueCallback) {
            // Older chooser signature. The single-Uri callback is held until onActivityResult
            // answers GET_FILE_CODE.
            mValueCallback = valueCallback;
            openImageActivity();
        }

        @Override
        public void openFileChooser(ValueCallback valueCallback, String acceptType) {
            // When the SDK reports that it handled the request (true), the callback is left with
            // the SDK and no picker is opened.
            if (WBH5FaceVerifySDK.getInstance().recordVideoForApiBelow21(valueCallback, acceptType, (Activity) getContext())) {
                return;
            }
            mValueCallback = valueCallback;
            openImageActivity();
        }

        @Override
        public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
            if (WBH5FaceVerifySDK.getInstance().recordVideoForApiBelow21(valueCallback, acceptType, (Activity) getContext())) {
                return;
            }
            mValueCallback = valueCallback;
            openImageActivity();

        }

        @Override
        public boolean onShowFileChooser(WebView mWebView, ValueCallback<Uri[]> valueCallback, FileChooserParams fileChooserParams) {
            // The array callback is stored before the SDK check, so it is set whichever path
            // handles the request. Returning true tells the WebView that the callback will be
            // answered later.
            mFilePathCallback = valueCallback;
            if (WBH5FaceVerifySDK.getInstance().recordVideoForApi21(mWebView, valueCallback, (Activity) getContext(), fileChooserParams)) {
                return true;
            }
            openImageActivity();
            return true;
        }
    };

    /**
     * The wrapped BridgeWebViewClient is built with mBridgeWebView when this method runs, so it
     * must be called after mBridgeWebView is created, as initialize does.
     */
    private WebViewClient getWebViewClient() {
        return new WebViewClient() {

            BridgeWebViewClient mBridgeWebViewClient = new BridgeWebViewClient(mBridgeWebView);

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                LogUtils.i("WebView chy-->***", "***" + url);
                //特殊协议拦截处理
                if (SchemeUtil.isNeedIntercept(url)) {
                    SchemeUtil.toNative(WebActivity.this, Uri.parse(url));
                    return true;
                }
                // Otherwise the bridge client's answer is returned as it is. This overload has no
                // fallback to the default client.
                return mBridgeWebViewClient.shouldOverrideUrlLoading(view, url);
            }

            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                LogUtils.i("WebView  chy-->***", "***" + request.getUrl().toString());
                //特殊协议拦截处理
                if (SchemeUtil.isNeedIntercept(request.getUrl().toString())) {
                    SchemeUtil.toNative(WebActivity.this, Uri.parse(request.getUrl().toString()));
                    return true;
                }
                // The bridge client gets the URL as a string. When it does not consume the URL,
                // the AgentWeb client's default handling decides.
                if (mBridgeWebViewClient.shouldOverrideUrlLoading(view, request.getUrl().toString())) {
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, request);
            }


            //页面开始加载
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                LogUtils.i("WebView chy --> onPageStarted " + url);
                // Recorded at each page start, including redirects, and read from the bridge
                // thread, which is why the field is volatile. A URL with no host, such as
                // about:blank, sets null, and isAppPage then returns false.
                pageHost = Uri.parse(url).getHost();
                super.onPageStarted(view, url, favicon);
            }

            //页面加载错误
            @SuppressLint("NewApi")
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
            }

            //页面结束加载
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Runs for each finished page, so title bar visibility follows the flag in the
                // current URL.
                setHideNavbar(url);
                LogUtils.i("WebView chy --> onPageFinished " + url);

                // Lets the bridge client run its own page-finished setup for the loaded page.
                mBridgeWebViewClient.onPageFinished(view, url);
                // Clearing after the load leaves the finished page as the only history entry.
                if (needClearHistory) {
                    view.clearHistory();
                }
            }
        };
    }

    /**
     * Adds the app flag to http(s) URLs. A URL ending in /p becomes /p?isFromApp=true, and one
     * ending in /p?a=1 becomes /p?a=1&isFromApp=true. A string without "http" is returned
     * unchanged, and null or empty becomes "".
     */
    private String getFirstUrl(String url) {
        if (StringUtil.isEmpty(url)) {
            return "";
        }
        if (url.contains("http")) {
            if (url.contains("?")) {
                url = url + "&isFromApp=true";
                return url;
            }
            url = url + "?isFromApp=true";
        }
        return url;
    }

    @Override
    protected void initialize(Bundle savedInstanceState) {
        Intent intent = getIntent();
        webUrl = getFirstUrl(intent.getStringExtra("url"));
        // AgentWeb debug mode is turned on only in debug builds.
        if (AppInit.DEBUG) {
            AgentWebConfig.debug();
        }
        // Empty means the extra was missing or blank, and the activity closes without loading
        // anything.
        if (StringUtil.isEmpty(webUrl)) {
            finish();
            return;
        }
        //特殊协议拦截处理
        if (SchemeUtil.isNeedIntercept(webUrl)) {
            SchemeUtil.toNative(this, Uri.parse(webUrl));
            finish();
            return;
        }
        //添加登录token到webview的cookie中
        String token = UserInfoUtil.Companion.getInstance().getNowToken();
        // The cookie is written before the first load so the first request already carries it. It
        // is keyed by the final URL, which includes the isFromApp flag.
        AgentWebConfig.syncCookie(getUrl(), LOGIN_TOKEN + token);
        mBridgeWebView = new BridgeWebView(this);
        //实人认证h5所需的WebView设置
        WBH5FaceVerifySDK.getInstance().setWebViewSettings(mBridgeWebView, getContext());

        // Puts the bridge view into the binding's parent at match-parent size, with strict
        // security checks, no opening of other apps and interception of unknown URLs, and then
        // loads getUrl().
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(getBinding().parent, new LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator(0, 0)
                .setWebChromeClient(mWebChromeClient)
                .setWebViewClient(getWebViewClient())
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .setWebLayout(new WebLayout(this))
                .setAgentWebWebSettings(new AbsAgentWebSettings() {
                    @Override
                    protected void bindAgentWebSupport(AgentWeb agentWeb) {

                    }

                    @Override
                    public IAgentWebSettings toSetting(WebView webView) {
                        // super runs first so AgentWeb's defaults are in place before they are
                        // changed. Pinch zoom is allowed, with the zoom buttons hidden.
                        super.toSetting(webView);
                        getWebSettings().setSupportZoom(true);
                        getWebSettings().setBuiltInZoomControls(true);
                        getWebSettings().setDisplayZoomControls(false);
                        //支持数据库
                        getWebSettings().setDatabaseEnabled(true);
                        //网页适配屏幕
                        getWebSettings().setUseWideViewPort(true);
                        getWebSettings().setLoadWithOverviewMode(true);
                        // The default user agent is followed directly, with no separator, by the
                        // version name, a fixed marker and the version code.
                        String ua = getUserAgent(getWebSettings());
                        getWebSettings().setUserAgentString(ua);
                        return this;
                    }
                })
                .setWebView(mBridgeWebView)
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.DISALLOW)//不允许打开其他应用
                .interceptUnkownUrl()
                .createAgentWeb()
                .ready()
                .go(getUrl());

        // Must come after the builder chain, because initBridge uses mAgentWeb.
        initBridge();
        AndroidBug5497Workaround.assistActivity(this);
        // Bound to this activity's lifecycle. On "loginRefresh" the cookie is written again with
        // the new token and the page reloads so it sees the new login. Other types are ignored.
        LiveBus.get("refresh", RefreshType.class).observe(this, refreshType -> {
            if (refreshType.getType().equals("loginRefresh")) {
                String newToken = UserInfoUtil.Companion.getInstance().getNowToken();
                AgentWebConfig.syncCookie(getUrl(), LOGIN_TOKEN + newToken);
                if (mAgentWeb != null) {
                    mAgentWeb.getWebCreator().getWebView().reload();
                }
            }
        });

        // Shown last. onProgressChanged hides it at 100.
        showLoadingUI(true);
    }

    private String getUserAgent(WebSettings settings) {
        return settings.getUserAgentString() + AppUtils.getAppVersionName(getContext()) + "_yifeiapp_" + AppUtils.getAppVersionCode(getContext());
    }

    private void clearHistory() {
        // Sets the flag first so later page loads also clear history, then clears the current
        // history.
        needClearHistory = true;
        mAgentWeb.getWebCreator().getWebView().clearHistory();
    }

    /**
     * Exposed to pages as "androidBridge". Calls arrive off the main thread, so handlers that
     * touch views post their work with runOnUiThread.
     */
    public class AppJs implements IJsMethod {

        @Override
        public boolean native_chooseAndUploadMedia(String json) {
            // An unparsable payload returns false to the page and opens no picker.
            WebCropImgBean cropImgBean = MockUtil.getModel(json, WebCropImgBean.class);
            if (cropImgBean == null) {
                return false;
            }
            // Each call replaces the field, and onActivityResult passes results only to the latest
            // instance, which uploads the chosen file and reports back.
            imgUploadUtil = new ImgUploadUtil();
            imgUploadUtil.bindView(WebActivity.this, cropImgBean, new ResultCallback<String>() {
                @Override
                public void onSuccess(String url) {
                    // A successful upload sends its URL to the page function returnUrl. An error
                    // sends nothing.
                    mAgentWeb.getJsAccessEntrace().quickCallJs("returnUrl", url);
                }

                @Override
                public void onError() {

                }
            });
            // The media type "image" opens the photo album with the page's crop flag. Any other
            // type opens a video-only album limited to one item. Each uses its own request code
            // from ImgUploadUtil.
            if ("image".equals(cropImgBean.getMediaType())) {
                EasyPhotos.createAlbum(WebActivity.this, true, cropImgBean.isCrop(), GlideEngine.getInstance())
                        .setFileProviderAuthority(WebActivity.this.getPackageName() + ".FileProvider")
                        .start(ImgUploadUtil.Companion.getCHOOSE_AVATAR());
            } else {
                EasyPhotos.createAlbum(WebActivity.this, true, false, GlideEngine.getInstance())
                        .setFileProviderAuthority(WebActivity.this.getPackageName() + ".FileProvider")
                        .setCount(1)
                        .filter("video")
                        .start(ImgUploadUtil.Companion.getCHOOSE_VIDEO());
            }

            // True means a picker was launched. The uploaded URL arrives later through returnUrl.
            return true;
        }

        @Override
        public void native_shareImage(final String json) {
            LogUtils.e(json);
            runOnUiThread(() -> {
                WebShareBean shareBean = MockUtil.getModel(json, WebShareBean.class);

                if (shareBean != null) {

                    // Type 2 shares an image and type 0 leaves the button with no action.
                    // setRightButton hides the icon when showShareBtn is false.
                    setRightButtonClick(shareBean.getShowShareBtn() ? 2 : 0, shareBean.getShareContent(), "");
                    setRightButton(true, !shareBean.getShowShareBtn(), shareBean.getWhiteShareBtn());

                    // directShare shares at once, in addition to setting up the button.
                    if (shareBean.getDirectShare()) {
                        jumpShareImage(shareBean.getShareContent(), true, null);
                    }
                }
            });
        }

        @Override
        public void native_shareLink(final String json) {
            LogUtils.e(json);
            runOnUiThread(() -> {
                WebShareBean shareBean = MockUtil.getModel(json, WebShareBean.class);

                if (shareBean != null) {

                    setRightButtonClick(shareBean.getShowShareBtn() ? 1 : 0, shareBean.getShareContent(), "");
                    setRightButton(true, !shareBean.getShowShareBtn(), shareBean.getWhiteShareBtn());

                    if (shareBean.getDirectShare()) {
                        jumpShareLink(shareBean.getShareContent(), true, null);
                    }
                }
            });
        }

        @Override
        public void native_sharePoster(final String json) {
            LogUtils.e(json);
            runOnUiThread(() -> {
                WebShareBean shareBean = MockUtil.getModel(json, WebShareBean.class);

                if (shareBean != null) {

                    // Type 4 is the poster share, and posterContent is passed on as its shareURL.
                    setRightButtonClick(shareBean.getShowShareBtn() ? 4 : 0, shareBean.getShareContent(), shareBean.getPosterContent());
                    setRightButton(true, !shareBean.getShowShareBtn(), shareBean.getWhiteShareBtn());

                    if (shareBean.getDirectShare()) {
                        ShareUtil.jumpSharePoster(shareBean.getShareContent(), shareBean.getPosterContent());
                    }
                }
            });
        }

        /**
         * 设置右上角按钮的图标
         */
        private void setRightButton(boolean isShareIcon, boolean hideBtn, boolean isWhiteDraw) {
            // Chooses one of four drawables: share or more icon, white or black. For example,
            // (true, false, true) gives the white share icon. hideBtn removes both the icon and
            // the text.
            if (!hideBtn) {
                if (isWhiteDraw) {
                    if (isShareIcon) {
                        getBinding().titleBar.setRightIcon(getResources().getDrawable(com.daldevan.resource.R.drawable.res_share_while));
                    } else
                        getBinding().titleBar.setRightIcon(getResources().getDrawable(com.daldevan.resource.R.drawable.res_right_more_button_while));
                } else {
                    if (isShareIcon) {
                        getBinding().titleBar.setRightIcon(getResources().getDrawable(com.daldevan.resource.R.drawable.res_share_black));
                    } else
                        getBinding().titleBar.setRightIcon(getResources().getDrawable(com.daldevan.resource.R.drawable.res_right_more_button));
                }
            } else {
                getBinding().titleBar.setRightIcon(null);
            }
            // The text follows the same share or more choice and is null when the button is
            // hidden.
            getBinding().titleBar.setRightText(hideBtn ? null : isShareIcon ? "分享" : "更多"); // the word beside the icon
        }

        /**
         * 右上角按钮的点击事件
         * 0隐藏 1链接 2照片 3三个点 4、5海报 6小程序
         */
        private void setRightButtonClick(int type, ShareContentBean bean, String shareURL) {
            // Type 0 sets a click listener that does nothing instead of removing it. Types not
            // listed here, such as 7, keep the previous listener. bean is null when type 3 comes
            // from native_configMoreButton.
            if (type == 0) {
                getBinding().titleBar.setRightClick((v -> {
                }));
            } else if (type == 1) {
                getBinding().titleBar.setRightClick(v -> jumpShareLink(bean, true, null));
            } else if (type == 2) {
                getBinding().titleBar.setRightClick(v -> jumpShareImage(bean, true, null));
            } else if (type == 3) {
                getBinding().titleBar.setRightClick(v -> initListPopup());
            } else if (type == 6) {
                // The bean fields are read when the button is clicked, not when the listener is
                // set.
                getBinding().titleBar.setRightClick(v -> ShareUtil.shareMiniProgram(getContext(), bean.fullImg, bean.title, bean.content, bean.path));
            } else if (type == 5 || type == 4) {
                getBinding().titleBar.setRightClick(v -> ShareUtil.jumpSharePoster(bean, shareURL));
            }
        }

        public void jumpShareLink(ShareContentBean shareBean, boolean isShow, String channelType) {
            // A link share needs a non-empty url, otherwise nothing happens.
            if (shareBean != null && !StringUtil.isEmpty(shareBean.url)) {
                ShareUtil.shareLink(shareBean, isShow, channelType);
            }
        }

        public void jumpShareImage(ShareContentBean shareBean, boolean isShow, String channelType) {
            if (shareBean != null) {
                // Changes the bean it is given, marking it as a type "2" photo share before it is
                // shared.
                shareBean.shareType = "2";
                shareBean.isPhotoShare = true;
                ShareUtil.shareImg(shareBean, isShow, channelType);
            }
        }

        @Override
        public String native_getUserToken() {
            // The token is given only to app pages. Any other page gets an empty string.
            return isAppPage() ? UserInfoUtil.Companion.getInstance().getNowToken() : "";
        }

        //token和用户信息只给本应用h5域名下的页面
        private boolean isAppPage() {
            // Compares the current page host with the host of the configured H5 base URL as exact
            // strings, so a sub-domain of that host does not count as an app page.
            return pageHost != null && pageHost.equals(Uri.parse(DaldeVanUrlHelper.INSTANCE.getDaldeVanUrl().getH5Url()).getHost());
        }

        @Override
        public String native_getCurrentUserInfo() {
            // User info is returned as Gson JSON. The result is "" when no user is stored or the
            // page is not an app page.
            UserInfoBean beanNow = UserInfoUtil.Companion.getInstance().getNowUserInfo();
            if (beanNow != null && isAppPage()) {
                Gson gson = new Gson();
                return gson.toJson(beanNow);
            }
            return "";
        }

        @Override
        public void native_shareMiniProgram(final String json) {
            LogUtils.e(json);
            runOnUiThread(() -> {
                WebShareBean shareBean = MockUtil.getModel(json, WebShareBean.class);
                if (shareBean != null) {

                    // Type 6 makes the right button share a mini program.
                    setRightButtonClick(shareBean.getShowShareBtn() ? 6 : 0, shareBean.getShareContent(), "");
                    setRightButton(true, !shareBean.getShowShareBtn(), shareBean.getWhiteShareBtn());

                    if (shareBean.getDirectShare()) {
                        ShareContentBean shareContentBean = shareBean.getShareContent();
                        if (shareContentBean != null) {
                            ShareUtil.shareMiniProgram(getContext(), shareContentBean.fullImg, shareContentBean.title, shareContentBean.content, shareContentBean.path);
                        }
                    }
                }
            });

        }

        @Override
        public void native_closeWeb() {
            // Finishes at once and skips goBack's web history handling.
            finish();
        }

        /**
         * 获取系统信息
         */
        @Override
        public void native_getSystemInfo(String json) {
            // Answers asynchronously through returnSystemInfo with the status bar height in dip,
            // for example {"statusBarHeight":24}.
            runOnUiThread(() -> {
                Map<String, Object> map = new HashMap<>();
                map.put("statusBarHeight", DensityUtil.getStatusBarHeightDip(getContext()));
                mAgentWeb.getJsAccessEntrace().quickCallJs("returnSystemInfo", new Gson().toJson(map));
            });
        }


        @Override
        public boolean native_jumpPage(String json) {
            if (!TextUtils.isEmpty(json)) {
                // An empty-string params value is rewritten to null before parsing, so
                // {"pageType":"x","params":""} is parsed with params set to null.
                if (json.contains("\"params\":\"\"")) {
                    json = json.replace("\"params\":\"\"", "\"params\":null");
                }
                H5NativeBean navite = MockUtil.getModel(json, H5NativeBean.class);
                if (navite == null) {
                    return false;
                }
                // Navigation is tried in every case. The page gets true only when pageType maps to
                // a known path.
                SchemeUtil.toNativeIntent(getContext(), navite.getPageType(), navite.getParams());
                return SchemeUtil.getPath(navite.getPageType()) != null;
            }
            return false;
        }

        @Override
        public void native_refresh(String json) {
            if (!TextUtils.isEmpty(json)) {
                H5BridgeBean bridge = MockUtil.getModel(json, H5BridgeBean.class);
                if (bridge == null) {
                    return;
                }
                // Each known type becomes a bus event or a Flutter event, and unknown types do
                // nothing. An empty payload, handled below, refreshes user info.
                if ("trial_member".equals(bridge.getType())) {
                    LiveBus.get("close_flutter").post("");
                } else if ("user".equals(bridge.getType())) {
                    LiveBus.get("userInfo_refresh").post("");
                } else if ("select_booth_succ".equals(bridge.getType())) {
                    // The Flutter event goes through a zero-delay timer instead of being fired
                    // inline.
                    RxUtil.timer(0, value -> {
                        FlutterPlatformBridge.getInstance().fire("activitySelectBoothSucc", null);
                    });
                } else if ("activity_order_refresh".equals(bridge.getType())) {
                    RxUtil.timer(0, value -> {
                        FlutterPlatformBridge.getInstance().fire("activity_order_refresh", null);
                    });
                }
            } else {
                LiveBus.get("userInfo_refresh").post("");
            }

        }


        @Override
        public void native_configMoreButton(String json) {
            if (TextUtils.isEmpty(json)) {
                return;
            }
            if (json.contains("\"params\":\"\"")) {
                json = json.replace("\"params\":\"\"", "\"params\":null");
            }
            // Parsing happens on the calling thread. Only the view changes are posted to the UI
            // thread.
            WebMoreButtonBean moreButtonBean = MockUtil.getModel(json, WebMoreButtonBean.class);
            runOnUiThread(() -> {
                if (moreButtonBean != null) {
                    // A visible button uses type 3, which opens the popup built from
                    // configBeanList. A hidden button uses type 0.
                    int type = moreButtonBean.isHidden() ? 0 : 3;
                    configBeanList = moreButtonBean.getConfigList();
                    setRightButtonClick(type, null, "");
                    // isShareIcon is false, so the "more" icon and text are used.
                    setRightButton(false, moreButtonBean.isHidden(), moreButtonBean.isWhiteBtn());
                }
            });
        }


        @Override
        public void native_alert(String json) {
            LogUtils.d("h5json:", json);
            // Parsed with GsonUtils. "realname_auth" needs data, and any other type needs extra.
            // If the needed part is missing, nothing is shown.
            H5AlertModel h5AlertModel = GsonUtils.fromJson(json, H5AlertModel.class);
            if (h5AlertModel == null) {
                return;
            }
            String type = h5AlertModel.getType();
            if ("realname_auth".equals(type)) {
                if (h5AlertModel.getData() != null) {
                    ShareUtil.showOrderAlert(type, h5AlertModel.getData().getType(), h5AlertModel.getData().getDesc());
                }
            } else if (h5AlertModel.getExtra() != null) {
                Extra extra = h5AlertModel.getExtra();
                ShareUtil.showCardAlert(extra.getIdentity(), type, extra.getMessage(), extra.getCertificationType());
            }
        }


        /**
         * 关闭H5容器
         */
        @Override
        public void native_closeWeb(String json) {
            // The payload is only logged before the activity closes.
            LogUtils.d("h5行为验证码json:", json);
            finish();
        }


        /**
         * 无界面分享链接
         */
        @Override
        public void native_directShareLink(String json) {
            LogUtils.d("无UI直接分享链接json:", json);
            // Shares with no share panel (isShow false), using the channel given in the payload.
            ShareLinkOrImage linkOrImage = MockUtil.getModel(json, ShareLinkOrImage.class);
            if (linkOrImage != null && linkOrImage.getShareContent() != null) {
                jumpShareLink(linkOrImage.getShareContent(), false, linkOrImage.getShareChannelType());
            }
        }

        /**
         * 无界面分享图片
         */
        @Override
        public void native_directShareImage(String json) {
            LogUtils.d("无UI直接分享图片json:", json);
            ShareLinkOrImage linkOrImage = MockUtil.getModel(json, ShareLinkOrImage.class);
            if (linkOrImage != null && linkOrImage.getShareContent() != null) {
                jumpShareImage(linkOrImage.getShareContent(), false, linkOrImage.getShareChannelType());
            }
        }

        /**
         * 无界面 保存图片json
         */
        @Override
        public void native_saveImage(String json) {
            LogUtils.d("无UI直接保存图片json:", json);
            // Asks for the storage permission first. When it is granted, the image is loaded as a
            // bitmap and saved under a name stamped with the current millis, for example millis
            // 12345 gives a name ending in 12345.jpg. A toast reports whether saving worked.
            SaveImage saveImage = MockUtil.getModel(json, SaveImage.class);
            if (saveImage == null) return;

            PermissionHelper.INSTANCE.request(WebActivity.this, new PermissionUtils.SimpleCallback() {
                @Override
                public void onGranted() {
                    final String fileName = "名片" + System.currentTimeMillis() + ".jpg";
                    GlideUtils.Companion.loadImgToBitmapNormal(getContext(), saveImage.getImgUrl(), bitmap -> {
                        if (SavePicUtil.INSTANCE.saveBitmapPhoto(bitmap, fileName)) {
                            ToastUtils.show("图片保存成功");
                        } else {
                            ToastUtils.show("图片保存失败，请截屏保存");
                        }
                    });

                }

                @Override
                public void onDenied() {
                    ToastUtils.show("权限申请失败");
                }
            }, "STORAGE");

        }
    }

    /**
     * The title bar is hidden only when the URL contains the exact text isHideNavbar=true. The
     * title bar and status bar are shown or hidden together.
     */
    private void setHideNavbar(String tempUrl) {
        final boolean hideTitle;

        if (tempUrl.length() > 0) {
            hideTitle = tempUrl.contains("isHideNavbar=true");
        } else {
            hideTitle = false;
        }
        runOnUiThread(() -> {
            if (hideTitle) {
                getBinding().titleBar.setVisibility(View.GONE);
                getBinding().statusBar.setVisibility(View.GONE);
            } else {
                getBinding().titleBar.setVisibility(View.VISIBLE);
                getBinding().statusBar.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * 右上角更多按钮的弹窗
     */
    private void initListPopup() {
        // An open popup is dismissed before a new one is built, so at most one is on screen.
        if (mListPopup != null && mListPopup.isShowing()) {
            mListPopup.dismiss();
        }
        // With no config items, the popup closes (if it was open) and no new one appears.
        if (ListUtil.isEmpty(configBeanList)) {
            return;
        }
        mListPopup = ListPopWindow.getPop(getContext(), configBeanList);
        // The popup is anchored on the viewMore view.
        mListPopup.show(getBinding().viewMore);
    }

    private void initBridge() {
        // JsManager wraps this IJsMethod into the object that pages reach as androidBridge.
        IJsMethod jsMethod = new AppJs(); // 注册JS接口
        Object obj = JsManager.getCommonJs(jsMethod);
        mAgentWeb.getJsInterfaceHolder().addJavaObject("androidBridge", obj);
    }

    private void openImageActivity() {
        // Offers only image types, whatever the page's accept type asks for.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("image/*");
        startActivityForResult(Intent.createChooser(intent, "Image Chooser"), GET_FILE_CODE);
    }

    protected ImgUploadUtil imgUploadUtil;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Face-verify results are checked first. A result that the SDK consumes is not passed
        // anywhere else.
        if (WBH5FaceVerifySDK.getInstance().receiveH5FaceVerifyResult(requestCode, resultCode, data)) {
            return;
        }
        if (requestCode == GET_FILE_CODE) {
            // With no callback pending, the method returns here, so imgUploadUtil is not called
            // for this code either.
            if (mValueCallback == null && mFilePathCallback == null) {
                return;
            }
            // Null when the picker was cancelled or returned no data. If both callbacks are set,
            // the array callback is used.
            Uri result = data == null || resultCode != RESULT_OK ? null : data.getData();
            if (mFilePathCallback != null) {
                onActivityResultAboveL(requestCode, resultCode, data);
            } else if (mValueCallback != null) {
                mValueCallback.onReceiveValue(result);
                // Cleared after delivery so the next chooser request starts with no stale
                // callback.
                mValueCallback = null;
            }
        }
        // Every other result, and GET_FILE_CODE results that reach this line, also goes to the
        // latest upload helper.
        if (imgUploadUtil != null) {
            imgUploadUtil.onActivityResult(requestCode, resultCode, data);
        }

    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void onActivityResultAboveL(int requestCode, int resultCode, Intent intent) {
        // Returns without action unless this is the file request and an array callback is pending.
        if (requestCode != GET_FILE_CODE || mFilePathCallback == null)
            return;
        Uri[] results = null;
        if (resultCode == Activity.RESULT_OK) {
            if (intent != null) {
                String dataString = intent.getDataString();
                ClipData clipData = intent.getClipData();
                // A multi-select ClipData result gives one Uri for each item.
                if (clipData != null) {
                    results = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        ClipData.Item item = clipData.getItemAt(i);
                        results[i] = item.getUri();
                    }
                }
                // A data string replaces any clip list, so one picked image gives an array of
                // length 1.
                if (dataString != null)
                    results = new Uri[]{Uri.parse(dataString)};
            }
        }
        // Always delivered, as null when the picker was cancelled, so the page's file input is
        // reset.
        mFilePathCallback.onReceiveValue(results);
        mFilePathCallback = null;
    }

    private void goBack() {
        // mAgentWeb.back() returns false when there is no web history to go back to. The page is
        // then sent addBehaviorTrace and the activity handles back itself.
        if (mAgentWeb != null && !mAgentWeb.back()) {
            mAgentWeb.getJsAccessEntrace().quickCallJs("addBehaviorTrace");
            backPress(null);
        }
    }

    /**
     * Chooser callback for the older openFileChooser overloads, answered with a single Uri.
     */
    private ValueCallback mValueCallback;
    /**
     * Chooser callback for onShowFileChooser, answered with an array of Uris.
     */
    private ValueCallback<Uri[]> mFilePathCallback;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // AgentWeb handles the key first, for example going back a page. The trace call and the
        // default handling run only when AgentWeb does not consume it.
        if (mAgentWeb != null && mAgentWeb.handleKeyEvent(keyCode, event)) {
            return true;
        }
        if (mAgentWeb != null) {
            mAgentWeb.getJsAccessEntrace().quickCallJs("addBehaviorTrace");
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        // The WebView is paused before super.onPause runs.
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onPause();
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        // The WebView is resumed before super.onResume runs.
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onResume();
        }
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // The WebView is destroyed through AgentWeb before the activity is destroyed.
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onDestroy();
        }
        super.onDestroy();
    }
}
