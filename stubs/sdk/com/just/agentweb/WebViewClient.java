/*
 * Stand-in for AgentWeb's WebViewClient (com.just.agentweb; not served): the app subclasses it; it is
 * Android's own android.webkit.WebViewClient.
 */
package com.just.agentweb;

public class WebViewClient extends android.webkit.WebViewClient {
}
