/*
 * Stand-in for AgentWeb's IWebLayout (com.just.agentweb; not served): a layout that holds the page's
 * WebView; the AgentWeb stand-in puts the layout into the page parent.
 */
package com.just.agentweb;

import android.view.ViewGroup;
import android.webkit.WebView;

public interface IWebLayout {
    ViewGroup getLayout();

    WebView getWebView();
}
