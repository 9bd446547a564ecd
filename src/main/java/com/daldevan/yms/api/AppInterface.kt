/*
 * Declares the app's HTTP API as a Retrofit service interface, where each method is a suspend POST
 * call to one fixed path. Every request wraps its payload in PostDto<T> and every reply is decoded
 * into ApiResponse<T>, so callers build the envelope first and then unwrap the data. Retrofit
 * builds the implementation at runtime, and the converter registered on that Retrofit instance
 * does the JSON mapping. Calls must run inside a coroutine, and a non-2xx status surfaces as an
 * HttpException instead of a returned value.
 */
package com.daldevan.yms.api

import com.daldevan.basics.model.Update
import com.daldevan.common.api.ApiResponse
import com.daldevan.common.model.ActivityType
import com.daldevan.common.model.AdBean
import com.daldevan.common.model.BrandSearchResult
import com.daldevan.common.model.CelebritySearchResult
import com.daldevan.common.model.CommonListDto
import com.daldevan.common.model.DicBean
import com.daldevan.common.model.DicListBean
import com.daldevan.common.model.DicPostBean
import com.daldevan.common.model.EquityBackBean
import com.daldevan.common.model.EquityPackage
import com.daldevan.common.model.FactorySearchResult
import com.daldevan.common.model.GetUpdate
import com.daldevan.common.model.HomeActivityBean
import com.daldevan.common.model.KnowledgeBean
import com.daldevan.common.model.LikeCollect
import com.daldevan.common.model.LikeGood
import com.daldevan.common.model.NewVipPopBean
import com.daldevan.common.model.PersonalNum
import com.daldevan.common.model.PostDto
import com.daldevan.common.model.PostKnowledgeDto
import com.daldevan.common.model.PriceBand
import com.daldevan.common.model.ProvinceBean
import com.daldevan.common.model.QRCodeLoginData
import com.daldevan.common.model.QrCodeGroup
import com.daldevan.common.model.RecommendListDto
import com.daldevan.common.model.RecommendSearchResult
import com.daldevan.common.model.RecommendTabListBean
import com.daldevan.common.model.RedDotsBean
import com.daldevan.common.model.ResidentGuidePopData
import com.daldevan.common.model.ResidentGuidePostData
import com.daldevan.common.model.RightsBean
import com.daldevan.common.model.ServiceProviderSearchResult
import com.daldevan.common.model.ShopSearchResult
import com.daldevan.common.model.SwitchIdentity
import com.daldevan.common.model.TaskCountBean
import com.daldevan.common.model.TaskListBean
import com.daldevan.common.model.TaskRecentInfoBean
import com.daldevan.common.model.TypeChannel
import com.daldevan.common.model.UserInfoBean
import com.daldevan.common.model.VideoActivityBean
import com.daldevan.common.model.VipPopBean

import java.util.HashMap

import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Each path begins with "/", so Retrofit resolves it against the host of the base URL and drops
 * any path segment the base URL carries.
 */
interface AppInterface {
    @POST("/api/yms/app/user/v1/info")
    suspend fun getUserInfo(@Body postDto: PostDto<Any>): ApiResponse<UserInfoBean?>

    @POST("/api/yms/app/sys/category/v1/get_first_category")
    suspend fun getFirstChannelList(@Body postDto: PostDto<Any>): ApiResponse<MutableList<TypeChannel>?>

    /**
     * Unlike the other calls, the payload here is a plain String inside PostDto, and the reply is
     * a nullable list of ads.
     */
    @POST("/api/yms/app/cms/ad/v1/select_by_ads")
    suspend fun getAdList(@Body postDto: PostDto<String>): ApiResponse<MutableList<AdBean>?>

    /**
     * The type argument is non-null here, so the declared type gives no way to tell an empty page
     * from a missing one.
     */
    @POST("/api/yms/app/activity/v1/select_page")
    suspend fun getActivityList(@Body postDto: PostDto<Any>): ApiResponse<CommonListDto<HomeActivityBean>>

