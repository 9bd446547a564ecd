package com.daldevan.social.share_media;

/**
 * 分享媒体（网页，图片。。。）
 */

public interface IShareMedia {


}
