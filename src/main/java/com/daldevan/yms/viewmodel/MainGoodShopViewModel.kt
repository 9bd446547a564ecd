/*
 * Backs a shop search screen. It builds three filter menus (platform, main business category,
 * province) from a dictionary request and a province request, and records in shopMore which of
 * them have finished. It publishes all three menus through shopDataList only after both requests
 * have completed. It also fetches paged shop results, per-filter result counts and like toggles,
 * and reports the outcomes through LiveData or toasts. Call getSearchTypeList first, because the
 * callbacks dereference shopMore with !!.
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
import com.daldevan.common.model.DicPostBean
import com.daldevan.common.model.LikeGood
import com.daldevan.common.model.PostDto
import com.daldevan.common.model.ProvinceBean
import com.daldevan.common.model.ShopSearchResult
import com.daldevan.common.utils.TransformUtils
import com.daldevan.yms.api.AppInterface

class MainGoodShopViewModel : BaseAppViewModel() {

    /**
     * Set to true when a shop-list request succeeds, even if the body is null, and to false when
     * it fails.
     */
    var getDataSuccess = MutableLiveData<Boolean>()

    /**
     * Holds one entry per emission: the caller's searchCode mapped to the returned count. Each
     * call replaces the whole map.
     */
    var searchNum = MutableLiveData<Map<Int ,String?>>()

    // one flag per filter menu (platform, business category, province); true once its data is loaded
    var shopMore = MutableLiveData<MutableList<Boolean>>()

    var shopLis = MutableLiveData<List<ShopSearchResult>>()

    var shopDataList = MutableLiveData<List<ItemMenuBean>>()

    /**
     * These start with empty option lists. getList and getProvinceList replace them with fresh
     * beans when data arrives.
     */
    var shopPlatform = getTabMenuBean("platform", "平台", TabMenuBean.MenuType.select, ArrayList(),false)

    var shopBusinessCategory = getTabMenuBean("businessCategory", "主营", TabMenuBean.MenuType.select, ArrayList(),false) // 主营

    var shopProvince = getTabMenuBean("province", "地域", TabMenuBean.MenuType.select, ArrayList(),false) // 省份

    // --------------------------------店铺搜索-----------------------------------------

    fun getTypeMenu(): List<TabMenuBean> {
        val shopMenuList = ArrayList<TabMenuBean>()
        // Indices 0, 1 and 2 match the order in which setShopTypeList adds the platform, business
        // category and province menus.
        shopMenuList.add(TabMenuBean("全部", TabMenuBean.MenuType.all, 0, 1, 2))
        shopMenuList.add(TabMenuBean("平台", TabMenuBean.MenuType.select, 0))
        shopMenuList.add(TabMenuBean("主营", TabMenuBean.MenuType.select, 1))
        shopMenuList.add(TabMenuBean("地域", TabMenuBean.MenuType.select, 2))
        return shopMenuList
    }

    fun getSearchTypeList() {
        // All flags are reset before both requests start, so the menu list is only republished
        // after this round's responses.
        shopMore.value = mutableListOf(false, false, false)
        getProvinceList()
        getList()
    }

    fun getShopListNum(searchCode: Int, hashMap: HashMap<String, Any>) {
        launchOnUI {
            ApiClient.instance.requestSafely(AppInterface::class.java) {
                getShopListNum(PostDto(data = hashMap))
            }.doSuccess {
                searchNum.value = mapOf(searchCode to it)
            }.procceed()
        }
    }

    fun getShopList(hashMap: HashMap<String, Any>) {
        // Paging values from the base class are written into the caller's own map, which is then
        // sent as the request body.
        hashMap["pageSize"] = getPageSize()
        hashMap["pageNum"] = getPageNum()
        launchOnUI {
            ApiClient.instance.requestSafely(AppInterface::class.java) {
                getShopList(PostDto(data = hashMap))
            }.doSuccess {
                // With a null body, the total page count and shop list are left unchanged, but
                // success is still reported below.
                it?.let {
                    setTotalPage(it.totalPage)
                    shopLis.value = it.records
                }
                getDataSuccess.value = true
            }.doFailure { _, _ ->
                getDataSuccess.value = false
            }.procceed()
        }
    }

    fun setShopTypeList() {
        // getList and getProvinceList both call this when they finish. Only the later caller finds
        // no false flag and publishes the list.
        if (!shopMore.value!!.contains(false)) {
            val shopList = ArrayList<ItemMenuBean>()
            shopList.add(shopPlatform)
            shopList.add(shopBusinessCategory)
            shopList.add(shopProvince)
            shopDataList.value = shopList
        }
    }

    fun  getTabMenuBean(code: String, title:String, menuType: TabMenuBean.MenuType, dicList: MutableList<DicBean>?,isSingle : Boolean) : ItemMenuBean {
        val tabMenuBean = TabMenuBean(title, menuType)
        // A null or empty dictionary list becomes a new empty list, so a menu never holds null
        // options.
        val list = if (dicList.isNullOrEmpty()) ArrayList<DicBean>() else dicList
        return ItemMenuBean(code, tabMenuBean.title, list,isSingle)
    }

    fun postLikeGood(
        view: CheckBox,
        id: String,
        action: String,
        sceneId: String
    ) {
        launchOnUI {
            ApiClient.instance.requestSafely(AppInterface::class.java)
            {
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
                ToastUtils.show(
                    if ("1" == it) {
                        "收藏成功"
                    } else {
                        "取消成功"
                    }
                )
                // The checkbox follows the server reply: "1" means liked and checks the box, and
                // any other value unchecks it.
                view.isChecked = "1" == it
            }
            .procceed()
        }
    }

    private fun getList() {
        // Creates the flags if this runs before getSearchTypeList has initialised them.
        if (shopMore.value == null) {
            shopMore.value = mutableListOf(false, false, false)
        }
        val p = ArrayList<DicPostBean>()
        p.add(DicPostBean("PLATFORM_CODE"))
        p.add(DicPostBean("MAIN_BUSINESS_CATEGORY_TYPE"))
        launchOnUI {
            ApiClient.instance.requestSafely(AppInterface::class.java) {
                getDictList(PostDto(data = p))
            }.doSuccess {
                if (it != null) {
                    // An entry missing from the dictionary map casts to null, and getTabMenuBean
                    // turns that into an empty menu.
                    shopPlatform = getTabMenuBean("platform", "平台", TabMenuBean.MenuType.select, it["PLATFORM_CODE"] as MutableList<DicBean>?, false)
                    shopBusinessCategory = getTabMenuBean("businessCategory", "主营", TabMenuBean.MenuType.select, it["MAIN_BUSINESS_CATEGORY_TYPE"] as MutableList<DicBean>? , false)
                }
                // Flags 0 and 1 are set on both success and failure. A failed dictionary call
                // therefore leaves empty menus but does not stop the menu list from being
                // published.
                shopMore.value!![0] = true
                shopMore.value!![1] = true
                setShopTypeList()
            }.doFailure { _, msg ->
                ToastUtils.show(msg)
                shopMore.value!![0] = true
                shopMore.value!![1] = true
                setShopTypeList()
            }.procceed()
        }
    }

    private fun getProvinceList() {
        launchOnUI {
            ApiClient.instance.requestSafely(AppInterface::class.java) {
                getProvinceList(PostDto(data = ProvinceBean(null, null)))
            }.doSuccess {
                // TransformUtils converts the province response into DicBean options, so provinces
                // appear in the same form as dictionary entries.
                shopProvince = getTabMenuBean("province", "地域", TabMenuBean.MenuType.select, TransformUtils.province2Dic(it),false) // 省份
                // Index 2 is the province flag. It is also set on failure so the menu list can
                // still be published.
                shopMore.value!![2] = true
                setShopTypeList()
            }.doFailure { _, _ ->
                shopMore.value!![2] = true
                setShopTypeList()
            }.procceed()
        }
    }



}
