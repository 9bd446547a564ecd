/*
 * Stand-in for AgentWeb's DefaultWebClient (com.just.agentweb; not served): the WebViewClient that the
 * AgentWeb stand-in puts on the WebView. It hands every callback the app overrides to the app's client and,
 * when unknown URLs are intercepted, keeps the WebView from loading a URL whose scheme is not a web one.
 */
package com.just.agentweb;

import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

public class DefaultWebClient extends android.webkit.WebViewClient {

    public enum OpenOtherPageWays { DISALLOW }

    private final android.webkit.WebViewClient client;
    private final boolean interceptUnknownUrl;

    DefaultWebClient(android.webkit.WebViewClient client, boolean interceptUnknownUrl) {
        this.client = client;
        this.interceptUnknownUrl = interceptUnknownUrl;
    }

    private boolean unknown(String url) {
        String scheme = Uri.parse(url).getScheme();
        return interceptUnknownUrl && scheme != null && !scheme.matches("https?|file|about|data|javascript");
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return client.shouldOverrideUrlLoading(view, url) || unknown(url);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return client.shouldOverrideUrlLoading(view, request) || unknown(request.getUrl().toString());
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        client.onPageStarted(view, url, favicon);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        client.onPageFinished(view, url);
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        client.onReceivedError(view, request, error);
    }
}
