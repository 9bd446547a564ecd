/*
 * Retrofit declarations for the user equity checks: each POSTs a PostDto wrapping a string map and
 * is a suspend function, so it must run in a coroutine.
 */
package com.daldevan.common.api

import com.daldevan.common.model.PostDto
import com.daldevan.common.router.register.EquityModel

import retrofit2.http.Body
import retrofit2.http.POST

interface ApiInterface {
    @POST("/api/yms/app/user/equity/v1/page/check")
    suspend fun checkUserPageEquity(@Body postDto: PostDto<Map<String, String>>): ApiResponse<Any>

    @POST("/api/yms/app/user/equity/v1/button/check")
    suspend fun checkUserEquity(@Body postDto: PostDto<Map<String, String>>): ApiResponse<EquityModel>
}
