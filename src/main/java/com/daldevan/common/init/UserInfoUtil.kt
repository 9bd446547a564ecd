/*
 * Keeps the signed-in user's token, phone and profile in a private SharedPreferences file, with
 * in-memory copies filled lazily on first read and replaced by each save. The profile is stored as
 * Gson JSON, and getCurrentPackage, the haveIdentity overloads, haveVip and isAuthentication
 * derive permissions from it and from an EquityPackage grade string. Push calls go to pushListener
 * and are dropped while it is null. Reads and saves pass ContextUtil.checkInit, which throws until
 * ContextUtil.init has run.
 */
package com.daldevan.common.init

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.text.TextUtils

import com.google.gson.Gson
import com.daldevan.common.model.EquityPackage
import com.daldevan.common.model.UserInfoBean

/**
 * 用户信息工具类
 */
class UserInfoUtil {

    companion object {

        private const val SP_KEY_USER = "key_user"
        private const val KEY_TOKEN = "token"
        private const val PHONE_TOKEN = "phone"
        private const val KEY_USER_INFO = "userInfo"

        // Callers use both .instance and .getInstance().
        @JvmField
        val instance = UserInfoUtil()

        fun getInstance() = instance
    }

    /**
     * In-memory caches of the stored values; null or empty means the next getter reads
     * SharedPreferences again.
     */
    private var phone: String? = null
    private var token: String? = null
    private var userInfo: UserInfoBean? = null
    private var userAgent: String? = null
    private var channel: String? = null
    var pushListener:PushListener? = null

    // Callers read these getter functions as properties too.
    val nowToken: String? @JvmName("nowToken") get() = getNowToken()
    val nowUserInfo: UserInfoBean? @JvmName("nowUserInfo") get() = getNowUserInfo()
    val currentPackage: EquityPackage? @JvmName("currentPackage") get() = getCurrentPackage()
    val isChildAccount: Boolean @JvmName("isChildAccountValue") get() = isChildAccount()

    fun setUserAgent(userAgent: String?) {
        this.userAgent = userAgent
    }

    fun setChannel(channel:String?) {
        this.channel = channel

    }
    /**
     * Unset and empty values both come back as an empty string, so this method does not return
     * null.
     */
    fun getUserAgent(): String {
        if (!userAgent.isNullOrEmpty()) {
            return userAgent!!
        }
        return ""
    }
    /**
     * An unset or empty channel falls back to a fixed channel string rather than an empty one.
     */
    fun getChannel() :String {
        if(!channel.isNullOrEmpty()) {
            return channel!!
        }
        return "ANDROID_CHANNEL_OPPO"
    }

