/*
 * Declares the Retrofit endpoints for password, SMS, QQ, WeChat and one-tap login, for rebinding a
 * phone number and for fetching third-party login data. Each method POSTs a PostDto wrapping its
 * own payload model as the request body to a fixed path and gets an ApiResponse back.
 */
package com.daldevan.login.api

import com.daldevan.common.api.ApiResponse
import com.daldevan.common.model.DebugBean
import com.daldevan.common.model.LoginOauth
import com.daldevan.common.model.OneLogin
import com.daldevan.common.model.Phone
import com.daldevan.common.model.PhonePassword
import com.daldevan.common.model.PostDto
import com.daldevan.common.model.QQLogin
import com.daldevan.common.model.UserInfoBean

import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Retrofit builds the implementation from these annotations. The paths start with a slash, so they
 * resolve against the host of the base URL rather than its path.
 */
interface LoginInterface {

    /**
     * 密码登录
     */
    @POST("/api/yms/app/user/v1/login/sub/check_password")
    suspend fun postPasswordLogin(@Body postDto: PostDto<PhonePassword>): ApiResponse<UserInfoBean>

    /**
     * 短信登录
     */
    @POST("/api/yms/app/user/v1/login/check_msg")
    suspend fun postSmsLogin(@Body postDto: PostDto<Phone>): ApiResponse<UserInfoBean>

    /**
     * QQ 登录
     */
    @POST("/api/yms/app/user/v1/login/qq")
    suspend fun postQQLogin(@Body postDto: PostDto<QQLogin>): ApiResponse<UserInfoBean>

    /**
     * 微信 登录
     */
    @POST("/api/yms/app/user/v1/login/wx")
    suspend fun postWechatLogin(@Body postDto: PostDto<QQLogin>): ApiResponse<UserInfoBean>

    /**
     * 一键登录获取基础信息
     */
    @POST("/api/yms/app/user/v1/login/one_login")
    fun postOneLogin(@Body postDto: PostDto<OneLogin>): ApiResponse<UserInfoBean>

    /**
     *  设置手机号
     */
    @POST("/api/yms/app/user/v1/info/re_bind")
    suspend fun postBindPhone(@Body postDto: PostDto<Phone>): ApiResponse<UserInfoBean>

    /**
     *  第三方登录返回信息
     */
    @POST("/api/yms/app/user/v1/login/oauth")
    suspend fun getLoginOauth(@Body postDto: PostDto<DebugBean>): ApiResponse<LoginOauth>
}
