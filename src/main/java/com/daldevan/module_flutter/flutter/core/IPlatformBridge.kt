/*
 * Declares the native operations a Flutter page can call, generic over the argument type P and the
 * Callback type used for replies.
 */
package com.daldevan.module_flutter.flutter.core

/**
 * Methods that take a Callback answer through it, and the rest only take arguments and return
 * nothing.
 */
interface IPlatformBridge<P, Callback> {
    /**
     * 显示alert
     */
    fun showAlert(arguments: P)
    fun goToNative(p: P)
    fun getUserInfo(callback: Callback)
    fun getTimConfig(callback: Callback)
    fun getSelectCouponList(p: P, callback: Callback)
    fun getMedia(p: P, callback: Callback)
    fun getMediaUpload(p: P, callback: Callback)
    fun sendSmsVerificationCode(p: P, callback: Callback)
    fun onBack(p: P)
    fun getHost(callback: Callback)
    fun goToNativeWeb(arguments: P)
    fun getHeaderParams(callback: Callback)
    fun shareLink(arguments: P)
    fun shareMiniProgramPopup(arguments: P)
    fun shareMiniProgram(arguments: P)
    fun sharePoster(arguments: P)
    fun goToNativeCover(p: P)
}
