/*
 * Immutable search-result record whose helpers turn raw string codes and nullable lists into
 * display values: the sex code becomes an int, the like flag a boolean, labels one hashtag string,
 * and a missing organisation a placeholder.
 */
package com.daldevan.common.model

import com.daldevan.android.lib.util.ListUtil
import com.daldevan.common.utils.StringUtil

data class CelebritySearchResult(
    /**
     * id : string
     */
    val id: String,
    /**
     * 性别(0 男、1女、2 保密)
     */
    val sex: String?,
    /**
     * 用户Id
     */
    val userId: String,
    /**
     * 头像
     */
    val headImage: String,  //logo
    /**
     * 艺名
     */
    val accountName: String,
    /**
     * 所属机构
     */
    val orgName: String?,
    /**
     * 粉丝数
     */
    val followers: String?,
    /**
     * 是否点赞("1" 为已点赞)
     */
    val isLike: String,
    /**
     * 地区(归属地)
     */
    val area: List<String>,

    /**
     * 选中的红人资源
     */
    var redOrderReceiveFieldList: List<String>?,
    /**
     * 标签
     */
    val redLabelList: List<String>,
    /**
     * 平台
     */
    var platformList: List<Platform>?,


    ) {

    /**
     * Maps "0" to 0 and "1" to 1; null or any other value, such as "2" or "", falls through to 2.
     */
    fun getSexInt(): Int {
        if ("0" == sex) {
            return 0
        } else if ("1" == sex) {
            return 1
        }
        return 2
    }


    /**
     * Copies into a fresh mutable list, so the caller's changes never touch the stored list; a
     * null field gives an empty list.
     */
    fun getReceiveFieldList(): List<String> {
        var list = mutableListOf<String>()
        if (null != redOrderReceiveFieldList) {
            redOrderReceiveFieldList?.forEach {
                it?.let { list.add(it) }
            }
        }
        return list
    }

    fun showPlatformEmpty(): Boolean {
        return ListUtil.isEmpty(platformList)
    }

    fun getPlatformList2(): MutableList<Platform> {
        var newData = mutableListOf<Platform>()
        platformList?.forEach {
            it?.let { newData.add(it) }
        }
        return newData
    }

    fun isCheck(): Boolean {
        return "1" == isLike
    }

    fun getFansName(): String {
        return StringUtil.getFansNumber(followers)
    }

    /**
     * Each non-empty label becomes "#label " with a trailing space, so ["a", "", "b"] gives "#a #b
     * "; an empty list returns "" early.
     */
    fun getRedLabel(): String {
        if (ListUtil.isEmpty(redLabelList)) {
            return ""
        }
        val buffer = StringBuffer()
        for (s in redLabelList) {
            if (!s.isNullOrEmpty()) {
                buffer.append("#$s ")
            }
        }
        return buffer.toString()
    }

    /**
     * Returns "--" when StringUtil.isEmpty reports orgName empty; the !! relies on that check
     * rejecting null.
     */
    fun getOrgNameString(): String {
        return if (StringUtil.isEmpty(orgName)) {
            "--"
        } else {
            orgName!!
        }
    }

}
