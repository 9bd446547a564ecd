/*
 * Holds one user's account data and package lists, and derives display values from it. The phone,
 * name and number each take a sub-account field when accountType is "SUB_ACCOUNT", else a
 * main-account field; each property calls its get function.
 */
package com.daldevan.common.model

/**
 * Being a data class, equals, hashCode, copy and toString cover only these constructor parameters,
 * not the derived properties.
 */
data class UserInfoBean(
    var birthday: String?,
    val codeIdentityLetter: String?,
    val companyName: String?,
    val memberCode: String?,
    val identity: String?,
    var imageUrl: String?,
    val nickName: String?,
    val phone: String?,
    var realPhone: String?,
    val sex: Int?,
    val isAuth: String?,
    val token: String?,
    val userId: String?,
    val deviceToken: String?,
    val userName: String?,
    var isNewUser: Boolean?,
    var netRedId: String?,
    var wxOpenId: String?,
    var qqOpenId: String?,
    var mainStatus: String?,
    var identityPackage: MutableList<EquityPackage>?,//身份包
    var materialAuthVO: MutableList<CertificationPackage>?,//资质包
    var equityReceiveList: MutableList<RightsPackage>?,//权益包
    var identityTagCode: String?,
    var subId: String?,
    var subName: String?,
    var subPhone: String?,
    var subaccountMaximum: Int,
    var accountType: String?,
    var applyGroupId: Number?,
    var signInGroupId: Number?,
    var sendRecordId: String?,
    var skuPrice: String?,
    var unitName: String?,
    var signInGroupName: String?,
    var expiryStatus: String?,
    var expiryTime: String?,
    var isInvestmentApply: Boolean?,
    val position: String?,
    val positionName: String?,
    val teamUserId: String?,
    var cardLabelList: MutableList<TagsPackge>?,
    var isAllExpire: Int?
){
    // Callers read it as a property too.
    val accountPhone: String? @JvmName("accountPhone") get() = getAccountPhone()
    /**
     * The JvmName renames each getter so it does not clash on the JVM with the same-named get
     * function.
     */
    val showName: String? @JvmName("showName") get() = getShowName()
    val showNumber: String? @JvmName("showNumber") get() = getShowNumber()

    //获取用户账号手机号（子账号取子账号手机号）
    fun getAccountPhone(): String? {
        // A null accountType counts as main account; a sub-account with null subPhone yields null,
        // not phone.
        return if ("SUB_ACCOUNT" == accountType) {
            subPhone
        } else phone
    }

    //获取用户名字（子账号取子账号名）
    fun getShowName(): String? {
        return if ("SUB_ACCOUNT" == accountType) {
            subName
        } else nickName
    }

    //获取用户的编号（子账号取子账号id，否则取会员号）
    fun getShowNumber(): String? {
        // For example, accountType "SUB_ACCOUNT" with subId "7" gives "7"; any other type gives
        // memberCode.
        return if ("SUB_ACCOUNT" == accountType) {
            subId
        } else memberCode
    }
}
