/*
 * Persists small app flags and strings in one private SharedPreferences file, each under its own
 * key. Each setter writes with apply, so later reads see the change at once while the disk write
 * finishes in the background. Every access resolves the file through ContextUtil, so
 * ContextUtil.init must run first or checkInit throws.
 */
package com.daldevan.common.init

import android.content.Context
import android.content.SharedPreferences
import android.text.TextUtils

/**
 * 用于保存各种草稿信息
 */
object DraftUtils {

    private const val SP_DRAFT = "SP_DRAFT"
    private const val SP_KEY_LAUNCH_AD = "SP_KEY_LAUNCH_AD"
    private const val SP_AGREE_AGREEMENT = "SP_AGREE_AGREEMENT"
    private const val SP_IGNORE_VERSION = "SP_IGNORE_VERSION"
    private const val SP_AGREE_CONTACTS = "SP_AGREE_CONTACTS"

    private fun getSharePreference(spName: String): SharedPreferences? {
        return ContextUtil.instance.getContext().getSharedPreferences(spName, Context.MODE_PRIVATE)
    }

    /**
     * 保存欢迎页广告
     */
    fun saveLaunchAd(launchAdUrl: String?) {
        val sharePreference = getSharePreference(
            SP_DRAFT
        ) ?: return

        val lastLaunchAd = sharePreference.getString(SP_KEY_LAUNCH_AD, null)

        // TextUtils.equals treats two nulls as equal, so saving the URL already stored, or null
        // when nothing is stored, writes nothing.
        if (TextUtils.equals(launchAdUrl, lastLaunchAd)) {
            return
        }

        val edit = sharePreference.edit()
        edit.putString(SP_KEY_LAUNCH_AD, launchAdUrl)
        edit.apply()
    }

    fun getLaunchAd(): String? {
        val sharePreference = getSharePreference(
            SP_DRAFT
        ) ?: return null
        return sharePreference.getString(SP_KEY_LAUNCH_AD, null)
    }

    fun setAgreeAgreement() {
        val sharePreference = getSharePreference(
            SP_DRAFT
        ) ?: return
        sharePreference.edit().putBoolean(SP_AGREE_AGREEMENT, true).apply()
    }

    fun getAgreeAgreement(): Boolean {
        val sharePreference = getSharePreference(
            SP_DRAFT
        ) ?: return false
        // Stays false until setAgreeAgreement runs; nothing in this object sets it back to false.
        return sharePreference.getBoolean(SP_AGREE_AGREEMENT, false)
    }

    /**
     * 忽略版本
     */
    fun setIgnoreVersion(ignoreVersion: String) {
        val sharePreference = getSharePreference(
            SP_DRAFT
        ) ?: return
        sharePreference.edit().putString(SP_IGNORE_VERSION, ignoreVersion).apply()
    }

    /**
     * 获取忽略的版本
     */
    fun getIgnoreVersion(): String? {
        val sharePreference = getSharePreference(
            SP_DRAFT
        ) ?: return ""
        // Returns an empty string, not null, when no version has been ignored, so callers can
        // compare without a null check.
        return sharePreference.getString(SP_IGNORE_VERSION, "")
    }

    /**
     * 记录权限是否允许
     */
    fun setAgreeContacts(isAgree: Boolean) {
        val sharePreference = getSharePreference(
            SP_DRAFT
        ) ?: return
        sharePreference.edit().putBoolean(SP_AGREE_CONTACTS, isAgree).apply()
    }

    /**
     * 获取是否记录通讯录权限
     */
    fun getAgreeContacts(): Boolean {
        val sharePreference = getSharePreference(
            SP_DRAFT
        ) ?: return false
        // The default is true, so before setAgreeContacts is ever called the permission counts as
        // agreed.
        return sharePreference.getBoolean(SP_AGREE_CONTACTS, true)
    }


}
