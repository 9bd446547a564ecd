package com.daldevan.common.url

/**
 * DaldeVanUrlHelper picks this variant for any unmatched debug default IP.
 */
class DebugDaldeVanUrl : BaseDaldeVanUrl() {

    override val backendUrl: String
        get() = getDefaultIp()

    override val ossUrl: String
        get() = getOssIp()

    override val h5Url: String?
        get() = getH5Ip()
}
