/*
 * Exposes a fixed set of native methods to JavaScript running in an Android WebView. Each method
 * carries @JavascriptInterface, so page script can call it by name, and each passes its argument
 * and return value straight to the IJsMethod given to the constructor. The class implements
 * IJsMethod itself, so its methods match the handler's one for one and it adds no logic of its
 * own. WebView runs such calls on a background thread rather than the UI thread, so the handler
 * must switch threads before touching views.
 */
package com.daldevan.module_web.js;

import android.webkit.JavascriptInterface;

/**
 * @description:js调用Android方法
 */
public class CommonJs implements IJsMethod {

	/**
	 * Handler that receives every call; it is set once in the constructor and never replaced, so a
	 * null handler fails with NullPointerException on the first call.
	 */
	private IJsMethod mIJsMethod;

	public CommonJs(IJsMethod IJsMethod) {
		mIJsMethod = IJsMethod;
	}

	/**
	 * [上传照片]
	 *
	 */
	@Override
	@JavascriptInterface
	public boolean native_chooseAndUploadMedia(String o) {
		// The handler's boolean goes back to the script as the call's return value.
		return mIJsMethod.native_chooseAndUploadMedia(o);
	}

	/**
	 * [分享图片]
	 *
	 */
	@JavascriptInterface
	@Override
	public void native_shareImage(String dataJson) {
		mIJsMethod.native_shareImage(dataJson);
	}

	/**
	 * [分享链接]
	 *
	 */
	@JavascriptInterface
	@Override
	public void native_shareLink(String o) {
		mIJsMethod.native_shareLink(o);
	}

	/**
	 * [分享海报]
	 *
	 */
	@JavascriptInterface
	@Override
	public void native_sharePoster(String o) {
		mIJsMethod.native_sharePoster(o);
	}

	/**
	 * [获取用户token]
	 *
	 */
	@JavascriptInterface
	@Override
	public String native_getUserToken() {
		// The handler's String goes back to the script as the call's return value; the void
		// methods return nothing to it.
		return mIJsMethod.native_getUserToken();
	}

	/**
	 * [获取用户信息]
	 *
	 */
	@JavascriptInterface
	@Override
	public String native_getCurrentUserInfo() {
		
		return mIJsMethod.native_getCurrentUserInfo();
	}

	/**
	 * [分享小程序]
	 *
	 */
	@JavascriptInterface
	@Override
	public void native_shareMiniProgram(String o) {
		
		mIJsMethod.native_shareMiniProgram(o);
	}

	/**
	 * [关闭页面]
	 *
	 */
	@JavascriptInterface
	@Override
	public void native_closeWeb() {
		
		mIJsMethod.native_closeWeb();
	}

	/**
	 * [获取系统信息]
	 *
	 */
	@JavascriptInterface
	@Override
	public void native_getSystemInfo(String o) {
		
		mIJsMethod.native_getSystemInfo(o);
	}

	/**
	 * [跳转其他页面]
	 *
	 */
	@Override
	@JavascriptInterface
	public boolean native_jumpPage(String o) {
		
		return mIJsMethod.native_jumpPage(o);
	}

	/**
	 * [刷新页面]
	 *
	 */
	@JavascriptInterface
	@Override
	public void native_refresh(String o) {
		
		mIJsMethod.native_refresh(o);
	}

	/**
	 * [更多按钮]
	 *
	 */
	@JavascriptInterface
	@Override
	public void native_configMoreButton(String o) {
		
		mIJsMethod.native_configMoreButton(o);
	}

	/**
	 * [alert]
	 *
	 */
	@JavascriptInterface
	@Override
	public void native_alert(String o) {
		
		mIJsMethod.native_alert(o);
	}

	/**
	 *
	 * [关闭页面本方法做h5页面嵌套使用]
	 *
	 */

	@JavascriptInterface
	@Override
	public void native_closeWeb(String o) {
		
		mIJsMethod.native_closeWeb(o);
	}

	/**
	 *
	 * [直接分享链接]
	 *
	 */
	@JavascriptInterface
	@Override
	public void native_directShareLink(String o) {
		
		mIJsMethod.native_directShareLink(o);
	}

	/**
	 *
	 * [直接分享图片]
	 *
	 */
	@JavascriptInterface
	@Override
	public void native_directShareImage(String o) {
		
		mIJsMethod.native_directShareImage(o);
	}

	/**
	 *
	 * [保存图片方法]
	 *
	 */
	@JavascriptInterface
	@Override
	public void native_saveImage(String o) {
		
		mIJsMethod.native_saveImage(o);
	}

}
