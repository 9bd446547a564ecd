/*
 * Declares one Retrofit endpoint that POSTs a PostDto carrying a Phone to request an SMS
 * verification code, answered with an ApiResponse of String.
 */
package com.daldevan.login.api

import com.daldevan.common.api.ApiResponse
import com.daldevan.common.model.Phone
import com.daldevan.common.model.PostDto

import retrofit2.http.Body
import retrofit2.http.POST

interface SmsInterface {

    /**
     * 获取短信验证码
     */
    @POST("/api/yms/app/sms/v1/send_msg")
    suspend fun getSmsCode(@Body postDto: PostDto<Phone>): ApiResponse<String>
}
