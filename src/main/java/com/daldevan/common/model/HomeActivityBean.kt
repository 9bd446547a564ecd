/*
 * Holds one home-page activity entry, with every field nullable, and derives display values from
 * it. These cover the grayed-out member sign-up state, whether the booking agreement shows,
 * sign-up start text, a date-range label and a combined address. Dates are formatted through
 * DateUtil and null checks go through StringUtil.
 */
package com.daldevan.common.model

import com.daldevan.android.lib.util.DateUtil
import com.daldevan.common.utils.StringUtil

/**
 * 首页活动列表实体类
 */
data class HomeActivityBean(
  val id: String?,//	ID
  val activityName: String?,//	活动名称
  val orderExplain: String?,//	预定协议，为空则不展示
  val startTime: String?,//	开始时间
  val endTime: String?,//	结束时间
  val status: Int?,//近期活动 1   往期活动      5
  val coverImageUrl: String?,//	活动封面
  val address: String?,//地址
  val cityName: String?,
  val signUpFlag: String?,//	用户报名状态
  val memberSignUpFlag: String?,//1：报名可用（后面可下单） 2：报名不可用（后面就不能下单）
  val reviewFlag: String?,//	群聊状态  1 展示进入群聊  2 展示审核中  3 不展示
  val investmentSignUpFlag: String?//0：普通金额（1000） 1：投资人金额（2000）
) {

  //会员灰色置灰展示
  fun memberSignUpGrayShow(): Boolean = "2" == memberSignUpFlag

  //预定协议展示
  fun orderExplainShow(): Boolean = !StringUtil.isEmpty(orderExplain)


  //开启报名文案
  fun getStartTimeString(): String = DateUtil.formatDate(startTime, DateUtil.FORMAT_M_D_2) + "开启报名"

  //时间文案
  fun getTimeString(): String {
    val startYear = DateUtil.formatDate(startTime, DateUtil.FORMAT_Y)
    val endYear = DateUtil.formatDate(endTime, DateUtil.FORMAT_Y)
    // The two formatted years are compared as strings. When they match, the end date uses the
    // month-day format, so the year appears only once; otherwise both ends show full dates.
    return if (startYear == endYear) {
      DateUtil.formatDate(startTime, DateUtil.FORMAT_Y_M_D_SPLIT) + "-" + DateUtil.formatDate(endTime, DateUtil.FORMAT_M_D_SPLIT)
    } else {
      DateUtil.formatDate(startTime, DateUtil.FORMAT_Y_M_D_SPLIT) + "-" + DateUtil.formatDate(endTime, DateUtil.FORMAT_Y_M_D_SPLIT)
    }
  }

  fun getTotalAddress(): String {
    val text = StringBuffer()
    text.append(StringUtil.getNoNullStr(cityName))
    // The space goes in only when both city and address are non-empty, so a lone city or lone
    // address comes out without a stray leading or trailing space.
    if (!address.isNullOrEmpty() && !cityName.isNullOrEmpty()) {
      text.append(" ")
    }
    text.append(StringUtil.getNoNullStr(address))
    return text.toString()
  }

}
