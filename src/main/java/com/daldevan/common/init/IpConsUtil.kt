/*
 * Supplies server base addresses and app identifiers, reading overrides from a private
 * SharedPreferences file named by SP_IP and falling back to built-in defaults. setIp writes an
 * override under one of the KEY_ constants, and each getter reads its matching key, so the key
 * passed to setIp decides which getter changes. Every read and write first calls
 * ContextUtil.checkInit, which throws until ContextUtil.init has run.
 */
package com.daldevan.common.init

import android.content.Context
import android.content.SharedPreferences

class IpConsUtil {

    companion object {
        private const val SP_IP = "ip"
        const val KEY_IP = "DEFAULT_IP"
        const val KEY_OSS_IP = "OSS_IP"
        const val KEY_H5_IP = "H5_IP"
        const val KEY_OSS_BUCKET_NAME = "OSS_BUCKET_NAME"
        const val KEY_WE_CHAT_APP_ID = "WE_CHAT_APP_ID"
        const val KEY_QQ_APP_ID = "QQ_APP_ID"

        // Callers use both .instance and .getInstance().
        @JvmField
        val instance = IpConsUtil()

        fun getInstance() = instance
    }

    // Callers read these getter functions as properties too.
    val defaultIp: String @JvmName("defaultIp") get() = getDefaultIp()
    /**
     * Each property re-reads SharedPreferences on every access and nothing is cached in memory, so
     * a value stored by setIp shows on the next read.
     */
    val ossIp: String @JvmName("ossIp") get() = getOssIp()
    val h5Ip: String @JvmName("h5Ip") get() = getH5Ip()
    val ossBucketName: String @JvmName("ossBucketName") get() = getOssBucketName()

    // 默认ip
    private val normalDefaultIp = "http://203.0.113.10:7097"
    // 默认oss 图片基础地址
    private val normalOssIp = "http://203.0.113.10:7097"
    // 默认h5地址
    private val normalH5Ip = "http://203.0.113.10:7071"

    private fun getIPSharedPreferences(): SharedPreferences {
        return ContextUtil.instance.getContext().getSharedPreferences(SP_IP, Context.MODE_PRIVATE)
    }

    /**
     * Android treats putString with a null value as removing the key, so setIp(KEY_H5_IP, null)
     * makes getH5Ip return normalH5Ip again.
     */
    fun setIp(ipType: String, ip: String?) {
        if (ContextUtil.instance.checkInit()) {
            getIPSharedPreferences().edit().putString(ipType, ip).apply()
        }
    }

    //获取默认ip
    fun getDefaultIp(): String {
        return if (ContextUtil.instance.checkInit()) {
            getIPSharedPreferences().getString(KEY_IP, normalDefaultIp) ?: normalDefaultIp
        } else normalDefaultIp
    }

    //获取oss bucket name地址
    fun getOssBucketName(): String {
        return if (ContextUtil.instance.checkInit()) {
            // The bucket name and the two app-id getters have no built-in default, so they return
            // an empty string until setIp stores a value.
            getIPSharedPreferences().getString(KEY_OSS_BUCKET_NAME, "") ?: ""
        } else {
            ""
        }
    }

    //获取oss 图片基础地址
    fun getOssIp(): String {
        return if (ContextUtil.instance.checkInit()) {
            getIPSharedPreferences().getString(KEY_OSS_IP, normalOssIp) ?: normalOssIp
        } else normalOssIp
    }

    //获取h5地址
    fun getH5Ip(): String {
        return if (ContextUtil.instance.checkInit()) {
            getIPSharedPreferences().getString(KEY_H5_IP, normalH5Ip) ?: normalH5Ip
        } else normalH5Ip
    }

    //获取微信APPID
    fun getWeChatAPPId(): String {
        return if (ContextUtil.instance.checkInit()) {
            getIPSharedPreferences().getString(KEY_WE_CHAT_APP_ID, "") ?: ""
        } else ""
    }

    //获取qqAPPID
    fun getQqAppId(): String {
        return if (ContextUtil.instance.checkInit()) {
            getIPSharedPreferences().getString(KEY_QQ_APP_ID, "") ?: ""
        } else ""
    }
}
