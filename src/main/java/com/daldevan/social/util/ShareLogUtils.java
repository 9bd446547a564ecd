/*
 * Thin static wrappers over android.util.Log that send every message under the one tag "socialsdk"
 * at info, error, debug, verbose or warn level. The two-argument overloads keep that fixed tag and
 * fold the caller's tag into the message text instead.
 */
package com.daldevan.social.util;

import android.util.Log;

/**
 * 日志
 */

public class ShareLogUtils {

    public static final String TAG = "socialsdk";

    public static void i(String msg) {
        Log.i(TAG, msg);
    }

    public static void e(String msg) {
        Log.e(TAG, msg);
    }

    public static void d(String msg) {
        Log.d(TAG, msg);
    }

    public static void v(String msg) {
        Log.v(TAG, msg);
    }

    public static void w(String msg) {
        Log.w(TAG, msg);
    }


    /**
     * For example i("Pay", "ok") logs "[Pay]ok" at info level, with no space between the bracket
     * and the message.
     */
    public static void i(String tag, String msg) {
        Log.i(TAG, "[" + tag + "]" + msg);
    }

    public static void e(String tag, String msg) {
        Log.e(TAG, "[" + tag + "]" + msg);
    }

    public static void d(String tag, String msg) {
        Log.d(TAG, "[" + tag + "]" + msg);
    }

    public static void v(String tag, String msg) {
        Log.v(TAG, "[" + tag + "]" + msg);
    }

    public static void w(String tag, String msg) {
        Log.w(TAG, "[" + tag + "]" + msg);
    }

}
