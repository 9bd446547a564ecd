/*
 * Holds the OneLogin app ids, the two display-mode values and a success code; getAppIdOl returns
 * the debug or the release id depending on AppInit.DEBUG.
 */
package com.daldevan.login.one_login;

import com.daldevan.android.lib.init.AppInit;

public class GeeTestConstants {
    public static final String APP_ID_OL_DEBUG =
            "YOUR_ONELOGIN_DEBUG_APP_ID";
    public static final String APP_ID_OL = "YOUR_ONELOGIN_APP_ID";


    public static final int ONELOGIN_FLOAT_MODE = 0; // 悬浮窗模式
    public static final int ONELOGIN_FULLSCREEN_MODE = 2; // 全屏模式
    public static final int  SUCCESS_CODE = 200;

    public static String getAppIdOl() {
        if (AppInit.DEBUG) {
            return APP_ID_OL_DEBUG;
        } else {
            return APP_ID_OL;
        }
    }
}
