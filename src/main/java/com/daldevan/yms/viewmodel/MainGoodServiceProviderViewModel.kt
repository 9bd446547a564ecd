/*
 * Drives a service-provider search screen: it builds a filter menu of service object and region
 * from two remote lookups, fetches paged provider results, reports result counts per search and
 * toggles favourites. Each request runs inside launchOnUI through ApiClient.requestSafely and
 * pushes its outcome into a LiveData the screen observes. getSearchTypeList resets a two-slot
 * readiness list. The dictionary and province callbacks each mark their own slot and call
 * setServiceProviderTypeList, which publishes both menu items once no slot is false. Paging uses
 * pageSize, pageNum and totalPage from the base class.
 */
package com.daldevan.yms.viewmodel

import android.widget.CheckBox
import androidx.lifecycle.MutableLiveData
import com.valrarix.simpleDropMenu.bean.ItemMenuBean
import com.valrarix.simpleDropMenu.bean.TabMenuBean
import com.daldevan.base.http.ParseResult
import com.daldevan.common.api.ApiClient
import com.daldevan.common.base.BaseAppViewModel
import com.daldevan.common.model.CommonListDto
import com.daldevan.common.model.DicBean
import com.daldevan.common.model.DicListBean
import com.daldevan.common.model.DicPostBean
import com.daldevan.common.model.LikeGood
import com.daldevan.common.model.PostDto
import com.daldevan.common.model.ProvinceBean
import com.daldevan.common.model.ServiceProviderSearchResult
import com.daldevan.common.utils.TransformUtils
import com.daldevan.android.lib.view.widget.toast.ToastUtils
import com.daldevan.yms.api.AppInterface

class MainGoodServiceProviderViewModel : BaseAppViewModel() {
    /**
     * Holds a single-entry map keyed by the caller's searchCode, so an observer can tell which
     * search a count belongs to; each response replaces the whole map.
     */
    var searchNum: MutableLiveData<Map<Int, String?>> = MutableLiveData()
    /**
     * Set to true after any successful list request, even when the body is null, and to false on
     * failure.
     */
    var getDataSuccess:MutableLiveData<Boolean> = MutableLiveData()

    // One flag per menu source (service object, area); the menu list is published once all are loaded
    var serviceProviderMore: MutableLiveData<MutableList<Boolean>> = MutableLiveData()
    var serviceProviderList: MutableLiveData<List<ServiceProviderSearchResult>> = MutableLiveData()
    var serviceProviderDataList: MutableLiveData<List<ItemMenuBean>> = MutableLiveData()

    /**
     * Starts as an empty placeholder; a successful province lookup replaces the whole object
     * rather than filling this one.
     */
    var serviceProviderArea: ItemMenuBean =
        getTabMenuBean("province", "地域", TabMenuBean.MenuType.select, ArrayList(), false)
    var serviceProviderObject: ItemMenuBean =
        getTabMenuBean("providerObject", "服务对象", TabMenuBean.MenuType.select, ArrayList(), false)

    /**
     * The select tabs carry 0 and 1 in the same order that serviceProviderDataList holds object
     * and area.
     */
    fun getTypeMenu() = mutableListOf<TabMenuBean>().apply {
        add(TabMenuBean("全部", TabMenuBean.MenuType.all, 0, 1))
        add(TabMenuBean("服务对象", TabMenuBean.MenuType.select, 0))
        add(TabMenuBean("地域", TabMenuBean.MenuType.select, 1))
    }

    fun postLikeGood(view: CheckBox, id: String, action: String, sceneId: String) {
        launchOnUI {
            val result: ParseResult<String?> =
                ApiClient.instance.requestSafely(AppInterface::class.java) {
                    postLikeGood(
                        PostDto(
                            data = LikeGood(
                                action,
                                id,
                                sceneId
                            )
                        )
                    )
                }.doSuccess {
                    // The server answers "1" when the item is now a favourite; any other value
                    // counts as removed, and the checkbox is set from the server's answer rather
                    // than left as tapped.
                    ToastUtils.show(if ("1" == it) "收藏成功" else "取消成功")
                    view.isChecked =  "1" == it
                }
            result.procceed()
        }
    }

