/*
 * Holds one task listing and turns its raw fields into display values. Most getters return null or
 * an empty string when their source fields are blank, so callers can hide the matching view.
 * Whether the task is a direct-employment one (demandObject equals a fixed constant) decides the
 * title and the content heading. It also decides whether commission or goods text can appear at
 * all. Contact getters expose wechatId and markPhone only when isShowContact is "1". Reward text
 * also needs anyReward to be 1, with rewardWay 1 or 3 for commission and 2 or 3 for goods.
 */
package com.daldevan.common.model

import com.valnotia.common.ext.getNotEmptyList
import com.daldevan.android.lib.util.ListUtil
import com.daldevan.common.utils.StringUtil

data class TaskBean(
    val anyReward: Int,
    val applyCount: Int?,  //申请总次数
    val commissionDetail: String?, // 佣金内容
    val demandObject: String?,  //EM_RELEASE_DEMAND_OBJECT_DIRECTEMPLOYMENT 直接雇佣EM_RELEASE_DEMAND_OBJECT_HERMITAGE 私单
    val coverImg: String,
    val demandDetails: String,
    val expirationDate: String,
    val goodsName: String?,
    val goodsValue: String?,  // 货品金额
    val headImg: String,
    val id: String,
    val grade: String?,
    val authGrade: String?,
    val collectionFlag: String?, //0没收藏1收藏
    val identityName: String, //CC_ALL_IDENTITY_HULIWANG
    val identityNames: List<String>?, //CC_ALL_IDENTITY_HULIWANG
    val isAlways: Int,
    var nickName: String?,
    val releaseTimeMsg: String?,
    val rewardWay: Int,
    val title: String?, //任务头部标题
    var isShowContact: String,
    var name: String,
    var markPhone: String?,
    var wechatId: String?,
    var position: String?, //当demandObject 直接雇佣身份时--直接用这个做为标题
    var education: String?,
    var term: String?,
    var cityName: String?,
    var districtName: String?,
    var monthlyMax: String?,
    var monthlyMin: String?,
    var showLevel: Int?, //点赞数
    var nativeSelfLevel: Int? //点赞用户我的等级

) {

    fun showLevelTip() = false

    /**
     * Both parts must be non-empty: cityName "A" with districtName "B" gives "AB", but a missing
     * district gives null rather than the city alone.
     */
    val address: String?
        get() = if (!districtName.isNullOrEmpty() && !cityName.isNullOrEmpty())
            "$cityName$districtName"
        else null

    /**
     * True when contact is shown and at least one of wechatId or markPhone is non-empty.
     */
    fun showPopupWindow() = (isShowContact.equals("1") && !wechatId.isNullOrEmpty()) ||
        (isShowContact.equals("1") && markPhone.isNullOrEmpty().not())


    /**
     * An empty wechatId is mapped to null, so callers only need a null check.
     */
    fun getWeChat(): String? = if (isShowContact.equals("1")) wechatId.isNullOrEmpty().let {
        if (it) null
        else wechatId
    } else null

    fun geRealMarkPhone(): String? = if (isShowContact.equals("1") && markPhone.isNullOrEmpty().not())
        markPhone.run {
            this
        } else null

    /**
     * Treats an empty term the same as an absent one.
     */
    fun getRealTerm(): String? {
        if (term.isNullOrEmpty()) {
            return null
        }
        return term
    }

    fun getRealEducation(): String? {
        if (education.isNullOrEmpty()) {
            return null
        }
        return education
    }

    fun haveApplyNum() = applyCount != null && applyCount > 0

    /**
     * Needs both bounds: min "3000" and max "5000" give "3000-5000", and either one missing gives
     * an empty string.
     */
    fun getMonthly() = if (monthlyMax == null || monthlyMin == null) ""
    else "$monthlyMin-$monthlyMax"

    fun getTaskCommission(): String? {
        if (isDirectEmployment()) {
            return null
        }
        // rewardWay 3 passes this check and the one in getTaskGoods, so both commission and goods
        // can be shown.
        if (anyReward != 1 || (rewardWay != 1 && rewardWay != 3)) {
            return null
        }
        return if (!commissionDetail.isNullOrEmpty()) {
            commissionDetail
        } else null
    }

    /**
     * 任务悬赏的标题（兼容处理直接雇佣）
     */
    fun getRealTitle(): String? {
        return if (isDirectEmployment()) {
            position
        } else {
            title
        }
    }

    /**
     * A null demandObject compares unequal, so it counts as not direct employment.
     */
    fun isDirectEmployment(): Boolean =
        "EM_RELEASE_DEMAND_OBJECT_DIRECTEMPLOYMENT" == demandObject

    fun taskContentTextTitle(): String {
        return if (isDirectEmployment()) {
            "职位描述 "
        } else {
            "需求"
        }
    }

    /**
     * With releaseTimeMsg "X" and applyCount 5 this gives "X发布 ｜ ". The separator is added
     * whenever the count is positive, even if releaseTimeMsg is null.
     */
    fun getReleaseTimeMsg1(): String = StringBuffer().apply {
        releaseTimeMsg?.let {
            append(it)
            append("发布")
        }
        if (haveApplyNum()) {
            append(" ｜ ")
        }
    }.toString()

    fun showCoverImg(): Boolean {
        return StringUtil.isEmpty(coverImg).not()
    }

    /**
     * Returns null when the list from getNotEmptyList is empty. Otherwise it returns ListUtil's
     * "/"-separated string.
     */
    fun getIdentityNamesString(): String? {
        return identityNames.getNotEmptyList().let {
            if (ListUtil.isEmpty(it)) {
                null
            } else {
                ListUtil.getListToString(it, "/")
            }
        }
    }

    fun getApplyNumberString() = "$applyCount" + "人已报名"

    fun getTaskGoods(): String? {
        if (isDirectEmployment()) {
            return null
        }
        if (anyReward != 1 || (rewardWay != 2 && rewardWay != 3)) {
            return null
        }

        // goodsName is required, and the value suffix is added only for a non-empty goodsValue, so
        // "Tea" with "50" gives "Tea(价值50元)".
        return if (goodsName.isNullOrEmpty()) {
            null
        } else {
            StringBuffer().apply {
                append(goodsName)
                if (goodsValue.isNullOrEmpty().not()) {
                    append("(价值" + goodsValue + "元)")
                }
            }.toString()
        }
    }
}
