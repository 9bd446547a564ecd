/*
 * Declares a Retrofit service whose suspend functions each POST a PostDto-wrapped body to a
 * backend path and decode the reply into an ApiResponse. Retrofit implements it from these
 * annotations, and the functions must be called from a coroutine. The endpoints cover the equity
 * view, the QR login code, dictionary detail, the auth redirect address, ordering and payment,
 * column configuration and coupons.
 */
package com.daldevan.basics.api

import com.daldevan.basics.model.EquityBean
import com.daldevan.basics.model.PayInfoBean
import com.daldevan.basics.model.PayQueryBean
import com.daldevan.common.api.ApiResponse
import com.daldevan.common.model.DicListBean
import com.daldevan.common.model.DicPostBean
import com.daldevan.common.model.PaySign
import com.daldevan.common.model.PostDto
import com.daldevan.common.model.RecommendTabListBean
import com.daldevan.common.model.TotalCouponBean
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Every path begins with a slash, so Retrofit resolves it from the host of the base URL and drops
 * any path segment the base URL carries. getPaySign and postOrderPaySuccess take the same PaySign
 * body type. The order and sign results come back as plain strings, and the payment query comes
 * back as a Boolean.
 */
interface BasicsInterface  {

    /*获取是否显示权益首页*/
    @POST("/api/yms/app/equity/v1/query/auth/view")
    suspend fun getEquityList(
        @Body postDto: PostDto<Any>,
    ): ApiResponse<List<EquityBean>>

    /*获取扫码登录二维码*/
    @POST("/api/yms/app/wx_auth/v1/info/create_qr_code")
    suspend fun getQRCode(
        @Body postDto: PostDto<Any>,
    ): ApiResponse<String>

    /*获取字典详情*/
    @POST("/api/yms/app/dict/v1/detail")
    suspend fun getDicList(
        @Body postDto: PostDto<DicPostBean>,
    ): ApiResponse<DicListBean>

    /*获取签名认证跳转地址*/
    @POST("/api/yms/app/auth/v1/url")
    suspend fun getAuthPath(
        @Body postDto: PostDto<Any>,
    ): ApiResponse<String>
    /********商品*********/
    /*获取下单*/
    @POST("/api/yms/app/oc/v1/order/create")
    suspend fun getOrderCode(
        @Body postDto: PostDto<Any>,
    ): ApiResponse<String>
    /*获取支付签名*/
    @POST("/api/yms/app/oc/v1/select/pay/type")
    suspend fun getPaySign(
        @Body postDto: PostDto<PaySign>,
    ): ApiResponse<String>

    /*支付成功调用方法*/
    @POST("/api/yms/app/oc/v1/select/pay/query")
    suspend fun postOrderPaySuccess(
        @Body postDto: PostDto<PaySign>,
    ): ApiResponse<Boolean>

    /*订单详情*/
    @POST("/api/yms/app/oc/v1/order/lead/desc")
    suspend fun getGoodDesc(
        @Body postDto: PostDto<PayQueryBean>,
    ): ApiResponse<PayInfoBean>

    /*获取栏目配置*/
    @POST("/api/yms/app/em/select_column_config")
    suspend fun getPushList(
        @Body postDto: PostDto<Any>,
    ): ApiResponse<RecommendTabListBean>

    /*获取优惠卷*/
    @POST("/api/yms/app/coupon/manager/v1/usage/list_by_user")
    suspend fun getCouponList(
        @Body postDto: PostDto<Any>,
    ): ApiResponse<TotalCouponBean>
    /*优惠卷可使用*/
    @POST("/api/yms/app/coupon/manager/v1/check")
    suspend fun checkCouponList(
        @Body postDto: PostDto<Any>,
    ): ApiResponse<Any>
}
