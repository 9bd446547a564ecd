/*
 * A mutable holder that SocialApi reads for web shares. For QQ, the thumb is written to a cache
 * PNG and the texts go into the share bundle. For WeChat, the thumb is attached only when it is
 * non-null. No field is checked here, so any field may stay null.
 */
package com.daldevan.social.share_media;

import android.graphics.Bitmap;

/**
 * 分享网页：标题，描述，链接，缩略图
 */
public class ShareWebMedia implements IShareMedia {

    private String mTitle;
    private String mDescription;
    private String mWebPageUrl;
    private Bitmap mThumb;

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String title) {
        this.mTitle = title;
    }

    public String getDescription() {
        return mDescription;
    }

    public void setDescription(String description) {
        this.mDescription = description;
    }

    public String getWebPageUrl() {
        return mWebPageUrl;
    }

    public void setWebPageUrl(String webPageUrl) {
        this.mWebPageUrl = webPageUrl;
    }

    public Bitmap getThumb() {
        return mThumb;
    }

    public void setThumb(Bitmap thumb) {
        this.mThumb = thumb;
    }
}
