/*
 * Screen height in pixels, taken from DensityUtil's display metrics.
 */
package com.daldevan.android.lib.util;

import android.content.Context;

public class ScreenUtils {

    public static int getScreenHeight(Context context) {
        return DensityUtil.getScreenHeight(context);
    }
}
