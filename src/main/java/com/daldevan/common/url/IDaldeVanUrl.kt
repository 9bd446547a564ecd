/*
 * Declares the nullable backend, OSS and H5 addresses that each environment variant supplies.
 */
package com.daldevan.common.url

/**
 * IP地址抽象
 */
interface IDaldeVanUrl {
    val backendUrl: String?
    val ossUrl: String?
    val h5Url: String?
}
