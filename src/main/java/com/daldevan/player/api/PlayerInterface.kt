package com.daldevan.player.api

import com.daldevan.common.api.ApiResponse
import com.daldevan.common.model.CommonListDto
import com.daldevan.common.model.LikeGood
import com.daldevan.common.model.PostDto
import com.daldevan.common.model.RecommendSearchResult
import com.daldevan.common.model.UserBehaviorData
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * 短视频列表
 */
interface PlayerInterface {

    /*视频列表*/
    @POST("/api/yms/app/find_goods/v1/video/list")
    suspend fun getVideoList(@Body postDto: PostDto<HashMap<String, Any>>): ApiResponse<CommonListDto<RecommendSearchResult>?>

    /*点赞、取消点赞*/
    @POST("/api/yms/app/find_goods/v1/like")
    suspend fun postLikeGood(@Body postDto: PostDto<LikeGood>): ApiResponse<String?>

    /*观看行为上报*/
    @POST("/api/yms/app/user/behavior/v1/video/save")
    suspend fun postUserBehavior(@Body postDto: PostDto<UserBehaviorData>): ApiResponse<Any?>
}
