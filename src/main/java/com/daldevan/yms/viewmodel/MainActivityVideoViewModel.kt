/*
 * Requests the video activity list with an empty body and publishes the result through LiveData:
 * the response bean, its history list and a success flag that is true on success and false on
 * failure.
 */
package com.daldevan.yms.viewmodel

import androidx.lifecycle.MutableLiveData
import com.daldevan.common.api.ApiClient
import com.daldevan.common.base.BaseAppViewModel
import com.daldevan.common.model.EmptyBody
import com.daldevan.common.model.PostDto
import com.daldevan.common.model.VideoActivityBean
import com.daldevan.yms.api.AppInterface

class MainActivityVideoViewModel : BaseAppViewModel() {
    var historyList: MutableLiveData<List<VideoActivityBean>> = MutableLiveData()
    var videoActivityBean: MutableLiveData<VideoActivityBean> = MutableLiveData()

    var getDataSuccess: MutableLiveData<Boolean> = MutableLiveData()

    fun getActivityList() {
        launchOnUI {
            val result = ApiClient.instance.requestSafely(AppInterface::class.java) {
                getVideoActivityList(PostDto(bodyData = EmptyBody()))
            }.doSuccess {
                // A null history list is replaced by an empty one, so a successful response never
                // posts null to historyList.
                if (it?.historyList !=null) {
                    historyList.value = it?.historyList
                }else{
                    historyList.value = ArrayList<VideoActivityBean>()
                }
                videoActivityBean.value = it
                // The flag is set last, after both data fields have been assigned.
                getDataSuccess.value = true
            }.doFailure { _, _ ->
                getDataSuccess.value = false
            }
            result.procceed()
        }
    }

}
