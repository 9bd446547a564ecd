package com.daldevan.common.http

/**
 * 统一请求状态
 */
sealed class RequestStatus{

    //未请求
    object None : RequestStatus()

    //请求成功
    class Success(val response : BaseResponse<*>) : RequestStatus()

    //请求失败
    class Error(val throwable : Throwable) : RequestStatus()

    //请求取消
    object Cancel : RequestStatus()

}
