/*
 * String helpers shared across these utilities. isEmpty is the common emptiness test:
 * getNoNullStr, isAnyoneEmpty, getNumberText and the label lookups use it, and so do JumpUtils and
 * SetTextUtil. The other methods format follower counts, copy text to the clipboard, and map tag
 * and identity codes to Chinese display labels.
 */
package com.daldevan.common.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;

import com.daldevan.android.lib.view.widget.toast.ToastUtils;

public class StringUtil {
    public static boolean isEmpty(String s) {
        // Empty means null, blank after trimming, or exactly "null". The "null" check compares the
        // untrimmed string, so " null " counts as non-empty.
        return s == null || TextUtils.isEmpty(s.trim()) || "null".equals(s);
    }

    public static String getNoNullStr(String s) {
        return isEmpty(s) ? "" : s;
    }

    public static boolean isAnyoneEmpty(String... str) {
        // Returns true at the first empty element. With no arguments the loop never runs and the
        // result is false.
        for (String s : str) {
            if (isEmpty(s)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 根据粉丝量， 返回以w+为单位的文本（超过一万时只保留最高位）
     *
     * @param followers
     * @return
     */
    public static String getFansNumber(String followers) {
        if (StringUtil.isEmpty(followers)) {
            return "0w+";
        }
        try {
            Double followerNum = Double.parseDouble(followers);
            // Above ten thousand, only the leading digit is kept, scaled to units of ten thousand.
            // For 123456 there are 6 digits, the leading digit is 1 and the multiplier is 10^(6-5)
            // = 10, so the result is "10w+"; 50000 gives 5 * 1, which is "5w+".
            if (followerNum > 10000) {
                int length = String.valueOf(followerNum.longValue()).length();
                int celling = (int) (followerNum / Math.pow(10, length - 1));//获取最高位
                int multi = (int) Math.pow(10, length - 5);
                return (celling * multi) + "w+";
            } else {
                // At or below ten thousand the raw quotient is printed, so 5000 gives "0.5w+" and
                // 10000 gives "1.0w+". Only zero gets the bare "0w+".
                return (followerNum == 0 ? "0w+" : (followerNum / 10000 + "w+"));
            }
        } catch (Exception e) {
            // Input that cannot be parsed returns null, unlike empty input, which returns "0w+".
            return null;
        }

    }

    public static String getNumberText(String value) {
        return isEmpty(value) ? "-" : value;
    }


    // 复制到剪切板
    public static void setCopy(Context context, String copyText) {
        // The toast is shown before the context check, so with a null context the message still
        // appears but the clipboard is left unchanged.
        if (copyText == null) return;
        ToastUtils.show("复制成功");
        if (context != null) {
            ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData mClipData = ClipData.newPlainText(null, copyText);
            cm.setPrimaryClip(mClipData);
        }
    }

    //获取标签中文描述
    public static String getChineseTagType(String tag) {
        if (isEmpty(tag)) {
            return "";
        }
        // Tag codes are matched exactly and case-sensitively. Both platform tags share one label,
        // and unknown codes give an empty string.
        switch (tag) {
            case "CELEBRITY_FOLLOWERS_ORDER":
                return "粉丝量级";

            case "BRAND_TYPE":
                return "品类";

            case "CELEBRITY_AREA":
                return "领域";

            case "CELEBRITY_PLATFORM":
            case "SHOP_PLATFORM":
                return "平台";

            case "BRAND_CHANNEL":
                return "授权渠道";

            case "BRAND_ORIGIN_PLACE":
                return "产地";

            case "FACTORY_CATEGORY":
                return "工厂代工品类";

            case "SHOP_BUSINESS_CATEGORY":
                return "主营";

            case "FACTORY_PROVINCE":
                return "工厂驻地";

            case "SERVICE_PROVIDER_OBJECT":
                return "服务对象";

            case "CELEBRITY_SIGN":
                return "是否签约";

            case "all":
                return "全部";

            case "province":
                return "地域";

            case "MORE":
                return "更多";

            default:
                return "";
        }
    }

    public static String getIdentityName(String userIdentity) {
        if (isEmpty(userIdentity)) {
            return "无身份";
        }

        // USER_LABEL_IDENT_NULL and every unknown code share the no-identity label that empty
        // input also gets.
        switch (userIdentity) {
            case "USER_LABEL_IDENT_RETAILER":
                return "零售商";
            case "USER_LABEL_IDENT_RED":
                return "红人";
            case "USER_LABEL_IDENT_BRAND":
                return "品牌";
            case "USER_LABEL_IDENT_FACTORY":
                return "工厂";
            case "USER_LABEL_IDENT_SERVICE_PROVIDER":
                return "合作服务商";
            case "USER_LABEL_IDENT_RED_ORG":
                return "红人机构";
            case "USER_LABEL_IDENT_NULL":
            default:
                return "无身份";
        }
    }

    public static String getIdentityText(String userIdentity) {
        if (isEmpty(userIdentity)) {
            return "无身份";
        }

        // Influencers and influencer agencies share the same action text, "查看红人".
        switch (userIdentity) {
            case "USER_LABEL_IDENT_RETAILER":
                return "查看店铺";
            case "USER_LABEL_IDENT_RED":
                return "查看红人";
            case "USER_LABEL_IDENT_BRAND":
                return "查看品牌";
            case "USER_LABEL_IDENT_FACTORY":
                return "查看工厂";
            case "USER_LABEL_IDENT_SERVICE_PROVIDER":
                return "查看服务商";
            case "USER_LABEL_IDENT_RED_ORG":
                return "查看红人";
            case "USER_LABEL_IDENT_NULL":
            default:
                return "无身份";
        }
    }

    /**
     * Shorter labels for the same tag codes. CELEBRITY_FOLLOWERS_ORDER and CELEBRITY_SIGN have no
     * case here and give an empty string.
     */
    public static String getChineseTagTypeUnit(String tag) {
        if (isEmpty(tag)) {
            return "";
        }
        switch (tag) {
            case "BRAND_TYPE":
                return "品类";

            case "CELEBRITY_AREA":
                return "领域";

            case "CELEBRITY_PLATFORM":
            case "SHOP_PLATFORM":
                return "平台";

            case "BRAND_CHANNEL":
                return "渠道";

            case "BRAND_ORIGIN_PLACE":
                return "产地";

            case "FACTORY_CATEGORY":
                return "品类";

            case "SHOP_BUSINESS_CATEGORY":
                return "主营";

            case "FACTORY_PROVINCE":
                return "驻地";

            case "SERVICE_PROVIDER_OBJECT":
                return "对象";

            case "all":
                return "全部";

            case "province":
                return "地域";

            case "MORE":
                return "更多";

            default:
                return "";
        }
    }

}
