/*
 * Fetches the QR-code group list through ApiClient's requestSafely wrapper with an empty-body
 * PostDto, then publishes a successful result to one of two list fields on MainMineViewModel.
 */
package com.daldevan.yms.viewmodel

import com.daldevan.common.api.ApiClient
import com.daldevan.common.model.EmptyBody
import com.daldevan.common.model.PostDto
import com.daldevan.yms.api.AppInterface

/**
 * 加载二维码分组数据
 * @param isPop true 写入弹出框列表，false 写入普通列表；失败时不做处理
 */
internal suspend fun MainMineViewModel.loadExhibitorActivityList(isPop: Boolean) {
    ApiClient.instance.requestSafely(AppInterface::class.java) {
        it.getQrCodeGroupList(PostDto(params = EmptyBody()))
    }.doSuccess {
        // A null payload is skipped, so both lists keep their previous values.
        it?.let {
            if (isPop) {
                qrCodeGroupPopList.value = it
            } else {
                qrCodeGroupList.value = it
            }
        }
    }.doFailure { msg, code ->
    }.procceed()
}
