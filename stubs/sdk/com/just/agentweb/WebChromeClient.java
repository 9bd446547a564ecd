/*
 * Stand-in for AgentWeb's WebChromeClient (com.just.agentweb; not served): Android's own
 * android.webkit.WebChromeClient plus the three openFileChooser forms that older WebViews call and the app
 * overrides (nothing calls them on current Android; by default they answer with no file).
 */
package com.just.agentweb;

import android.net.Uri;
import android.webkit.ValueCallback;

public class WebChromeClient extends android.webkit.WebChromeClient {

    public void openFileChooser(ValueCallback<Uri> valueCallback) {
        valueCallback.onReceiveValue(null);
    }

    public void openFileChooser(ValueCallback valueCallback, String acceptType) {
        valueCallback.onReceiveValue(null);
    }

    public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
        valueCallback.onReceiveValue(null);
    }
}
