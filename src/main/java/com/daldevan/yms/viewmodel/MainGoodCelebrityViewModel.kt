/*
 * Builds the filter menus and loads the celebrity list, counts and favourite toggles for a
 * celebrity search screen, publishing each result through LiveData. getSearchTypeList resets five
 * readiness flags in celebrityMore. It then fills the two fixed menus at once and the three
 * dictionary-backed menus after a request returns. setCelebrityTypeList publishes all five menus
 * together in celebrityDataList only once every flag is true. The list request uses the inherited
 * pageSize and pageNum and stores totalPage back on the base class.
 */
package com.daldevan.yms.viewmodel

import android.widget.CheckBox
import androidx.lifecycle.MutableLiveData
import com.valrarix.simpleDropMenu.bean.ItemMenuBean
import com.valrarix.simpleDropMenu.bean.TabMenuBean
import com.daldevan.android.lib.view.widget.toast.ToastUtils
import com.daldevan.common.api.ApiClient
import com.daldevan.common.base.BaseAppViewModel
import com.daldevan.common.model.CelebritySearchResult
import com.daldevan.common.model.DicBean
import com.daldevan.common.model.DicPostBean
import com.daldevan.common.model.LikeGood
import com.daldevan.common.model.PostDto
import com.daldevan.yms.api.AppInterface

class MainGoodCelebrityViewModel:BaseAppViewModel()
{
    /**
     * 红人列表
     */
    var celebrityList: MutableLiveData<List<CelebritySearchResult>> = MutableLiveData()
    /**
     * The five filter menus in a fixed order: area, tag, platform, sign, fans sort. The menu
     * indices in getTypeMenu point into this order.
     */
    var celebrityDataList: MutableLiveData<List<ItemMenuBean>> = MutableLiveData()
    /**
     * Set to true after any successful list response, even a null one, and to false on failure.
     */
    var getDataSuccess: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Holds only the latest count, as a one-entry map keyed by the caller's searchCode, so a
     * listener can tell which query the count answers.
     */
    var searchNum: MutableLiveData<Map<Int, String?>> = MutableLiveData()

    /**
     * 各筛选项数据获取完成标记
     */
    var celebrityMore:MutableLiveData<MutableList<Boolean>> = MutableLiveData<MutableList<Boolean>>()

    /**
     * 红人搜索条件数据
     */
    var celebrityArea: ItemMenuBean =
        getTabMenuBean("redOrderReceiveFieldList", "领域", TabMenuBean.MenuType.select, ArrayList<DicBean>(), false)
    /**
     * These three start with empty option lists and are replaced when the dictionary request
     * succeeds. If it fails, they keep their previous values.
     */
    var celebrityTag: ItemMenuBean =
        getTabMenuBean("redLabel", "标签", TabMenuBean.MenuType.select, ArrayList<DicBean>(), false)
    var celebrityPlatform: ItemMenuBean =
        getTabMenuBean("platform", "平台", TabMenuBean.MenuType.select, ArrayList<DicBean>(), false)
    /**
     * Null until getCelebritySign_2 and getFansSort run. Flags 3 and 4 are set only after these
     * are assigned, so the non-null assertions in setCelebrityTypeList hold.
     */
    var celebritySign: ItemMenuBean? = null
    var celebrityFansSort: ItemMenuBean? = null

    fun getTypeMenu(): List<TabMenuBean> {
        val mutableListOf = mutableListOf<TabMenuBean>()
        // The "all" tab lists indices 0 to 4, so it covers every entry of celebrityDataList.
        mutableListOf.add(TabMenuBean("全部", TabMenuBean.MenuType.all, 0, 1, 2, 3, 4))
        mutableListOf.add(TabMenuBean("领域", TabMenuBean.MenuType.select, 0))
        mutableListOf.add(TabMenuBean("标签", TabMenuBean.MenuType.select, 1))
        mutableListOf.add(TabMenuBean("平台", TabMenuBean.MenuType.select, 2))
        mutableListOf.add(TabMenuBean("是否签约", TabMenuBean.MenuType.select, 3))
        mutableListOf.add(TabMenuBean("粉丝量级", TabMenuBean.MenuType.sort, 4))
        return mutableListOf
    }

    /**
     * 获取红人数量
     *
     * @param searchCode 结果在 searchNum 中对应的键
     */

    fun getCelebrityListNum(searchCode: Int,hashMap: HashMap<String, Any>) {
        launchOnUI {
            ApiClient.instance.requestSafely(AppInterface::class.java)
            { r -> r.getCelebrityNum(PostDto(body = hashMap))}
                .doSuccess {
                    searchNum.value = mapOf(searchCode to it)
                }
				.procceed()
        }
    }
	
	/**
	 * 获取红人列表数据
	 *
	 * @param hashMap 上送数据
	 *
	 */
    fun getCelebrityList(hashMap: HashMap<String, Any>) {
        // Writes paging values into the caller's own map, so that map now carries the current page
        // on later reuse.
        hashMap["pageSize"] = pageSize
        hashMap["pageNum"] = pageNum
        launchOnUI {
            ApiClient.instance.requestSafely(AppInterface::class.java)
            { r -> r.getCelebrityList(PostDto(body = hashMap)) }
                .doSuccess {
                    it?.run {
                        // totalPage is kept on the base class, where the page count can later be
                        // compared against it.
                        this@MainGoodCelebrityViewModel.totalPage = it.totalPage
                        celebrityList.value = it.records
                    }
                    getDataSuccess.value = true
                }
                .doFailure(f = { _, msg ->
                    ToastUtils.show(msg)
                    getDataSuccess.value = false
                })
                .procceed()

        }
    }
	
