package com.daldevan.android.lib.util;

import android.content.Context;

import java.io.File;

/**
 * App facts for a context's package, on top of blankj's AppUtils.
 */
public class AppUtils {

    public static String getAppName(Context context) {
        return com.blankj.utilcode.util.AppUtils.getAppName(context.getPackageName());
    }

    public static int getAppVersionCode(Context context) {
        return com.blankj.utilcode.util.AppUtils.getAppVersionCode(context.getPackageName());
    }

    public static String getAppVersionName(Context context) {
        return com.blankj.utilcode.util.AppUtils.getAppVersionName(context.getPackageName());
    }

    /**
     * Whether the remote dotted version is newer than the local one, compared part by part as
     * numbers ("1.10.0" is newer than "1.9.3"; a missing part counts as 0).
     */
    public static boolean haveNewVersion(String local, String remote) {
        String[] l = local == null ? new String[0] : local.split("\\.");
        String[] r = remote == null ? new String[0] : remote.split("\\.");
        for (int i = 0; i < Math.max(l.length, r.length); i++) {
            int a = i < l.length ? toInt(l[i]) : 0;
            int b = i < r.length ? toInt(r[i]) : 0;
            if (a != b) {
                return b > a;
            }
        }
        return false;
    }

    private static int toInt(String part) {
        try {
            return Integer.parseInt(part.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static void installApk(Context context, File apk) {
        com.blankj.utilcode.util.AppUtils.installApp(apk);
    }

    public static boolean isQqAvilible(Context context) {
        return com.blankj.utilcode.util.AppUtils.isAppInstalled("com.tencent.mobileqq");
    }

    public static boolean isWeixinAvilible(Context context) {
        return com.blankj.utilcode.util.AppUtils.isAppInstalled("com.tencent.mm");
    }
}