    /**当前用户身份是否为给定身份之一
     * 如果vip为true则还要求权益包等级为2或3
     * */
    fun haveIdentity(equityPackage: EquityPackage?, vip: Boolean, vararg identity: String): Boolean {
        // Returns true on the first identity equal to the user's identity, provided vip is false
        // or the package grade is "2" or "3". Example: user identity "A", grade "1":
        // haveIdentity(pkg, true, "A") gives false, haveIdentity(pkg, false, "A") gives true. A
        // null package or missing user info gives false before any identity is checked.
        if (equityPackage == null || getNowUserInfo() == null) {
            return false
        }
        for (s in identity) {
            if (getNowUserInfo()!!.identity == s) {
                if (vip) {
                    if ("3" == equityPackage.grade || "2" == equityPackage.grade) {
                        return true
                    }
                } else {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Picks the first entry of the user's identityPackage list whose identity equals the user's
     * identity; null when the user, the list or the identity is missing or nothing matches.
     */
    fun getCurrentPackage(): EquityPackage? {
        val nowUserInfo = getNowUserInfo()
        if (nowUserInfo != null) {
            if (!nowUserInfo.identityPackage.isNullOrEmpty()
                && !nowUserInfo.identity.isNullOrEmpty()
            ) {
                nowUserInfo.identityPackage?.forEach { identityPackage ->
                    if (nowUserInfo.identity == identityPackage.identity) {
                        return identityPackage
                    }
                }
            }
        }
        return null
    }

    /**
     * 是否购买vip等级会员
     */
    fun haveVip(equityPackage: EquityPackage?): Boolean {
        // Only grade "3" counts here; haveIdentity also accepts "2", and isAuthentication accepts
        // only "2".
        if (equityPackage == null) {
            return false
        }
        if ("3" == equityPackage.grade) {
            return true
        }
        return false
    }

    /**
     * 是否具有身份（等级为2或3）
     */
    fun haveIdentity(equityPackage: EquityPackage?): Boolean {
        if (equityPackage == null) {
            return false
        }
        if ("3" == equityPackage.grade ||  "2" == equityPackage.grade) {
            return true
        }
        return false
    }

    /**
     * 是否认证
     */
    fun isAuthentication(equityPackage: EquityPackage?): Boolean {
        if (equityPackage == null) {
            return false
        }
        if (  "2" == equityPackage.grade) {
            return true
        }
        return false
    }

    /**
     * A non-empty cached token is returned as is; otherwise the stored value is read and cached,
     * and an empty string rather than null comes back when none is stored, so an empty result
     * causes a fresh read on the next call.
     */
    fun getNowToken(): String? {
        if (ContextUtil.instance.checkInit()) {
            if (token.isNullOrEmpty()) {
                token = getKeyUserSharedPreferences().getString(KEY_TOKEN, "")
                if (TextUtils.isEmpty(token)) {
                    return ""
                }
                return token
            }
        }

        return token
    }


    /**
     * Follows the same lazy load as getNowToken, giving an empty string when no phone is stored.
     */
    fun getNowPhone(): String? {
        if (ContextUtil.instance.checkInit()) {
            if (phone.isNullOrEmpty()) {
                phone = getKeyUserSharedPreferences().getString(
                    PHONE_TOKEN, "")
                if (!TextUtils.isEmpty(phone)) {
                    return phone
                }
                return ""
            }
        }
        return phone
    }

    private fun getKeyUserSharedPreferences(): SharedPreferences {
        return ContextUtil.instance.getContext()
            .getSharedPreferences(SP_KEY_USER, Context.MODE_PRIVATE)
    }


    /**
     * 返回用户Id
     */
    fun getUserId(): String {
        if (ContextUtil.instance.checkInit()) {
            if (getNowUserInfo() != null && getNowUserInfo()!!.userId != null) {
                return getNowUserInfo()!!.userId!!
            }
        }
        return ""
    }

    /**
     * 保存用户基础信息到SharedPreferences
     */
    fun saveUserInfo(userInfoBean: UserInfoBean?) {
        // Passing null clears only the in-memory copy; the stored JSON stays, so the next
        // getNowUserInfo loads it again.
        if (ContextUtil.instance.checkInit()) {
            val gson = Gson()
            this.userInfo = userInfoBean
            if (null != userInfoBean) {
                getKeyUserSharedPreferences()
                    .edit()
                    .putString(KEY_USER_INFO, gson.toJson(userInfoBean))
                    .apply()
            }
        }
    }

    fun saveToken(token: String?) {
        if (ContextUtil.instance.checkInit()) {
            this.token = token
            getKeyUserSharedPreferences().edit().putString(KEY_TOKEN, token).apply()
        }
    }

    fun savePhone(phone: String?) {
        if (ContextUtil.instance.checkInit()) {
            this.phone = phone
            getKeyUserSharedPreferences().edit().putString(PHONE_TOKEN, phone).apply()
        }
    }

    /**
     * 是否为子账户
     */
    fun isChildAccount(): Boolean {
        if (ContextUtil.instance.checkInit()) {
            // Goes through getNowUserInfo, so the stored user info is loaded when the cache is
            // still empty in this process.
            if (null != getNowUserInfo()) {
                return "SUB_ACCOUNT" == userInfo!!.accountType
            }
        }
        return false
    }

    /**
     * The cached profile wins; otherwise the JSON saved by saveUserInfo is parsed with Gson and
     * cached, and null comes back when nothing is stored.
     */
    fun getNowUserInfo(): UserInfoBean? {
        if (ContextUtil.instance.checkInit()) {
            if (userInfo != null) {
                return userInfo
            }
            val string = getKeyUserSharedPreferences().getString(KEY_USER_INFO, "")
            if (TextUtils.isEmpty(string)) {
                return null
            }
            val gson = Gson()
            userInfo = gson.fromJson(string, UserInfoBean::class.java)
            return userInfo
        }
        return null
    }

    fun pushOnResume(context: Activity?) {
        pushListener?.onResume(context)
    }

    fun pushOnPause(context: Activity?) {
        pushListener?.onPause(context)
    }

    fun bindAccount(context: Context?, userId: Long, deviceToken: String?) {
        pushListener?.bindAccount(context, userId, deviceToken)
    }

    fun clearAccount(context:Context?) {
        pushListener?.clearAccount(context)
    }

    /**
     * Memory caches are reset first, the push account is cleared through pushListener, then the
     * whole key_user file is emptied, removing token, phone and profile together.
     */
    fun clearAll() {
        token = null
        phone = null
        userInfo = null
        clearAccount(ContextUtil.instance.getContext())
        getKeyUserSharedPreferences().edit().clear().apply()
    }

}
