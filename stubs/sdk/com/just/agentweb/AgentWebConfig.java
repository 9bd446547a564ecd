/*
 * Stand-in for AgentWeb's AgentWebConfig (com.just.agentweb; not served): debugging and cookies, handed on
 * to Android's own WebView and CookieManager.
 */
package com.just.agentweb;

import android.webkit.CookieManager;
import android.webkit.WebView;

public class AgentWebConfig {

    public static void debug() {
        WebView.setWebContentsDebuggingEnabled(true);
    }

    /** A url without a scheme ("//host/path", as the app passes it) is taken as an http one. */
    public static void syncCookie(String url, String cookie) {
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        cookieManager.setCookie(url.startsWith("//") ? "http:" + url : url, cookie);
        cookieManager.flush();
    }
}