    @POST("/api/yms/app/em/release/v1/home_num")
    suspend fun getHomeTaskCount(@Body postDto: PostDto<Any>): ApiResponse<TaskCountBean?>

    @POST("/api/yms/app/em/release/v1/index/query_page")
    suspend fun getFollowTaskList(@Body postDto: PostDto<Any>): ApiResponse<TaskListBean?>

    @POST("/api/yms/app/em/release/v1/home_recent")
    suspend fun getRecentTaskList(@Body postDto: PostDto<Any>): ApiResponse<MutableList<TaskRecentInfoBean>?>

    @POST("/api/yms/app/user_member_identity/v1/info/get_max_grade")
    suspend fun getMaxGrade(@Body postDto: PostDto<Any>): ApiResponse<String?>

    @POST("/api/yms/app/dict/v1/detail")
    suspend fun getIdentityList(@Body postDto: PostDto<DicPostBean>?): ApiResponse<DicListBean?>

    @POST("/api/yms/app/user/center/v1/quick_entry_tips")
    suspend fun getRedDots(@Body postDto: PostDto<Any>): ApiResponse<RedDotsBean?>

    @POST("/api/yms/app/msg/v1/unread_count")
    suspend fun getUnreadCount(@Body postDto: PostDto<Any>): ApiResponse<Int?>

    @POST("/api/yms/app/user/center/v1/statistics")
    suspend fun getPersonalNum(@Body postDto: PostDto<Any>): ApiResponse<PersonalNum?>

    /**
     * The v2 dictionary call takes a list of queries in one request and returns a map from String
     * keys to entry lists, where both the map and each list may be null. The v1 call above takes a
     * single DicPostBean.
     */
    @POST("/api/yms/app/dict/v2/detail")
    suspend fun getDictList(@Body postDto: PostDto<MutableList<DicPostBean>?>): ApiResponse<HashMap<String,MutableList<DicBean>?>?>

    @POST("/api/yms/app/find_goods/v1/recommended")
    suspend fun getGoodRecommendList(@Body postDto: PostDto<Any>): ApiResponse<CommonListDto<RecommendSearchResult>?>

    /**
     * This is the only path outside the /api/yms/app/ prefix.
     */
    @POST("/api/yms/goods/ps_category/v1/select_all_category")
    suspend fun getCategorylList(@Body postDto: PostDto<Any>): ApiResponse<MutableList<TypeChannel>?>

    /**
     * This shares the sys/category group with getFirstChannelList and decodes into the same
     * TypeChannel list.
     */
    @POST("/api/yms/app/sys/category/v1/get_last_category")
    suspend fun getBrandChannelList(@Body postDto: PostDto<Any>): ApiResponse<MutableList<TypeChannel>?>

    /**
     * Brand, factory, retailer, net_red and service_provider searches each come as a list call
     * plus a /count call with the same nullable HashMap body type, so one filter map can be sent
     * to both. The list calls return CommonListDto pages.
     */
    @POST("/api/yms/app/find_goods/v1/brand")
    suspend fun getBranList(@Body postDto: PostDto<HashMap<String,Any>?>): ApiResponse<CommonListDto<BrandSearchResult>>

    /**
     * Counts come back as a nullable String, not a number, so callers must parse them before any
     * arithmetic.
     */
    @POST("/api/yms/app/find_goods/v1/brand/count")
    suspend fun getBranListNum(@Body postDto: PostDto<HashMap<String,Any>?>): ApiResponse<String?>

    @POST("/api/yms/app/find_goods/v1/factory")
    suspend fun getFactoryList(@Body postDto: PostDto<HashMap<String,Any>?>): ApiResponse<CommonListDto<FactorySearchResult>>

    @POST("/api/yms/app/find_goods/v1/factory/count")
    suspend fun getFactoryListNum(@Body postDto: PostDto<HashMap<String,Any>?>): ApiResponse<String?>

