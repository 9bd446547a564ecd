package com.daldevan.android.lib.util;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date text in the app's formats. Server times come as "yyyy-MM-dd HH:mm:ss" (or its date part) or
 * as epoch milliseconds.
 */
public class DateUtil {

    public static final String FORMAT_Y = "yyyy";
    public static final String FORMAT_Y_M_D = "yyyy-MM-dd";
    public static final String FORMAT_Y_M_D_SPLIT = "yyyy.MM.dd";
    public static final String FORMAT_Y_M_D_H_M = "yyyy.MM.dd HH:mm";
    public static final String FORMAT_Y_M_D_H_M_2 = "MM.dd HH:mm";
    public static final String FORMAT_Y_M_D_H_M_S = "yyyy-MM-dd HH:mm:ss";
    public static final String FORMAT_M_D_2 = "MM月dd日";
    public static final String FORMAT_M_D_SPLIT = "MM.dd";

    /** The time in the given format, or "" when it is empty or unreadable. */
    public static String formatDate(String time, String format) {
        Date date = parse(time);
        return date == null ? "" : new SimpleDateFormat(format, Locale.getDefault()).format(date);
    }

    public static String getSystemCurTime(String format) {
        return new SimpleDateFormat(format, Locale.getDefault()).format(new Date());
    }

    private static Date parse(String time) {
        if (TextUtils.isEmpty(time)) {
            return null;
        }
        if (TextUtils.isDigitsOnly(time)) {
            return new Date(Long.parseLong(time));
        }
        for (String pattern : new String[]{FORMAT_Y_M_D_H_M_S, FORMAT_Y_M_D}) {
            try {
                return new SimpleDateFormat(pattern, Locale.getDefault()).parse(time);
            } catch (ParseException ignored) {
                // try the next pattern
            }
        }
        return null;
    }
}
