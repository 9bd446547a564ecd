/*
 * Declares a Retrofit endpoint that posts an id map and returns brand models wrapped in
 * BaseResponse.
 */
package com.daldevan.common.http.api

import com.daldevan.common.http.BaseResponse
import com.daldevan.common.model.BrandModel
import retrofit2.http.Body
import retrofit2.http.POST

interface YiKtApi {

    @POST("/coc/app/app/brand/prepare/info")
    suspend fun getBrandPrepareInfo(@Body ids: Map<String, String>): BaseResponse<List<BrandModel>>
}
