/*
 * Lazily reads the backend, OSS and H5 addresses from IpConsUtil on first request and keeps each
 * in its own per-instance field, so later calls on the same instance return the cached value
 * without asking IpConsUtil again.
 */
package com.daldevan.common.url

import com.daldevan.common.init.IpConsUtil

/**
 * IP地址抽象
 */
abstract class BaseDaldeVanUrl : IDaldeVanUrl {
    /**
     * 地址缓存数据
     */
    private var defaultIp: String? = null
    private var ossIp: String? = null
    private var h5Ip: String? = null
    /**
     * 获取后台地址
     *
     * @return String
     */
    protected fun getDefaultIp(): String {
        // If IpConsUtil yields null, the field stays null and the !! below throws
        // NullPointerException; the same holds for the OSS and H5 getters.
        if (null == defaultIp) {
            defaultIp = IpConsUtil.getInstance().defaultIp
        }
        return defaultIp!!
    }

    protected fun getOssIp(): String {
        if (null == ossIp) {
            ossIp = IpConsUtil.getInstance().ossIp
        }
        return ossIp!!
    }

    protected fun getH5Ip(): String {
        if (null == h5Ip) {
            h5Ip = IpConsUtil.getInstance().h5Ip
        }
        return h5Ip!!
    }
}
