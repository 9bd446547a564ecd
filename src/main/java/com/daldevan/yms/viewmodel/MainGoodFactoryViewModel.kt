/*
 * Backs a factory search screen with LiveData that views observe: paged factory results with a
 * success flag, per-search result counts, and the filter menus for category and province. Each
 * request runs through launchOnUI and ApiClient.requestSafely, and its success or failure callback
 * writes the LiveData. The two filter menus load in parallel. factoryMore holds one flag per load,
 * index 0 for category and index 1 for area, and setFactoryTypeList emits factoryDataList only
 * after both flags are true.
 */
package com.daldevan.yms.viewmodel

import android.widget.CheckBox

import androidx.lifecycle.MutableLiveData

import com.valrarix.simpleDropMenu.bean.ItemMenuBean
import com.valrarix.simpleDropMenu.bean.TabMenuBean
import com.daldevan.android.lib.view.widget.toast.ToastUtils
import com.daldevan.common.api.ApiClient
import com.daldevan.common.base.BaseAppViewModel
import com.daldevan.common.model.DicBean
import com.daldevan.common.model.FactorySearchResult
import com.daldevan.common.model.LikeGood
import com.daldevan.common.model.PostDto
import com.daldevan.common.model.ProvinceBean
import com.daldevan.common.utils.TransformUtils
import com.daldevan.yms.api.AppInterface

class MainGoodFactoryViewModel : BaseAppViewModel() {
    /**
     * Set to true after a factory list request returns and false after it fails; a null response
     * still counts as success.
     */
    var getDataSuccess = MutableLiveData<Boolean>()
    /**
     * Maps the caller's searchCode to the count text from the server, so observers can tell which
     * search a reply answers.
     */
    var searchNum = MutableLiveData<Map<Int, String?>>()
    /**
     * The flags are changed in place, so setting one item does not notify observers of factoryMore
     * itself.
     */
    var factoryMore = MutableLiveData<MutableList<Boolean>>()
    var factoryList = MutableLiveData<List<FactorySearchResult>>()
    var factoryDataList = MutableLiveData<List<ItemMenuBean>>()
    /**
     * Both menus start with no options until getList and getProvinceList replace them with loaded
     * ones.
     */
    var factoryProductCategory: ItemMenuBean =
        getTabMenuBean("categoryIds", "类别", TabMenuBean.MenuType.select, mutableListOf(), false)
    var factoryArea: ItemMenuBean =
        getTabMenuBean("province", "工厂驻地", TabMenuBean.MenuType.select, mutableListOf(), false)


    fun getTypeMenu(): MutableList<TabMenuBean> {
        val data: MutableList<TabMenuBean> = mutableListOf()
        data.add(TabMenuBean("全部", TabMenuBean.MenuType.all, 0, 1))
        data.add(TabMenuBean("类型", TabMenuBean.MenuType.select, 0))
        data.add(TabMenuBean("工厂驻地", TabMenuBean.MenuType.select, 1))
        return data
    }

    fun getFactoryList(hashMap: HashMap<String, Any>) {
        // Paging values are written into the caller's own map, so that map carries them after the
        // call returns.
        hashMap["pageSize"] = getPageSize()
        hashMap["pageNum"] = getPageNum()
        launchOnUI {
            ApiClient.getInstance().requestSafely(
                AppInterface::class.java
            ) { appInterface: AppInterface ->
                appInterface.getFactoryList(
                    PostDto(hashMap = hashMap)
                )
            }.doSuccess { response ->
                response?.let {
                    // A null response skips both the total and the records, leaving earlier
                    // results in place.
                    setTotalPage(response.totalPage)
                    factoryList.value = response.records
                }
                getDataSuccess.value = true
            }.doFailure { code: String, msg: String? ->
                getDataSuccess.value = false
            }.procceed()
        }
    }


    fun postLikeGood(view: CheckBox, id: String, action: String, sceneId: String) {
        launchOnUI {
            ApiClient.getInstance().requestSafely(
                AppInterface::class.java
            ) { appInterface: AppInterface ->
                appInterface.postLikeGood(PostDto(hashMap = LikeGood(action, id, sceneId)))
            }.doSuccess { response ->
                ToastUtils.show(if ("1" == response) "收藏成功" else "取消成功")
                // The checkbox follows the server reply rather than the user's tap: "1" checks it,
                // and any other reply unchecks it.
                view.isChecked = "1" == response
            }.procceed()
        }
    }

