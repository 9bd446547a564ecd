/*
 * UAT-environment variant in which each property passes through the matching address cached by
 * BaseDaldeVanUrl.
 */
package com.daldevan.common.url

class DebugUATDaldeVanUrl: BaseDaldeVanUrl() {
    override val backendUrl: String?
        get() = getDefaultIp()

    override val ossUrl: String?
        get() = getOssIp()

    override val h5Url: String?
        get() = getH5Ip()
}
