/*
 * Inflates web_layout_web once on construction and returns the same layout and its webView child
 * on every call.
 */
package com.daldevan.module_web;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.just.agentweb.IWebLayout;

/**
 * The layout AgentWeb puts the page's WebView in (web_layout_web).
 */
public class WebLayout implements IWebLayout {

    private final ViewGroup mLayout;
    private final WebView mWebView;

    public WebLayout(Activity activity) {
        // With a null root, the layout_ attributes on the XML root are not applied; the container
        // that adds the layout supplies them.
        mLayout = (ViewGroup) LayoutInflater.from(activity).inflate(R.layout.web_layout_web, null);
        mWebView = mLayout.findViewById(R.id.webView);
    }

    @Override
    public ViewGroup getLayout() {
        return mLayout;
    }

    @Override
    public WebView getWebView() {
        return mWebView;
    }
}