    fun getSearchTypeList() {
        // Resetting both flags first keeps a menu from an earlier call from being republished
        // until both new lookups report back.
        serviceProviderMore.value = mutableListOf(false,false)

        getList("SERVICE_PROVIDER_OBJECT")
        getProvinceList()
    }

    fun getServiceProviderListNum(searchCode: Int, hashMap: HashMap<String, Any>) {
        launchOnUI {
            val result: ParseResult<String?> = ApiClient.instance.requestSafely(AppInterface::class.java) {
                getServiceProviderListNum(PostDto(data = hashMap))
            }.doSuccess {
                searchNum.value = mapOf(searchCode to it)
            }
            result.procceed()
        }
    }

    fun getServiceProviderList(hashMap: HashMap<String, Any>) {
        // Writes the paging fields into the caller's own map, so reusing that map sends the
        // current page.
        hashMap["pageSize"] = pageSize
        hashMap["pageNum"] = pageNum

        launchOnUI {
            val result: ParseResult<CommonListDto<ServiceProviderSearchResult>?> = ApiClient.instance.requestSafely(AppInterface::class.java) {
                getServiceProviderList(PostDto(data = hashMap))
            }.doSuccess {
                it?.apply {
                    // Copies the server's page count into the view model's totalPage; records
                    // replace the list instead of being appended.
                    this@MainGoodServiceProviderViewModel.totalPage = this.totalPage
                    serviceProviderList.value = this.records
                }
                getDataSuccess.value = true
            }.doFailure { code,msg ->
                getDataSuccess.value = false
            }
            result.procceed()
        }
    }


    private fun getProvinceList() {
        launchOnUI {
            val result: ParseResult<List<ProvinceBean>?> =
                ApiClient.instance.requestSafely(AppInterface::class.java) { getProvinceList(PostDto(data = ProvinceBean(null, null))) }
                    .doSuccess {
                        val provinceList = TransformUtils.province2Dic(it)
                        serviceProviderArea =
                            getTabMenuBean("province", "地域", TabMenuBean.MenuType.select, provinceList, false)
                        // Slot 1 belongs to the region lookup; the failure branch sets it too, so
                        // the menu still appears with an empty region list.
                        serviceProviderMore.value!![1] = true
                        setServiceProviderTypeList()

                    }
                    .doFailure { _, _ ->
                        serviceProviderMore.value!![1] = true
                        setServiceProviderTypeList()
                    }
            result.procceed()
        }
    }

    private fun setServiceProviderTypeList(){
        // Example: after the object lookup the list is [true, false] and nothing is published;
        // once provinces finish it is [true, true] and both items go out. The !! relies on
        // getSearchTypeList or getList having set the list first.
        if (!serviceProviderMore.value!!.contains(false)) {
            serviceProviderDataList.value = listOf(serviceProviderObject, serviceProviderArea)
        }
    }

    private fun getTabMenuBean(
        code: String,
        title: String,
        menuType: TabMenuBean.MenuType,
        dicList: MutableList<DicBean>?,
        single: Boolean
    ): ItemMenuBean {
        val other = TabMenuBean(title, menuType)
        // A null or empty dictionary becomes a fresh empty list; the TabMenuBean only passes the
        // title through.
        return ItemMenuBean(code, other.title, if (dicList.isNullOrEmpty()) arrayListOf() else dicList, single)
    }
    private fun getList(key: String) {
        // Creates the flags when getList runs before getSearchTypeList, so the later write to slot
        // 0 does not hit null.
        if (serviceProviderMore.value == null) {
            serviceProviderMore.value = mutableListOf(false,false)
        }
        launchOnUI {
            val result: ParseResult<DicListBean?> =
                ApiClient.instance.requestSafely(AppInterface::class.java) { getIdentityList(PostDto(data = DicPostBean(key))) }
                    .doSuccess {
                        // Only the service-object key fills a menu and marks slot 0; other keys
                        // are fetched but their result is not used.
                        if ("SERVICE_PROVIDER_OBJECT" == key) {
                            serviceProviderObject = getTabMenuBean(
                                "providerObject",
                                "服务对象",
                                TabMenuBean.MenuType.select,
                                it?.details,
                                false
                            )
                            serviceProviderMore.value!![0] = true
                            setServiceProviderTypeList()

                        }
                    }
            result.procceed()
        }
    }
}
