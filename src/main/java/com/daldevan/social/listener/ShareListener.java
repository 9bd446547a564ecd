/*
 * SocialApi reports each share's outcome through one of these calls, together with the platform it
 * used.
 */
package com.daldevan.social.listener;

import com.daldevan.social.PlatformType;

/**
 * 分享回调
 */
public interface ShareListener {

    void onComplete(PlatformType platform_type);

    void onError(PlatformType platform_type, String err_msg);

    void onCancel(PlatformType platform_type);
}
