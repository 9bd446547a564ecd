/*
 * Stand-in for jsbridge's BridgeWebView (com.github.lzyzsd.jsbridge; not served): Android's own WebView.
 * The app registers no bridge handlers (its pages reach it through the JS interface "androidBridge"), so
 * no message channel is needed here.
 */
package com.github.lzyzsd.jsbridge;

import android.content.Context;
import android.webkit.WebView;

public class BridgeWebView extends WebView {

    public BridgeWebView(Context context) {
        super(context);
    }
}
