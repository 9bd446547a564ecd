package com.daldevan.yms.viewmodel

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.daldevan.android.lib.util.Md5Util
import com.daldevan.android.lib.view.widget.toast.ToastUtils
import com.daldevan.base.http.ParseResult
import com.daldevan.common.api.ApiClient
import com.daldevan.common.base.BaseAppViewModel
import com.daldevan.common.model.ActivityType
import com.daldevan.common.model.EmptyBody
import com.daldevan.common.model.PostDto
import com.daldevan.common.utils.StringUtil
import com.daldevan.yms.api.AppInterface

class MainActivityViewModel : BaseAppViewModel() {

    var oldMd5: String? = null
    var getDataSuccess = MutableLiveData<Boolean>()
    var activityTypeList = MutableLiveData<ArrayList<ActivityType>>()
    var size = 1

    fun reset() {
        // Clearing the hash makes the next fetch post its result even if unchanged.
        oldMd5 = null
        activityTypeList.value = ArrayList()
    }

    /**
     * 获取列表
     */
    fun getActivityTypeList_2() {

        getDataSuccess.value = false
        launchOnUI {
            ApiClient.instance.requestSafely(AppInterface::class.java) {
                it.getActivityTypeList(
                    PostDto(
                        emptyBody = EmptyBody()
                    )
                )
            }.doSuccess {
                if (it != null) {
                    // The JSON hash is compared with the last posted one, so an unchanged list is
                    // not posted again and observers don't redraw.
                    val md5 = Md5Util.md5(Gson().toJson(it))
                    if (md5 != oldMd5) {
                        oldMd5 = md5
                        activityTypeList.value = it as ArrayList<ActivityType>
                    }
                } else {
                    oldMd5 = null
                    activityTypeList.value = ArrayList()
                }
            }.doFailure { _, msg ->
                ToastUtils.show(msg)
                // A list from an earlier success stays shown on failure; it is cleared only if
                // nothing has loaded.
                if (StringUtil.isEmpty(oldMd5)) {
                    activityTypeList.value = ArrayList()
                }
            }.doFinish {
                // Set after both success and failure, so it marks the request's end, not success.
                getDataSuccess.value = true
            }.procceed()
        }
    }
}
