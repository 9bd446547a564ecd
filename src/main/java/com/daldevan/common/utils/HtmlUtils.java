package com.daldevan.common.utils;

/**
 * 拼接给 Html.fromHtml 用的彩色文字
 */
public class HtmlUtils {

    /**
     * The text in the given colour, e.g. ("5", "#E35A49") gives {@code <font color='#E35A49'>5</font>}.
     */
    public static String getHtmlText(String text, String color) {
        return "<font color='" + color + "'>" + text + "</font>";
    }

    /**
     * A price: the yuan sign and the amount in the given colour.
     */
    public static String getPriceText(String price, String color) {
        return getHtmlText("\u00a5" + price, color);
    }
}
