package com.daldevan.social;

import com.daldevan.common.init.IpConsUtil;

public class Constants {

    /**
     * The QQ app id that the login oauth call stored last ("" before that).
     */
    public static String getQqAppId() {
        return IpConsUtil.Companion.getInstance().getQqAppId();
    }
}
