package com.daldevan.login.one_login;

/**
 * Holds the chosen one-login page style (GeeTestConstants ONELOGIN_FLOAT_MODE or
 * ONELOGIN_FULLSCREEN_MODE); OneLoginUtils builds its theme from it.
 */
public class Holder {

    private static final Holder INSTANCE = new Holder();

    private int oneLoginStyle;

    public static Holder with() {
        return INSTANCE;
    }

    public int getOneLoginStyle() {
        return oneLoginStyle;
    }

    public void setOneLoginStyle(int oneLoginStyle) {
        this.oneLoginStyle = oneLoginStyle;
    }
}
