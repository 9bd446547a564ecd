/*
 * Stand-in for the face-verification helper of the identity service that the web pages use (a vendor class
 * normally copied into this package; not available). No face verification runs on this host: it claims no
 * file-chooser request and no activity result, so the web screen's own file chooser handles every request,
 * and it adds no WebView settings.
 */
package com.daldevan.module_web.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

public class WBH5FaceVerifySDK {

    private static final WBH5FaceVerifySDK INSTANCE = new WBH5FaceVerifySDK();

    public static WBH5FaceVerifySDK getInstance() {
        return INSTANCE;
    }

    public void setWebViewSettings(WebView webView, Context context) {
    }

    public boolean recordVideoForApiBelow21(ValueCallback<Uri> uploadMsg, String acceptType, Activity activity) {
        return false;
    }

    public boolean recordVideoForApi21(WebView webView, ValueCallback<Uri[]> filePathCallback, Activity activity,
                                       WebChromeClient.FileChooserParams fileChooserParams) {
        return false;
    }

    public boolean receiveH5FaceVerifyResult(int requestCode, int resultCode, Intent data) {
        return false;
    }
}
