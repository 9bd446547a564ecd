/*
 * Test-environment variant that returns the backend, OSS and H5 addresses cached by
 * BaseDaldeVanUrl unchanged.
 */
package com.daldevan.common.url

/**
 * @ Description: 测试包ip地址
 */
class DebugTestDaldeVanUrl : BaseDaldeVanUrl() {
    override val backendUrl: String
        get() = getDefaultIp()

    override val ossUrl: String
        get() = getOssIp()

    override val h5Url: String?
        get() = getH5Ip()
}
