/*
 * Retrofit service whose suspend getPolicy posts any body to the policy path and returns an
 * ApiResponse of OssModel.
 */
package com.daldevan.common.utils.upload.base

import com.daldevan.common.api.ApiResponse
import com.daldevan.common.utils.OssModel
import retrofit2.http.Body
import retrofit2.http.POST

interface UploadInterface {

    @POST("/api/yms/oss/file/get/app/policy")
    suspend fun getPolicy(@Body postDto: Any): ApiResponse<OssModel>

}
