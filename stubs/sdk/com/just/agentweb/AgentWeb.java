/*
 * Stand-in for AgentWeb (com.just.agentweb), which no registry serves: a small replacement with only the
 * members this app calls. It hands the work on to Android's own android.webkit.WebView: the page loads in
 * that WebView inside the given parent, JS objects are added to it, quickCallJs evaluates JS in it, and
 * back/key/lifecycle calls forward to it. The web creator, JS entrance, JS holder and lifecycle views of
 * AgentWeb are this object itself.
 */
package com.just.agentweb;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.webkit.WebView;

public class AgentWeb {

    public enum SecurityType { STRICT_CHECK }

    private final WebView webView;

    private AgentWeb(WebView webView) {
        this.webView = webView;
    }

    public static Builder with(Activity activity) {
        return new Builder(activity);
    }

    public AgentWeb ready() {
        return this;
    }

    public AgentWeb go(String url) {
        webView.loadUrl(url);
        return this;
    }

    public AgentWeb getWebCreator() {
        return this;
    }

    public WebView getWebView() {
        return webView;
    }

    public AgentWeb getJsAccessEntrace() {
        return this;
    }

    /** Calls the page's function {@code method} with the given arguments as JS string literals. */
    public void quickCallJs(String method, String... params) {
        StringBuilder js = new StringBuilder(method).append('(');
        for (int i = 0; i < params.length; i++) {
            if (i > 0) js.append(',');
            js.append('\'').append(params[i].replace("\\", "\\\\").replace("'", "\\'")).append('\'');
        }
        String script = js.append(')').toString();
        webView.post(() -> webView.evaluateJavascript(script, null));
    }

    public AgentWeb getJsInterfaceHolder() {
        return this;
    }

    public AgentWeb addJavaObject(String name, Object object) {
        webView.addJavascriptInterface(object, name);
        return this;
    }

    public boolean back() {
        if (webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    public boolean handleKeyEvent(int keyCode, KeyEvent event) {
        return keyCode == KeyEvent.KEYCODE_BACK && back();
    }

    public AgentWeb getWebLifeCycle() {
        return this;
    }

    public void onPause() {
        webView.onPause();
    }

    public void onResume() {
        webView.onResume();
    }

    public void onDestroy() {
        if (webView.getParent() instanceof ViewGroup) {
            ((ViewGroup) webView.getParent()).removeView(webView);
        }
        webView.destroy();
    }

    public static class Builder {
        private final Activity activity;
        private ViewGroup parent;
        private ViewGroup.LayoutParams layoutParams;
        private android.webkit.WebChromeClient chromeClient;
        private android.webkit.WebViewClient viewClient;
        private IWebLayout webLayout;
        private IAgentWebSettings settings;
        private WebView webView;
        private boolean interceptUnknownUrl;

        Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            this.parent = parent;
            this.layoutParams = layoutParams;
            return this;
        }

        /** The progress bar of the original is not drawn here. */
        public Builder useDefaultIndicator(int color, int height) {
            return this;
        }

        public Builder setWebChromeClient(android.webkit.WebChromeClient client) {
            this.chromeClient = client;
            return this;
        }

        public Builder setWebViewClient(android.webkit.WebViewClient client) {
            this.viewClient = client;
            return this;
        }

        public Builder setSecurityType(SecurityType type) {
            return this;
        }

        public Builder setWebLayout(IWebLayout webLayout) {
            this.webLayout = webLayout;
            return this;
        }

        public Builder setAgentWebWebSettings(IAgentWebSettings settings) {
            this.settings = settings;
            return this;
        }

        public Builder setWebView(WebView webView) {
            this.webView = webView;
            return this;
        }

        /** This stand-in never hands a URL to another app, which is what DISALLOW asks for. */
        public Builder setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays ways) {
            return this;
        }

        public Builder interceptUnkownUrl() {
            interceptUnknownUrl = true;
            return this;
        }

        /** Puts the WebView (inside the web layout, if one is set) into the parent and sets it up. */
        public AgentWeb createAgentWeb() {
            WebView view = webView;
            ViewGroup container = webLayout == null ? null : webLayout.getLayout();
            WebView layoutView = webLayout == null ? null : webLayout.getWebView();
            if (view == null) view = layoutView != null ? layoutView : new WebView(activity);
            if (container != null && layoutView != view) {
                int index = layoutView == null ? container.getChildCount() : container.indexOfChild(layoutView);
                if (layoutView != null) container.removeView(layoutView);
                container.addView(view, index, new ViewGroup.LayoutParams(-1, -1));
            }
            parent.addView(container != null ? container : view, layoutParams);
            (settings != null ? settings : new AbsAgentWebSettings() {
                @Override
                protected void bindAgentWebSupport(AgentWeb agentWeb) {
                }
            }).toSetting(view);
            view.setWebChromeClient(chromeClient != null ? chromeClient : new WebChromeClient());
            android.webkit.WebViewClient client = viewClient != null ? viewClient : new WebViewClient();
            view.setWebViewClient(new DefaultWebClient(client, interceptUnknownUrl));
            AgentWeb agentWeb = new AgentWeb(view);
            if (settings instanceof AbsAgentWebSettings) {
                ((AbsAgentWebSettings) settings).bindAgentWebSupport(agentWeb);
            }
            return agentWeb;
        }
    }
}
