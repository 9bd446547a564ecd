/*
 * Pairs a route path with a native flag; both are fixed at construction.
 */
package com.daldevan.common.model

class RouterBean(
    val path: String,//路由
    val isNative: Boolean,//是否本地
)
