/*
 * Stand-in for Baidu Mobile Stat (a statistics service, not served): page and event calls are
 * written to the log only; nothing is sent anywhere.
 */
package com.baidu.mobstat;

import android.content.Context;
import android.util.Log;

import java.util.Map;

public class StatService {
    private static final String TAG = "StatService";

    public static void onPageStart(Context context, String pageName) {
        Log.d(TAG, "page start " + pageName);
    }

    public static void onPageEnd(Context context, String pageName) {
        Log.d(TAG, "page end " + pageName);
    }

    public static void onEvent(Context context, String eventId, String label, int acc, Map<String, String> attributes) {
        Log.d(TAG, "event " + eventId + " " + label + " " + acc + " " + attributes);
    }
}
