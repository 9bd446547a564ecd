/*
 * Each method returns a string map: headers, host URLs or TIM config.
 */
package com.daldevan.common.http.interceptor

/**
 * 用来与flutter进行交互的数据接口
 */
public interface IHttpBridge {

    fun getHttpHeader(): MutableMap<String, String>

    fun getHost(): MutableMap<String, String>

    fun getTimConfig(): MutableMap<String, String>
}
