/*
 * Wraps one IHttpBridge in an AbsModel so it can be fetched via getHttpBridge.
 */
package com.daldevan.common.http.interceptor

import com.daldevan.base.utils.provider.AbsModel

class FlutterHttpBridge(httpBridge: IHttpBridge) : AbsModel() {

    private val httpBridge: IHttpBridge = httpBridge

    fun getHttpBridge() = httpBridge

}
