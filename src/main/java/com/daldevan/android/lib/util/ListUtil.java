package com.daldevan.android.lib.util;

import android.text.TextUtils;

import java.util.Collection;
import java.util.List;

public class ListUtil {

    public static boolean isEmpty(Collection<?> list) {
        return list == null || list.isEmpty();
    }

    /** Joins the items with the separator; an empty or null list gives "". */
    public static String getListToString(List<String> list, String separator) {
        return isEmpty(list) ? "" : TextUtils.join(separator, list);
    }
}
