package com.daldevan.android.lib.util;

/**
 * Reads query parameters out of URL text.
 */
public class InterceptStringUtils {

    /** The value of the first "name=" parameter after '?', or null when absent. */
    public static String getUrlValueByName(String url, String name) {
        if (url == null || name == null) {
            return null;
        }
        int q = url.indexOf('?');
        String query = q < 0 ? url : url.substring(q + 1);
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0 && pair.substring(0, eq).equals(name)) {
                return pair.substring(eq + 1);
            }
        }
        return null;
    }
}