    fun getFactoryListNum(searchCode: Int, hashMap: HashMap<String, Any>) {
        hashMap["pageSize"] = getPageSize()
        hashMap["pageNum"] = getPageNum()
        launchOnUI {
            ApiClient.getInstance().requestSafely(
                AppInterface::class.java
            ) { appInterface: AppInterface ->
                appInterface.getFactoryListNum(
                    PostDto(hashMap = hashMap))
            }
                .doSuccess {
                    // Example: searchCode 2 with reply "15" gives {2="15"}. Each reply replaces
                    // the whole map rather than adding to it.
                    searchNum.value = mapOf(searchCode to it)
                }.procceed()
        }
    }

    fun getSarchTypeList() {
        // Both flags are reset before the two loads start, so a reload publishes menus only after
        // both requests finish again; a failed one leaves its menu as it was.
        factoryMore.value = mutableListOf(false, false)
        getList()
        getProvinceList()
    }

    private fun getProvinceList() {
        launchOnUI {
            ApiClient.getInstance().requestSafely(
                AppInterface::class.java
            ) { appInterface: AppInterface ->
                appInterface.getProvinceList(
                    PostDto(hashMap = ProvinceBean(null, null))
                )
            }.doSuccess { response ->
                val dicList = TransformUtils.province2Dic(response)
                // The field is reassigned rather than edited, so listOf in setFactoryTypeList
                // picks up the new menu.
                factoryArea = getTabMenuBean(
                    "province",
                    "工厂驻地",
                    TabMenuBean.MenuType.select,
                    dicList,
                    false
                )
                factoryMore.value!![1] = true
                setFactoryTypeList()
            }.doFailure { _, _ ->
                factoryMore.value!![1] = true
                setFactoryTypeList()
            }.procceed()
        }
    }


    // Publishes the menus only once both the category and the area lists have loaded
    internal fun setFactoryTypeList() {
        // Example: flags [true, false] publish nothing. When the other callback makes them [true,
        // true], both menus are emitted in category-then-area order.
        if (!factoryMore.value!!.contains(false)) {
            factoryDataList.value = listOf(factoryProductCategory, factoryArea)
        }
    }

    /**
     * The TabMenuBean is built only to read its title back. A null or empty dicList yields an
     * empty option list, and code and isSingle pass straight through.
     */
    internal fun getTabMenuBean(
        code: String, title: String,
        menuType: TabMenuBean.MenuType,
        dicList: List<DicBean>?, isSingle: Boolean
    ): ItemMenuBean {
        val tabMenuBean =
            TabMenuBean(title, menuType)
        var list: List<DicBean?> =
            mutableListOf()
        if (dicList != null && dicList!!.isNotEmpty()) {
            list = dicList
        }
        return ItemMenuBean(code, tabMenuBean.title, list, isSingle)
    }

    private fun getList() {
        // Makes sure a two-item flag list exists before the callbacks below write index 0.
        if (factoryMore!!.value == null) {
            factoryMore!!.value = mutableListOf<Boolean>(false, false)
        }
        launchOnUI {
            val hashMap: HashMap<String, Any> = HashMap<String, Any>()
            hashMap["type"] = "3"
            ApiClient.getInstance().requestSafely(
                AppInterface::class.java
            ) { appInterface: AppInterface ->
                appInterface.getFirstChannelList(
                    PostDto(hashMap = hashMap)
                )
            }.doSuccess { response ->
                val dicList = TransformUtils.channel2Dic(response)
                factoryProductCategory = getTabMenuBean(
                    "categoryIds", "类别",
                    TabMenuBean.MenuType.select, dicList, false
                )
                // Index 0 is the category flag; the area load sets index 1.
                factoryMore!!.value!![0] = true
                setFactoryTypeList()
            }.doFailure { _, _ ->
                factoryMore!!.value!![0] = true
                setFactoryTypeList()
            }.procceed()
        }
    }
}
