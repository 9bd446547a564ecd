/*
 * Stand-in for Tencent push (TPNS) (a push service, not served): no server is reached.
 * Registration answers a device token made on this device and kept in its preferences; the bound
 * account is kept there too.
 */
package com.tencent.android.tpush;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class XGPushManager {
    private static final String PREFS = "tpush";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static void registerPush(Context context, XGIOperateCallback callback) {
        String token = prefs(context).getString("token", null);
        if (token == null) {
            token = UUID.randomUUID().toString().replace("-", "");
            prefs(context).edit().putString("token", token).apply();
        }
        if (callback != null) {
            callback.onSuccess(token, 0);
        }
    }

    public static void clearAndAppendAccount(Context context, String account) {
        prefs(context).edit().putString("account", account).apply();
    }

    public static void delAllAccount(Context context) {
        prefs(context).edit().remove("account").apply();
    }
}
