/*
 * Loads the knowledge section's data into LiveData for observers: course categories, carousel ads,
 * member article categories and the top member-exclusive articles. Every loader follows one
 * pattern: launch on the UI scope, wrap a code string in a PostDto, call an AppInterface endpoint
 * through requestSafely, attach result handlers, then call procceed. Each loader writes its own
 * LiveData field. Only the course category loader reports failure, through getDataSuccess.
 */
package com.daldevan.yms.viewmodel

import androidx.lifecycle.MutableLiveData
import com.daldevan.common.api.ApiClient
import com.daldevan.common.base.BaseAppViewModel
import com.daldevan.common.model.AdBean
import com.daldevan.common.model.DicBean
import com.daldevan.common.model.DicPostBean
import com.daldevan.common.model.KnowledgeBean
import com.daldevan.common.model.PostDto
import com.daldevan.common.model.PostKnowledgeDto
import com.daldevan.yms.api.AppInterface

class KnowledgeViewModel : BaseAppViewModel() {

    //知识库的分类
    var courseTypeList = MutableLiveData<ArrayList<DicBean>>()

    //轮播图数据
    var adList = MutableLiveData<List<AdBean>>()

    //会员文章分类
    var memberTypeArticleList = MutableLiveData<List<DicBean>>()

    //会员专属知识库
    var memberKnowledgeTopList = MutableLiveData<List<KnowledgeBean>>()

    //知识库分类是否加载成功
    var getDataSuccess = MutableLiveData<Boolean>()

    fun getCourseTypeList() {
        launchOnUI {

            // The same dictionary endpoint, getIdentityList, is queried with a different code in
            // getMemberArticleTypeList.
            val base = PostDto<DicPostBean>(data = DicPostBean("COURSE_TYPE"))
            val responseBase =
                ApiClient.instance.requestSafely(AppInterface::class.java) {
                    getIdentityList(base)
                }.doSuccess {
                    it?.let {
                        courseTypeList.value = it.details
                    }
                    // This is set to true even when the response body is null, so observers can
                    // see success while courseTypeList keeps its previous value.
                    getDataSuccess.value = true
                }.doFailure { _, _ ->
                    getDataSuccess.value = false
                }
            // The success and failure handlers are attached before procceed is called.
            responseBase.procceed()
        }
    }

   fun getAdList() {
        launchOnUI {

            val base = PostDto<String>(data = "AD_APP_KNOWLEDGE_INDEX")
            val responseBase =
                ApiClient.instance.requestSafely(AppInterface::class.java) {
                    getAdList(base)
                }.doSuccess {
                    // The result is assigned without a null check, unlike the other loaders.
                    adList.value = it
                }

            responseBase.procceed()
        }
    }


    fun getMemberArticleTypeList() {
        launchOnUI {
            val base = PostDto<DicPostBean>(
                data = DicPostBean("MEMBER_EXCLUSIVE_ARTICLE_TYPE")
            )
            val responseBase =
                ApiClient.instance.requestSafely(AppInterface::class.java) {
                    getIdentityList(base)
                }.doSuccess {
                    it?.let {
                        val reviseFilms = ArrayList<DicBean>()
                        // This drops the days-essentials type, which getMemberKnowledgeTopList
                        // loads separately. For example, details [A, ARTICLE_TYPE_DAYS_ESSENTIALS,
                        // B] publishes [A, B].
                        it.details.forEach { dic ->
                            if (dic.detailCode != "ARTICLE_TYPE_DAYS_ESSENTIALS") {
                                reviseFilms.add(dic)
                            }
                        }
                        memberTypeArticleList.value = reviseFilms
                    }
                }
            responseBase.procceed()
        }
    }

    fun getMemberKnowledgeTopList() {
        launchOnUI {

            // This asks for days-essentials articles within the member-exclusive article category,
            // with the last argument passed as null.
            val base = PostDto<PostKnowledgeDto>(
                data = PostKnowledgeDto(
                    1,
                    3,
                    "ARTICLE_TYPE_DAYS_ESSENTIALS",
                    "MEMBER_EXCLUSIVE_ARTICLE_TYPE",
                    null
                )
            )
            val responseBase =
                ApiClient.instance.requestSafely(AppInterface::class.java) {
                    getKnowledgeList(base)
                }.doSuccess {
                    it?.let {
                        memberKnowledgeTopList.value = it.records
                    }
                }

            responseBase.procceed()
        }
    }

}