    @POST("/api/yms/app/find_goods/v1/retailers")
    suspend fun getShopList(@Body postDto: PostDto<HashMap<String,Any>?>): ApiResponse<CommonListDto<ShopSearchResult>>

    @POST("/api/yms/app/find_goods/v1/retailers/count")
    suspend fun getShopListNum(@Body postDto: PostDto<HashMap<String,Any>?>): ApiResponse<String?>

    @POST("/api/yms/app/find_goods/v1/net_red")
    suspend fun getCelebrityList(@Body postDto: PostDto<HashMap<String,Any>?>): ApiResponse<CommonListDto<CelebritySearchResult>>

    @POST("/api/yms/app/find_goods/v1/net_red/count")
    suspend fun getCelebrityNum(@Body postDto: PostDto<HashMap<String,Any>?>): ApiResponse<String?>

    @POST("/api/yms/app/find_goods/v1/service_provider")
    suspend fun getServiceProviderList(@Body postDto: PostDto<HashMap<String,Any>?>): ApiResponse<CommonListDto<ServiceProviderSearchResult>>

    @POST("/api/yms/app/find_goods/v1/service_provider/count")
    suspend fun getServiceProviderListNum(@Body postDto: PostDto<HashMap<String,Any>?>): ApiResponse<String?>

    /**
     * Liking a search result sends a LikeGood payload, and only a String comes back.
     */
    @POST("/api/yms/app/find_goods/v1/like")
    suspend fun postLikeGood(@Body postDto: PostDto<LikeGood>): ApiResponse<String?>

    @POST("/api/yms/app/activity/module/v1/list")
    suspend fun getActivityTypeList(@Body postDto: PostDto<Any>): ApiResponse<MutableList<ActivityType>>

    /**
     * One endpoint both saves and cancels a collect, so the LikeCollect payload itself decides
     * which action happens.
     */
    @POST("/api/yms/app/user/collect/v1/save_or_cancel")
    suspend fun postCollect(@Body postDto: PostDto<LikeCollect>): ApiResponse<String?>

    @POST("/api/yms/app/activity/yms/v1/get")
    suspend fun getVideoActivityList(@Body postDto: PostDto<Any>): ApiResponse<VideoActivityBean>

    /**
     * This is the only call whose HashMap body is non-null, unlike the nullable maps used by the
     * find_goods searches.
     */
    @POST("/api/yms/app/user/equity/v1/button")
    suspend fun checkEquityButton(@Body postDto: PostDto<HashMap<String, Any>>): ApiResponse<EquityBackBean?>

    @POST("/api/yms/app/im/v1/get_helper_account")
    suspend fun getHelperAccount(@Body postDto: PostDto<Any>): ApiResponse<String?>

    @POST("/api/yms/app/find_goods/v1/brand/range")
    suspend fun getPriceBandList(@Body postDto: PostDto<Any>): ApiResponse<MutableList<PriceBand>?>

    @POST("/api/yms/app/em/release/v1/copy_phone")
    suspend fun copyPhone(@Body postDto: PostDto<Any>): ApiResponse<String?>

    @POST("/api/yms/app/em/release/v1/copy_wechat")
    suspend fun copyWechat(@Body postDto: PostDto<Any>): ApiResponse<String?>

    /**
     * Binding, unbinding and logout replies use Any? as the payload type, so the converter maps no
     * model for their data.
     */
    @POST("/api/yms/app/user/v1/set/bind_wx")
    suspend fun bindWechat(@Body postDto: PostDto<Any>): ApiResponse<Any?>

    @POST("/api/yms/app/user/v1/set/bind_qq")
    suspend fun bindQQ(@Body postDto: PostDto<Any>): ApiResponse<Any?>

    @POST("/api/yms/app/user/v1/set/cancel_bind")
    suspend fun cancelBind(@Body postDto: PostDto<Any>): ApiResponse<Any?>

