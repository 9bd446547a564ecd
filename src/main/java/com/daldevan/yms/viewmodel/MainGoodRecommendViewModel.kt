/*
 * Loads a page of recommended goods and sets a good's liked state through AppInterface requests
 * started with launchOnUI. The list call posts its records before it sets getListSuccess, so
 * observers of that flag already see the new list. The like call sets a CheckBox to match the
 * server's reply.
 */
package com.daldevan.yms.viewmodel

import android.widget.CheckBox

import androidx.lifecycle.MutableLiveData

import com.daldevan.android.lib.util.ListUtil
import com.daldevan.android.lib.view.widget.toast.ToastUtils
import com.daldevan.common.api.ApiClient
import com.daldevan.common.base.BaseAppViewModel
import com.daldevan.common.model.LikeGood
import com.daldevan.common.model.PostDto
import com.daldevan.common.model.RecommendSearchResult
import com.daldevan.yms.api.AppInterface

class MainGoodRecommendViewModel : BaseAppViewModel() {

    /**
     * 商品数据
     */
    var recommendSearchResultList = MutableLiveData<List<RecommendSearchResult>>()

    /**
     * 获取列表成功
     */
    var getListSuccess = MutableLiveData<Boolean>()


    fun getBrandDataList(){
        launchOnUI {
            val param = HashMap<String,Any>()
            param["pageSize"]=pageSize
            param["pageNum"]=pageNum
            param["sceneId"]="8"
            ApiClient.instance.requestSafely(AppInterface::class.java) {
                getGoodRecommendList(PostDto<Any>(other = param))
            }.doSuccess { result ->
                if(!ListUtil.isEmpty(result?.records)) {
                    totalPage = result?.totalPage ?: 0
                    recommendSearchResultList.value = result?.records
                } else {
                    // Null or empty records reset totalPage to 0 and post an empty list instead of
                    // keeping the earlier data.
                    totalPage = 0
                    recommendSearchResultList.value = listOf()
                }
                getListSuccess.value = true
            }.doFailure { _, _ ->
                getListSuccess.value = false
            }.procceed()
        }
    }

    /**
     * 喜欢商品
     */
    fun postLikeGood(view: CheckBox,id: String, action: String,sceneId: String) {
        launchOnUI {
            ApiClient.instance.requestSafely(AppInterface::class.java) {
                postLikeGood(PostDto<LikeGood>( other = LikeGood(action, id, sceneId)))
            }.doSuccess {
                    // A reply of "1" means the good is now liked, so the box is checked; any other
                    // reply shows the cancel toast and unchecks it.
                    ToastUtils.show(if ("1" == it) "收藏成功" else "取消成功")
                    view.isChecked = "1" == it
            }.procceed()
        }
    }
}
