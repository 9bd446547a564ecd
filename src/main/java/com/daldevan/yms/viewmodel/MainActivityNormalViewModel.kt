/*
 * Holds LiveData for the main screen's ad list and course types. getAdList_2 requests ads for one
 * fixed key and sets getDataSuccess in its finish step, not its success step. getCourseTypeList
 * republishes a list the caller supplies only when its content differs from the last one
 * published.
 */
package com.daldevan.yms.viewmodel

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.daldevan.android.lib.util.Md5Util
import com.daldevan.common.api.ApiClient
import com.daldevan.common.base.BaseAppViewModel
import com.daldevan.common.model.AdBean
import com.daldevan.common.model.DicBean
import com.daldevan.common.model.PostDto
import com.daldevan.yms.api.AppInterface

class MainActivityNormalViewModel: BaseAppViewModel() {


    var getDataSuccess: MutableLiveData<Boolean> = MutableLiveData()
    var courseTypeList: MutableLiveData<ArrayList<DicBean>> = MutableLiveData()
    var adList : MutableLiveData<List<AdBean>> = MutableLiveData()

    fun getAdList_2() {
        launchOnUI {
            ApiClient.instance.requestSafely(AppInterface::class.java) {
                getAdList(PostDto(map = "AD_ADL_ACTIVITIES"))
            }.doSuccess {
                adList.value = it
            }.doFinish {
                getDataSuccess.value = true
            }.procceed()
        }
    }

    /**
     * Hash of the last published course-type list, read and written only by getCourseTypeList.
     */
    private var oldMd5: String? = null
    fun getCourseTypeList(courseType: ArrayList<DicBean>) {
        // only publish when the list content has changed
        val md5 = Md5Util.md5(Gson().toJson(courseType))
        if (md5 != oldMd5) {
        oldMd5 = md5
        courseTypeList.value = courseType

        }
    }
}
