package com.daldevan.yms.viewmodel

import androidx.lifecycle.MutableLiveData
import com.daldevan.android.lib.view.widget.toast.ToastUtils
import com.daldevan.common.api.ApiClient
import com.daldevan.common.base.BaseAppViewModel
import com.daldevan.common.model.EmptyBody
import com.daldevan.common.model.LikeCollect
import com.daldevan.common.model.PostDto
import com.daldevan.common.model.TaskBean
import com.daldevan.yms.api.AppInterface

class FollowViewModel : BaseAppViewModel() {

    //关注列表
    var getDataSuccess: MutableLiveData<Boolean> = MutableLiveData()
    var followList: MutableLiveData<List<TaskBean>> = MutableLiveData()
    var isCompleted: MutableLiveData<Boolean> = MutableLiveData()
    var phone: MutableLiveData<String> = MutableLiveData()
    var weChat: MutableLiveData<String> = MutableLiveData()

    /**
     * 关注的任务列表
     * */
    fun getFollowyList() {
        launchOnUI {
            ApiClient.instance
                .requestSafely(AppInterface::class.java) {
                    val map = HashMap<String, Any>()
                    map["tabState"] = "1"
                    // The literal text "null" is sent here, not a missing value.
                    map["type"] = "null"
                    // pageNum and pageSize are sent as they stand, so any page change must happen
                    // before this call.
                    map["pageNum"] = pageNum
                    map["pageSize"] = pageSize
                    val param = PostDto(data = map)
                    it.getFollowTaskList(param)
                }
                .doSuccess {
                    it?.let { bean ->
                        followList.value = bean.records
                        //记录总页码
                        totalPage = bean.totalPage
                    }
                    // This is set true even when the body is null, in which case followList and
                    // totalPage keep their previous values.
                    getDataSuccess.value = true
                }
                .doFailure { _, _ ->
                    getDataSuccess.value = false
                }
                .procceed()
        }
    }

    /**
     * 收藏
     */
    fun postCollect(sourceId: String, collectType: String) {
        launchOnUI {
            ApiClient.instance
                .requestSafely(AppInterface::class.java) {
                    val data = LikeCollect(
                        sourceId = sourceId,
                        collectType = collectType
                    )
                    val param = PostDto(
                        data = data
                    )
                    it.postCollect(param)
                }
                .doSuccess {
                    isCompleted.value = true
                }
                .doFailure { _, msg ->
                    isCompleted.value = false
                    ToastUtils.show(msg)
                }
                .procceed()
        }
    }

    fun copyWechat(dataId: String) {
        launchOnUI {
            ApiClient.instance
                .requestSafely(AppInterface::class.java) {
                    // The id travels in the PostDto wrapper, so the data part carries nothing.
                    val body = EmptyBody()
                    val param = PostDto(
                        dataId = dataId,
                        data = body
                    )
                    it.copyWechat(param)
                }
                .doSuccess {
                    // No failure handler is attached, so a failed request leaves weChat unchanged
                    // and observers see nothing.
                    weChat.value = it
                }
                .procceed()
        }
    }

    fun copyPhone(dataId: String) {
        launchOnUI {
            ApiClient.instance
                .requestSafely(AppInterface::class.java) {
                    val body = EmptyBody()
                    val param = PostDto(
                        dataId = dataId,
                        data = body
                    )
                    it.copyPhone(param)
                }
                .doSuccess {
                    // As with weChat, a failed request leaves phone unchanged.
                    phone.value = it
                }
                .procceed()
        }
    }
}
