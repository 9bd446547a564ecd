/*
 * Package-visible statics that SocialApi reads on each QQ or WeChat call; an id that is never set
 * stays null.
 */
package com.daldevan.social;

/**
 * 各平台的 appId，在调用 SocialApi 之前设置
 */
public class PlatformConfig {

    static String weixinAppId;
    static String qqAppId;

    public static void setWeixin(String appId) {
        weixinAppId = appId;
    }

    public static void setQQ(String appId) {
        qqAppId = appId;
    }
}
