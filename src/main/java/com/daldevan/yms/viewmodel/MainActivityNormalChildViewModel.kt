/*
 * Fetches one page of daily-activity records and publishes the outcome through two LiveData
 * fields: activityList gets the records and getListSuccess says whether the request succeeded. The
 * paging values pageSize, pageNum and totalPage are read or written here but declared outside this
 * class.
 */
package com.daldevan.yms.viewmodel

import androidx.lifecycle.MutableLiveData
import com.daldevan.common.api.ApiClient
import com.daldevan.common.base.BaseAppViewModel
import com.daldevan.common.model.HomeActivityBean
import com.daldevan.common.model.PostDto
import com.daldevan.yms.api.AppInterface

class MainActivityNormalChildViewModel: BaseAppViewModel() {


    var getListSuccess: MutableLiveData<Boolean> = MutableLiveData()
    var activityList : MutableLiveData<List<HomeActivityBean>> = MutableLiveData()

    fun getActivityList(moduleTwo: String?) {
        launchOnUI {
            ApiClient.instance.requestSafely(AppInterface::class.java) {
                val map = hashMapOf<String,Any>()
                map["pageSize"] = pageSize
                map["pageNum"] = pageNum
                map["moduleOne"] = "DAILY_ACTIVITIES"
                // A null moduleTwo leaves the key out of the request map rather than sending a
                // null value.
                moduleTwo?.let {
                    map["moduleTwo"] = it
                }

                getActivityList(PostDto(map = map))
            }.doSuccess {
                    it?.let {
                        totalPage = it.totalPage
                        activityList.value = it.records
                    }
                    // Set to true even when the response body is null, and activityList then keeps
                    // its previous value.
                    getListSuccess.value = true
                }.doFailure { code, msg ->
                    getListSuccess.value = false
                }.procceed()
        }
    }
}
