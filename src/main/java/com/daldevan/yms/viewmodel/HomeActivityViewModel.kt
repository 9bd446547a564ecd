/*
 * Requests one page of home activities from AppInterface on the UI scope and publishes the
 * returned records and a success flag through LiveData.
 */
package com.daldevan.yms.viewmodel

import androidx.lifecycle.MutableLiveData
import com.daldevan.common.api.ApiClient
import com.daldevan.common.base.BaseAppViewModel
import com.daldevan.common.model.HomeActivityBean
import com.daldevan.common.model.ListDto
import com.daldevan.common.model.PostDto
import com.daldevan.yms.api.AppInterface

class HomeActivityViewModel : BaseAppViewModel() {
    /**
     * Set true on any success, even with a null body, and false on failure, so observers learn
     * that each request has finished.
     */
    var getDataSuccess = MutableLiveData<Boolean>()

    var activityList = MutableLiveData<List<HomeActivityBean>>()

    fun getActivityList() {
        launchOnUI {
             ApiClient.getInstance().requestSafely(AppInterface::class.java)
            {
                // This method reads pageSize and pageNum but never changes them.
                it.getActivityList(PostDto(listDto = ListDto(pageSize = pageSize,pageNum = pageNum)))
                     }.doSuccess {
                     // A null body leaves activityList and totalPage unchanged.
                     if (it != null) {
                         activityList.value = it.records
                         totalPage = it.totalPage
                     }
                    getDataSuccess.value = true
                }.doFailure { errorCode, errorMsg ->
                    getDataSuccess.value = false
                }.procceed()

        }
    }
}