    @POST("/api/yms/app/user/v1/login_out")
    suspend fun postLoginOut(@Body postDto: PostDto<Any>): ApiResponse<Any?>

    @POST("/api/yms/app/qy/v1/get/user/identity/package")
    suspend fun getHaveIdentityList(@Body postDto: PostDto<Any>): ApiResponse<MutableList<EquityPackage>?>

    /**
     * The identity switch sends a SwitchIdentity payload, and its reply data is untyped.
     */
    @POST("/api/yms/app/user/v1/info/choose_identity")
    suspend fun postSwitchIdentity(@Body postDto: PostDto<SwitchIdentity>): ApiResponse<Any?>

    /**
     * The same ProvinceBean type serves as the query and as each element of the reply. The body is
     * nullable, with the same non-null rule as getIdentityList.
     */
    @POST("/api/yms/app/area/v1/query")
    suspend fun getProvinceList(@Body postDto: PostDto<ProvinceBean>?): ApiResponse<MutableList<ProvinceBean>?>

    /**
     * Update comes from the basics model package, while GetUpdate and every other model here come
     * from common.model.
     */
    @POST("/api/yms/app/download/package/get")
    suspend fun getUpdateInfo(@Body postDto: PostDto<GetUpdate>): ApiResponse<Update?>

    @POST("/api/yms/app/equity/v1/user/receive")
    suspend fun getRights(@Body postDto: PostDto<Any>): ApiResponse<RightsBean?>

    /**
     * The body is untyped, so the switch value must be placed in the PostDto by the caller.
     */
    @POST("/api/yms/app/user/v1/update/circle/switch")
    suspend fun bindContactsGroup(@Body postDto: PostDto<Any>): ApiResponse<Any?>

    @POST("/api/yms/app/activity/v1/qrcode_group_list")
    suspend fun getQrCodeGroupList(@Body postDto: PostDto<Any>): ApiResponse<MutableList<QrCodeGroup>?>

    /**
     * The nullable ResidentGuidePostData body follows the same non-null rule as the other nullable
     * bodies.
     */
    @POST("/api/yms/app/user/v1/auth/settled/pop")
    suspend fun getResidentGuideInfo(@Body postDto: PostDto<ResidentGuidePostData>?): ApiResponse<ResidentGuidePopData?>

    /**
     * This and getVipInfo sit under the same retain/capital path, but each decodes into its own
     * popup model.
     */
    @POST("/api/yms/app/crm/marketing/v1/retain/capital/query_records_popup")
    suspend fun getNewVipInfo(@Body postDto: PostDto<Any>): ApiResponse<NewVipPopBean?>

    @POST("/api/yms/app/crm/marketing/v1/retain/capital/query_member_popup")
    suspend fun getVipInfo(@Body postDto: PostDto<Any>): ApiResponse<VipPopBean?>

    /**
     * Knowledge pages take a PostKnowledgeDto query and return a CommonListDto page.
     */
    @POST("/api/yms/app/ks/knowledge/v1/query_page")
    suspend fun getKnowledgeList(@Body postDto: PostDto<PostKnowledgeDto>?): ApiResponse<CommonListDto<KnowledgeBean>>

    /**
     * The QRCodeLoginData payload goes to the qr_code_auth path, and the reply data is untyped.
     */
    @POST("/api/yms/app/user/v1/qr_code_auth")
    suspend fun pcLoginByQrCode(@Body postDto: PostDto<QRCodeLoginData>): ApiResponse<Any?>

    /**
     * The RecommendListDto payload goes to the column config path, and the reply decodes into a
     * nullable RecommendTabListBean.
     */
    @POST("/api/yms/app/em/select_column_config")
    suspend fun getIdentityListbyParams(@Body postDto: PostDto<RecommendListDto>): ApiResponse<RecommendTabListBean?>
}
