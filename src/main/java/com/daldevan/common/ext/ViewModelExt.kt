/*
 * Gives every BaseViewModel one lazily built API instance and a request helper that turns a
 * BaseResponse into a Flow.
 */
package com.daldevan.common.ext

import com.daldevan.base.base.arch.BaseViewModel
import com.daldevan.common.http.BaseResponse
import com.daldevan.common.http.HttpManager
import com.daldevan.common.http.api.YiKtApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow


//以下是封装的网络请求

private val daldevanApiLazy = lazy {
    HttpManager.yiKtApi
}

val BaseViewModel.daldevanApi : YiKtApi
    get() = daldevanApiLazy.value


/**
 * block runs when request is called, not on collection; only the code check, emit or throw waits
 * for the collector.
 */
suspend fun <T> BaseViewModel.request(block: suspend () -> BaseResponse<T>): Flow<T> = block().let {
    flow<T> {
        if(it.code == "200"){
            emit(it.data)
        }else{
            throw ServerException(it.code, it.message)
        }
    }
}
