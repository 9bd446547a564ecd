/*
 * Fetches the data for a task and recommend screen through ApiClient requests on AppInterface and
 * publishes each result in its own LiveData field. Each fetch method starts a coroutine with
 * launchOnUI, sends a PostDto body and, on success, assigns any non-null result to its field.
 * Callers must set type before calling getAdList_2 or getDemandObjectList_2; dateNum is optional.
 * Only getTaskNum reports failure and ends the loading event.
 */
package com.daldevan.yms.viewmodel

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.StringUtils
import com.daldevan.common.api.ApiClient
import com.daldevan.common.base.BaseAppViewModel
import com.daldevan.common.model.AdBean
import com.daldevan.common.model.EquityBackBean
import com.daldevan.common.model.PostDto
import com.daldevan.common.model.RecommendBean
import com.daldevan.common.model.RecommendListDto
import com.daldevan.common.model.TaskCountBean
import com.daldevan.common.model.TaskRecentInfoBean
import com.daldevan.yms.api.AppInterface

class TaskRecommendViewModel : BaseAppViewModel() {
    /**
     * Set to true when the task count succeeds and false when it fails; the other requests never
     * change it.
     */
    var getSuccess = MutableLiveData<Boolean>()

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException, so
     * getAdList_2 and getDemandObjectList_2 need it set first.
     */
    lateinit var type: String
    var dateNum: String? = null


    var equityBackBean = MutableLiveData<EquityBackBean>()//权益信息
    var demandObjectList = MutableLiveData<ArrayList<RecommendBean>>()//需求物料列表
    var taskCount = MutableLiveData<TaskCountBean>()//任务统计
    var taskRecentInfoBeanList = MutableLiveData<List<TaskRecentInfoBean>>()//最近的数据
    var adList = MutableLiveData<List<AdBean>>()

    /**
     * 获取广告列表
     */
    fun getAdList_2() {
        launchOnUI {
            ApiClient.getInstance().requestSafely(AppInterface::class.java) {
                // The request body is built from the current type by moneyType.
                getAdList(moneyType(type))
            }.doSuccess {
                // A null result leaves the previous list in place.
                it?.let { adList.value = it }
            }.procceed()
        }
    }

    fun moneyType(type: String): PostDto<String> {
        // Maps type to an ad position code: "0" and "1" get fixed codes, and any other value sends
        // an empty string.
        return when (type) {
            "0" -> {
                PostDto(data = "AD_APP_MONEY_INDEX")
            }
            "1" -> {
                PostDto(data = "AD_APP_RELEASE_HAVE_HONE")
            }
            else -> {
                PostDto<String>(data = "")
            }
        }
    }

    /**
     * 查询权益按钮信息
     */
    fun checkEquityButton() {
        launchOnUI {
            val hashMap = HashMap<String, Any>()
            // Every call sends the same fixed equity code.
            hashMap["equityCode"] = "mock"
            ApiClient.getInstance().requestSafely(AppInterface::class.java) {
                checkEquityButton(PostDto(data = hashMap))
            }.doSuccess {
                it?.let { equityBackBean.value = it }
            }.procceed()
        }
    }


    /**
     * 获取需求物料
     */
    fun getDemandObjectList_2() {
        launchOnUI {
            ApiClient.getInstance().requestSafely(AppInterface::class.java) {
                // A null or empty dateNum is sent as "2" by dataFilter.
                getIdentityListbyParams(
                    PostDto(
                        data = RecommendListDto(
                            type,
                            dataFilter(dateNum)
                        )
                    )
                )
            }.doSuccess {
                // Only the response's columnSubConfigVOList is published, not the whole response.
                it?.let { demandObjectList.value = it.columnSubConfigVOList }
            }.procceed()
        }
    }

    /**
     * 日期参数为空时默认为"2"
     */
    fun dataFilter(data:String?):String{
        // Example: null or "" returns "2", and "7" returns "7". The toString makes the nullable
        // if-result a non-null String.
        return if (StringUtils.isEmpty(data)){
            "2"
        }else{
            data
        }.toString()

    }


    /**
     * 获取任务统计数量接口[getHomeTaskCount]
     */
    fun getTaskNum() {
        launchOnUI {
            ApiClient.getInstance().requestSafely(AppInterface::class.java) {
                // The task count request sends a body whose data is null.
                getHomeTaskCount(PostDto<Any>(data = null))
            }
                .doSuccess {
                    getSuccess.value = true
                    it?.let { taskCount.value = it }
                }
                .doFailure { i, s ->
                    getSuccess.value = false
                }
                .doFinish {
                    // Runs after both success and failure and posts false to end the loading
                    // state; no other method does this.
                    _loadingEvent.postValue(false)
                }
                .procceed()


        }
    }


}
