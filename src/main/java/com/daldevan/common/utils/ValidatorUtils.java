package com.daldevan.common.utils;

public class ValidatorUtils {

    /**
     * A phone number with its middle four digits hidden, e.g. 13800000001 gives 138****0001.
     * Text that is not 11 characters long is returned as it is, null as "".
     */
    public static String getPhoneString(String phone) {
        if (phone == null) return "";
        if (phone.length() != 11) return phone;
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }
}
