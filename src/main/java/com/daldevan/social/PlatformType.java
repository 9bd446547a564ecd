/*
 * SocialApi sends QQ to the QQ SDK and every other value to WeChat.
 */
package com.daldevan.social;

/**
 * 平台：QQ，微信会话，微信朋友圈
 */
public enum PlatformType {
    QQ, WEIXIN, WEIXIN_CIRCLE
}
