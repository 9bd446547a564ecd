/*
 * Release-environment variant that returns fixed addresses and never reads IpConsUtil; the backend
 * and OSS addresses are identical.
 */
package com.daldevan.common.url

class ReleaseDaldeVanUrl : BaseDaldeVanUrl() {
    override val backendUrl: String?
        get() = "https://api.shop.example"

    override val ossUrl: String?
        get() = "https://api.shop.example"

    override val h5Url: String?
        get() = "https://h5.shop.example"
}
