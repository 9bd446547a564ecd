package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * Stand-in for the QQ open SDK (QQ sign-in and share), which no registry serves. There is no QQ
 * app or service behind it: login and share never go through and report an error to the
 * listener, as when QQ is not installed. No result ever comes back through onActivityResultData.
 */
public class Tencent {

    private static final int ERROR_QQ_ABSENT = -1;

    private Tencent() {
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent();
    }

    public int login(Activity activity, String scope, IUiListener listener) {
        listener.onError(new UiError(ERROR_QQ_ABSENT, "QQ is not installed", null));
        return ERROR_QQ_ABSENT;
    }

    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        listener.onError(new UiError(ERROR_QQ_ABSENT, "QQ is not installed", null));
    }

    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        return false;
    }
}
