/*
 * SocialApi reports login outcomes through one of these three calls.
 */
package com.daldevan.social.listener;

import com.daldevan.social.PlatformType;

import java.util.Map;

/**
 * 授权登录回调
 */
public interface AuthListener {

    /**
     * QQ passes its JSON fields; WeChat passes a map whose only key is code.
     */
    void onComplete(PlatformType platform_type, Map<String, String> map);

    void onError(PlatformType platform_type, String err_msg);

    void onCancel(PlatformType platform_type);
}
