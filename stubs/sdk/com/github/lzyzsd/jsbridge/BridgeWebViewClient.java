/*
 * Stand-in for jsbridge's BridgeWebViewClient (com.github.lzyzsd.jsbridge; not served). With no bridge
 * handlers registered by the app, it takes over no URL and has nothing to inject when a page finishes.
 */
package com.github.lzyzsd.jsbridge;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public class BridgeWebViewClient extends WebViewClient {

    public BridgeWebViewClient(BridgeWebView webView) {
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return false;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
    }
}