	/**
	 * 获取搜索项数据列表
	 *
	 */
    fun getSearchTypeList(){
        // Resets the flags before any menu is rebuilt, so stale menus are not republished early.
        celebrityMore.value = mutableListOf(false,false,false,false,false)
        getList()
        getFansSort()
        getCelebritySign_2()
    }
	
	/**
	 * 设置筛选项
	 *
	 */
    internal fun setCelebrityTypeList(){
        // Publishes only when all five flags are true. For example, [true, true, true, true,
        // false] publishes nothing yet.
        if(!celebrityMore.value!!.contains(false)){
            celebrityDataList.value = listOf(celebrityArea,celebrityTag,celebrityPlatform,celebritySign!!, celebrityFansSort!!)
        }
    }
    internal fun getTabMenuBean(code: String, title: String, menuType: TabMenuBean.MenuType, dicList: MutableList<DicBean>?,isSingle:Boolean): ItemMenuBean {
        val tabMenuBean = TabMenuBean(title, menuType)
        var dic = mutableListOf<DicBean>()
        // A null or empty dictionary list becomes a new empty list, so ItemMenuBean never gets
        // null options.
        if(!dicList.isNullOrEmpty()){
            dic = dicList
        }
        return ItemMenuBean(code, tabMenuBean.title, dic,isSingle)
    }
    fun postLikeGood(view: CheckBox,id:String,action: String, sceneId: String) {
        launchOnUI {
            ApiClient.instance.requestSafely(AppInterface::class.java)
            { r -> r.postLikeGood(PostDto(body = LikeGood(action,id,sceneId))) }
                .doSuccess {
                    ToastUtils.show(if("1"==it) "收藏成功" else"取消成功")
                    // The checkbox follows the server's answer, not the tap. A reply of "0" leaves
                    // it unchecked and shows the cancel toast.
                    view.isChecked = "1"==it
                }
                .procceed()
        }
    }
    private fun getCelebritySign_2(){
        var celebritySign1 = mutableListOf<DicBean>()
        celebritySign1.add(DicBean("1", "已签约", false))
        celebritySign1.add(DicBean("0", "未签约", false))
        celebritySign = ItemMenuBean("isSign", "是否签约", celebritySign1, true)
        // Set synchronously, whereas flags 0 to 2 wait for the dictionary request. Publishing
        // therefore normally happens in that request's callback.
        celebrityMore.value!![3] = true
        setCelebrityTypeList()
    }

    // 粉丝量级
    fun getFansSort(){

        var fansSort1 = mutableListOf<DicBean>()
        fansSort1.add(DicBean("desc", "多到少"))
        fansSort1.add(DicBean("asc", "少到多"))
        celebrityFansSort = ItemMenuBean("followersOrder", "粉丝量级", fansSort1, true)
        // Index 4 matches the fans-sort slot used by getTypeMenu and setCelebrityTypeList.
        celebrityMore.value!![4] = true
        setCelebrityTypeList()

    }

    private fun getList(){
        // Ensures the flag list exists before the callbacks below index into it with non-null
        // assertions.
        if(celebrityMore.value == null) {
            celebrityMore.value = mutableListOf(false, false, false, false, false)
        }
        var dicTypeList = mutableListOf<DicPostBean>()
        dicTypeList.add(DicPostBean("RED_ORDER_RECEIVE_FIELD"))
        dicTypeList.add(DicPostBean("RED_LABEL"))
        dicTypeList.add(DicPostBean("NET_RED_SOURCE_PLATFORM"))

        launchOnUI {
            ApiClient.instance.requestSafely(AppInterface::class.java)
            { r -> r.getDictList(PostDto( body = dicTypeList)) }
                .doSuccess {
                    it?.apply {
                        // The response map is keyed by the same dictionary codes sent in
                        // dicTypeList, and each lookup becomes one menu.
                        celebrityArea = getTabMenuBean(
                            "redOrderReceiveFieldList",
                            "领域",
                            TabMenuBean.MenuType.select,
                            it["RED_ORDER_RECEIVE_FIELD"] as MutableList<DicBean>?,false
                        )
                        celebrityTag =
                            getTabMenuBean("redLabel", "标签", TabMenuBean.MenuType.select, it["RED_LABEL"] as MutableList<DicBean>?,false)
                        celebrityPlatform =
                            getTabMenuBean("platform", "平台", TabMenuBean.MenuType.select, it["NET_RED_SOURCE_PLATFORM"] as MutableList<DicBean>?,false)
                    }
                    // Flags 0 to 2 are set on both success and failure, so the menus are still
                    // published after an error, using the existing option lists.
                    celebrityMore.value!![0] = true
                    celebrityMore.value!![1] = true
                    celebrityMore.value!![2] = true
                    setCelebrityTypeList()
                }
                .doFailure(f = { _, msg ->
                    ToastUtils.show(msg)
                    celebrityMore.value!![0] = true
                    celebrityMore.value!![1] = true
                    celebrityMore.value!![2] = true
                    setCelebrityTypeList()
                })
                .procceed()

        }
    }
}
