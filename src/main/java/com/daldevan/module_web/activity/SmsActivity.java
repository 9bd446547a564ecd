/*
 * Runs an SMS verification-code request, with a web verification page first when the request type
 * is LOGIN_VERIFYCODE. initialize needs non-empty "url", "type" and "phone" extras, or it closes
 * the activity. In the web case, an AgentWeb-hosted BridgeWebView loads the page with the login
 * token set as a cookie, and the page calls back through AppJs. For other types, the view model is
 * asked for the code at once. When the view model's success LiveData fires, the activity returns
 * its result and closes, and AgentWeb follows the activity lifecycle calls.
 */
package com.daldevan.module_web.activity;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.LogUtils;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.google.gson.Gson;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.AgentWebConfig;
import com.just.agentweb.DefaultWebClient;
import com.just.agentweb.WebChromeClient;
import com.daldevan.android.lib.init.AppInit;
import com.daldevan.android.lib.util.MockUtil;
import com.daldevan.basics.view.widget.RxUtil;
import com.daldevan.common.base.BaseAppBVMActivity;
import com.daldevan.common.init.UserInfoUtil;
import com.daldevan.common.model.SmSBack;
import com.daldevan.common.model.UserInfoBean;
import com.daldevan.common.router.SchemeUtil;
import com.daldevan.common.utils.StringUtil;
import com.daldevan.module_web.AndroidBug5497Workaround;
import com.daldevan.module_web.databinding.WebActivitySmsBinding;
import com.daldevan.module_web.js.IJsMethod;
import com.daldevan.module_web.js.JsManager;

public class SmsActivity extends BaseAppBVMActivity<WebActivitySmsBinding, SmsViewModel>  implements LifecycleOwner {

    /**
     * Cookie prefix: with a token of "abc", the page URL gets the cookie "token=abc".
     */
    private static String LOGIN_TOKEN = "token=";
    private String webUrl;
    private String type;
    private String phone;

    /**
     * Stays null unless the verification page was created, which is why each lifecycle and key
     * method checks it first.
     */
    private AgentWeb mAgentWeb;
    private BridgeWebView mBridgeWebView;

    @Override
    protected int getLayoutId() {
        return com.daldevan.module_web.R.layout.web_activity_sms;
    }


    @Override
    public void setStatusBar() {
        BarUtils.setStatusBarLightMode(this,true);
        BarUtils.transparentStatusBar(this);
    }


    /**
     * Gives "" in place of a null or empty URL; once the check in initialize has passed, this is
     * the extra itself.
     */
    private String getUrl() {
        return StringUtil.isEmpty(webUrl) ? "" : webUrl;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initialize(Bundle savedInstanceState) {
        webUrl = getIntent().getStringExtra("url");
        type = getIntent().getStringExtra("type");
        phone = getIntent().getStringExtra("phone");

        if (AppInit.DEBUG) {
            AgentWebConfig.debug();
        }

        // All three extras are required; the early return skips addObserver and the loading UI, so
        // nothing is left waiting.
        if (StringUtil.isEmpty(webUrl) || StringUtil.isEmpty(type) || StringUtil.isEmpty(phone)) {
            finish();
            return;
        }

        // URLs that SchemeUtil intercepts open a native screen instead, and this activity closes.
        if (SchemeUtil.isNeedIntercept(webUrl)) {
            SchemeUtil.toNative(this, Uri.parse(webUrl));
            finish();
            return;
        }


        // Only the login verify-code type shows the web challenge; any other type requests the
        // code directly, with no verification data (null) and with the first flag false.
        if (needSmsVerificationPop()) {
            String nowToken = UserInfoUtil.Companion.getInstance().getNowToken();
            Uri parse = Uri.parse(getUrl());
            // The token cookie is synced before the page loads, so the page's first request
            // already carries the current login.
            AgentWebConfig.syncCookie(parse.toString(), LOGIN_TOKEN + nowToken);
            mBridgeWebView = new BridgeWebView(this);
            // The web view fills the parent container (-1 is match-parent), and links that would
            // leave for other apps are disallowed.
            mAgentWeb = AgentWeb.with(this)
                    .setAgentWebParent(getBinding().parent, new LinearLayout.LayoutParams(-1, -1))
                    .useDefaultIndicator(0, 0)
                    .setWebChromeClient(mWebChromeClient)
                    .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                    .setWebView(mBridgeWebView)
                    .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.DISALLOW)
                    .interceptUnkownUrl()
                    .createAgentWeb()
                    .ready()
                    .go(getUrl());
            // Both the web view and its container are made fully transparent, so only the page's
            // own content draws over the screen.
            mAgentWeb.getWebCreator().getWebView().setBackgroundColor(Color.argb(0, 0, 0, 0));
            ((View) mAgentWeb.getWebCreator().getWebView().getParent()).setBackgroundColor(Color.argb(0, 0, 0, 0));

            // Must run after mAgentWeb is built, because the bridge object is registered on its
            // interface holder.
            initBridge();
        } else {
            getViewModel().getSmsCode(false, phone, type, null);
        }

        AndroidBug5497Workaround.assistActivity(this);

        addObserver();

        // On the web path, the chrome client hides this once the page's progress reaches 100.
        showLoadingUI(true);
    }

