package com.daldevan.android.lib.init;

/**
 * Library-wide switches, set once by the application at start.
 */
public class AppInit {
    /** True in debuggable builds (MyApplication sets it from the app's debuggable flag). */
    public static boolean DEBUG = false;
}
