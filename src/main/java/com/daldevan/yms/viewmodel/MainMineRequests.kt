package com.daldevan.yms.viewmodel

import com.daldevan.base.http.HttpResponse
import com.daldevan.common.api.ApiResponse
import com.daldevan.common.model.DicPostBean
import com.daldevan.common.model.PostDto
import com.daldevan.common.model.UserInfoBean
import com.daldevan.yms.api.AppInterface

/**
 * The requests MainMineViewModel names on the AppInterface it is handed.
 */
internal suspend fun AppInterface.unreadCountRequest(): HttpResponse<Int?> = getUnreadCount(PostDto(data = null))

internal suspend fun AppInterface.userInfoRequest(): HttpResponse<UserInfoBean?> = getUserInfo(PostDto(data = null))

/**
 * Money is shown unless this version is listed for the channel, the rule MainViewModel.getShowMoney_2 applies.
 */
internal suspend fun AppInterface.showMoneyRequest(channel: String, versionName: String): HttpResponse<Boolean?> {
    val r = getIdentityList(PostDto(data = DicPostBean(channel)))
    return ApiResponse(r.code, r.msg ?: "", r.desc ?: "", r.content?.details?.none { versionName == it.detailName } ?: true)
}
