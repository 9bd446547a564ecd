/*
 * Declares the native operations a web page may request, each taking one string argument or none.
 * CommonJs forwards each of its script-callable methods to an implementation of this interface.
 */
package com.daldevan.module_web.js;

/**
 * Implementations are reached through CommonJs on the WebView's background thread; native_closeWeb
 * is overloaded, with and without a string.
 */
public interface IJsMethod {
	/**
	 * [上传照片]
	 *
	 */
	boolean native_chooseAndUploadMedia(String json);

	/**
	 *
	 * [分享图片]
	 *
	 */
	void native_shareImage(String json);

	/**
	 *
	 * [分享链接]
	 *
	 */
	void native_shareLink(String json);

	/**
	 *
	 * [分享海报]
	 *
	 */
	void native_sharePoster(String json);

	/**
	 *
	 * [获取用户token]
	 *
	 */
	String native_getUserToken();

	/**
	 *
	 * [获取用户信息]
	 *
	 */
	String native_getCurrentUserInfo();

	/**
	 *
	 * [分享小程序]
	 *
	 */
	void native_shareMiniProgram(String o);

	/**
	 *
	 * [关闭页面]
	 *
	 */
	void native_closeWeb();

	/**
	 *
	 * [获取系统信息]
	 *
	 */
	void native_getSystemInfo(String o);

	/**
	 *
	 * [跳转其他页面]
	 *
	 */
	boolean native_jumpPage(String o);

	/**
	 *
	 * [刷新页面]
	 *
	 */
	void native_refresh(String o);

	/**
	 *
	 * [更多按钮]
	 *
	 */
	void native_configMoreButton(String o);

    /**
     *
     * [alert]
     *
     */
    void native_alert(String o);

    /**
     *
     * [关闭页面本方法做h5页面嵌套使用]
     *
     */
    void native_closeWeb(String o);

    /**
     *
     * [直接分享链接]
     *
     */

    void native_directShareLink(String o);

    /**
     *
     * [直接分享图片]
     *
     */
    void native_directShareImage(String o);

    /**
     *
     * [保存图片方法]
     *
     */
    void native_saveImage(String o);
}