    private void initBridge() {
        // AppJs is wrapped by JsManager and exposed to page scripts under the name
        // "androidBridge", so the page can call the native_* methods.
        Object commonJs = JsManager.getCommonJs(new AppJs());
        mAgentWeb.getJsInterfaceHolder().addJavaObject("androidBridge", commonJs);
    }


    private boolean needSmsVerificationPop() {
        return "LOGIN_VERIFYCODE".equals(type);
    }

    private WebChromeClient mWebChromeClient = new WebChromeClient() {

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
        }

        @Override
        public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
            LogUtils.e(consoleMessage.message());
            return super.onConsoleMessage(consoleMessage);
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // Progress of 100 means the page has finished loading; the container is revealed
            // through a zero-delay timer rather than inline.
            if (newProgress == 100) {
                // 加载完成
                showLoadingUI(false);
                RxUtil.timer(0, v -> {
                    getBinding().parent.setVisibility(View.VISIBLE);
                });

            }
            super.onProgressChanged(view, newProgress);
        }
    };

    @Override
    protected SmsViewModel createViewModel() {
        return new SmsViewModel();
    }

    @Override
    public void addObserver() {
        // true sets RESULT_OK with the extra smsGetSuccess=true; either way the screen then
        // closes, so a failed request returns no such result.
        getViewModel().getGetSmsSuccess().observe(this, result -> {
            if (result) {
                Intent intent = new Intent();
                intent.putExtra("smsGetSuccess", true);
                setResult(RESULT_OK, intent);
            }
            onBackPressed();
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // AgentWeb may consume the key, for example going back in page history; if it does not,
        // the page's addBehaviorTrace script runs before default handling.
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
        // The web view is paused and resumed together with the activity.
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onPause();
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onResume();
        }
        super.onResume();
    }

    @Override
    public void finish() {
        super.finish();
        // Passing zero for both animations closes the screen with no transition.
        overridePendingTransition(0, 0);
    }

    @Override
    protected void onDestroy() {
        // The web view is destroyed before the activity is torn down.
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onDestroy();
        }
        super.onDestroy();
    }


    /**
     * Methods the page calls through the bridge: only the token, user info and the two close calls
     * do any work, and the others return at once.
     */
    public class AppJs implements IJsMethod {

        @Override
        public String native_getUserToken() {
            return UserInfoUtil.Companion.getInstance().getNowToken();
        }

        @Override
        public String native_getCurrentUserInfo() {
            UserInfoBean nowUserInfo = UserInfoUtil.Companion.getInstance().getNowUserInfo();
            if (nowUserInfo != null) {
                return new Gson().toJson(nowUserInfo);
            }
            // An empty string, not null, signals that no user info is available.
            return "";
        }

        @Override
        public void native_closeWeb() {
            SmsActivity.this.finish();
        }

        @Override
        public void native_closeWeb(String data) {
            // A backType of "0" passes the page's data on to a new code request with the flag
            // true, and the screen stays open until the observer fires; an unparsed model or any
            // other backType closes at once.
            SmSBack model = MockUtil.getModel(data,SmSBack.class);
            if (model != null && "0".equals(model.getBackType())) {
                getViewModel().getSmsCode(true,phone, type, model.getData());
            } else {
                SmsActivity.this.finish();
            }
        }

        @Override
        public void native_refresh(String data) {

        }

        @Override
        public boolean native_jumpPage(String data) {
            return false;
        }

        @Override
        public void native_shareImage(String data) {

        }

        @Override
        public void native_directShareImage(String data) {

        }

        @Override
        public void native_getSystemInfo(String data) {

        }

        @Override
        public void native_shareLink(String data) {

        }

        @Override
        public void native_directShareLink(String data) {

        }

        @Override
        public void native_saveImage(String data) {

        }

        @Override
        public void native_alert(String data) {

        }

        @Override
        public void native_sharePoster(String data) {

        }

        @Override
        public void native_shareMiniProgram(String data) {

        }

        @Override
        public boolean native_chooseAndUploadMedia(String data) {
            // Reports true without handling the request.
            return true;
        }


        @Override
        public void native_configMoreButton(String data) {

        }
    }


    @Override
    public String getPathName() {
        return "行为验证码";
    }

    @Override
    public void onDataRefresh() {

    }
}
