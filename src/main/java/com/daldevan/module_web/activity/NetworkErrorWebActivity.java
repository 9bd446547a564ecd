/*
 * Shows a title bar and loads the address passed in the "path" intent extra into a WebView with
 * JavaScript enabled.
 */
package com.daldevan.module_web.activity;

import android.os.Bundle;

import com.just.agentweb.WebViewClient;
import com.daldevan.common.base.BaseAppBindingActivity;
import com.daldevan.module_web.R;
import com.daldevan.module_web.databinding.WebNetworkErrorWebBinding;

/**
 * @Description: 网页错误
 */
public class NetworkErrorWebActivity extends BaseAppBindingActivity<WebNetworkErrorWebBinding> {
    /**
     * Replaced by the "path" extra in initialize, which becomes null if the extra is absent.
     */
    private String path = "";

    @Override
    protected int getLayoutId() {
        return R.layout.web_network_error_web;
    }

    @Override
    protected void initialize(Bundle savedInstanceState) {

        getBinding().titleBar.setTitle("页面无法连接");

        path = getIntent().getStringExtra("path");

        getBinding().webview.getSettings().setJavaScriptEnabled(true);
        // A plain client is set so that the page loads inside this WebView.
        getBinding().webview.setWebViewClient(new WebViewClient());
        getBinding().webview.loadUrl(path);

    }
}
