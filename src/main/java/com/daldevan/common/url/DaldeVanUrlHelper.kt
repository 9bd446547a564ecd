/*
 * Chooses one IDaldeVanUrl implementation for the running environment and keeps it for the rest of
 * the process. The type property maps the configured default address to one of four environment
 * codes, but only in debug builds; a non-debug build always gets URL_RELEASE. The daldeVanUrl
 * property switches on that code once and caches the object, so a later change to the configured
 * address does not switch implementations.
 */
package com.daldevan.common.url

import com.daldevan.android.lib.init.AppInit
import com.daldevan.common.init.IpConsUtil

object DaldeVanUrlHelper {
    /** 开发环境地址  */
    const val URL_DEBUG = 0x01

    /** 测试环境地址  */
    const val URL_TEST = 0x02

    /** 线上环境地址  */
    const val URL_RELEASE = 0x03

    /** UAT环境地址  */
    const val URL_UAT = 0x04


    private var daldeVanUrlCache: IDaldeVanUrl? = null

    // Kotlin callers also call getDaldeVanUrl().
    fun getDaldeVanUrl(): IDaldeVanUrl = daldeVanUrl

    val daldeVanUrl: IDaldeVanUrl
        @JvmName("daldeVanUrl") get() {
            if (null == daldeVanUrlCache) {
                // The else branch falls back to ReleaseDaldeVanUrl, although type only ever
                // returns one of the four defined codes.
                daldeVanUrlCache = when (type) {
                    URL_DEBUG -> DebugDaldeVanUrl()
                    URL_TEST -> DebugTestDaldeVanUrl()
                    URL_RELEASE -> ReleaseDaldeVanUrl()
                    URL_UAT -> DebugUATDaldeVanUrl()
                    else -> ReleaseDaldeVanUrl()
                }
            }
            return daldeVanUrlCache!!
        }

    /**
     * 获取后台的数据，判断默认的环境变量是哪个 然后在切换
     * @return Int
     */
    val type: Int
        get() {
            var type = URL_RELEASE
            // Example: a debug build whose default address matches none of the three listed values
            // gets URL_DEBUG, and therefore DebugDaldeVanUrl. Matching uses exact string equality,
            // so a trailing slash counts as no match.
            if (AppInit.DEBUG) {
                val defaultIp = IpConsUtil.getInstance().defaultIp
                when {
                    //测试环境
                    defaultIp == "http://203.0.113.10:17097" -> type = URL_TEST
                    //UAT环境
                    defaultIp == "http://203.0.113.10:27097" -> type = URL_UAT
                    //线上环境
                    defaultIp == "https://api.shop.example" -> type = URL_RELEASE
                    else -> type = URL_DEBUG//开发环境
                }
            }
            return type
        }

}
