/*
 * Fetches one page of knowledge entries for a category through the API client and publishes the
 * outcome to observers. The single request method runs on the UI scope and builds its page query
 * from the inherited pageNum and pageSize. On success it stores totalPage and the records, and it
 * signals success or failure through a separate boolean LiveData.
 */
package com.daldevan.yms.viewmodel

import androidx.lifecycle.MutableLiveData
import com.daldevan.common.api.ApiClient
import com.daldevan.common.base.BaseAppViewModel
import com.daldevan.common.model.KnowledgeBean
import com.daldevan.common.model.PostDto
import com.daldevan.common.model.PostKnowledgeDto
import com.daldevan.yms.api.AppInterface

class MainKnowledgeChildViewModel: BaseAppViewModel(){

    /**
     * Replaced as a whole on each successful non-null response, so earlier pages are not kept
     * here.
     */
    var memberKnowledgeList = MutableLiveData<List<KnowledgeBean>>()
    /**
     * Set true even when the response body is null, and false only on failure.
     */
    var getListSuccess = MutableLiveData<Boolean>()
    fun getMemberKnowledgeTopList(type: String?){
        launchOnUI {
            ApiClient.getInstance().requestSafely(AppInterface::class.java){
                getKnowledgeList(PostDto(postKnowledgeDto = PostKnowledgeDto(pageNum =  pageNum,
                    pageSize = pageSize,
                    category = type,
                    module = "COURSE_TYPE"
                    ,isRecommend = if(!type.isNullOrEmpty()){
                        // isRecommend is 0 whenever a column id is given, and 1 only when type is
                        // null or empty.
                        0
                    }else{
                        1
                    })))
            }.doSuccess {
                if(it != null){
                    // totalPage is inherited state, so later paging reads the count from the last
                    // response.
                    totalPage = it.totalPage
                    memberKnowledgeList.value = it.records
                }
                getListSuccess.value = true
            }.doFailure { _, _ ->
                getListSuccess.value = false
            }.procceed()
        }
    }

}
