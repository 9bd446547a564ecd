/*
 * A view model for a brand list screen: it pages brand search results, fetches result counts for a
 * search code, toggles brand favourites, and builds six filter menus. getBrandTypeList resets a
 * six-flag LiveData list and then starts one loader per menu. Each loader, on success or failure,
 * replaces its ItemMenuBean field, marks its flag slot true, and calls setBrandTypeList. That
 * method publishes all six menus together only once no flag is false. Requests run inside
 * launchOnUI through ApiClient's requestSafely chain, and their results are posted to LiveData
 * fields.
 */
package com.daldevan.yms.viewmodel

import android.widget.CheckBox
import androidx.lifecycle.MutableLiveData
import com.valrarix.simpleDropMenu.bean.ItemMenuBean
import com.valrarix.simpleDropMenu.bean.TabMenuBean
import com.daldevan.android.lib.view.widget.toast.ToastUtils
import com.daldevan.common.api.ApiClient
import com.daldevan.common.base.BaseAppViewModel
import com.daldevan.common.model.BrandSearchResult
import com.daldevan.common.model.DicBean
import com.daldevan.common.model.DicPostBean
import com.daldevan.common.model.LikeGood
import com.daldevan.common.model.PostDto
import com.daldevan.common.utils.TransformUtils
import com.daldevan.yms.api.AppInterface

class MainGoodBrandViewModel : BaseAppViewModel() {


    /**
     * 是否请求成功
     */
    var getDataSuccess = MutableLiveData<Boolean>()

 /**
  * Holds only the records of the most recently fetched page, since each successful
  * getBrandDataList call replaces the value rather than appending to it.
  */
 var brandLis = MutableLiveData<List<BrandSearchResult>>()
    /**
     * Each emission is a one-entry map from the caller's searchCode to the returned count string,
     * so an observer can tell which request answered; the value may be null.
     */
    var searchNum = MutableLiveData<Map<Int,String?>>()
    /**
     * 品牌类型
     */
    var brandDataList = MutableLiveData<List<ItemMenuBean>>()

    /**
     * 品类
     */
    private var brandCategory = getTabMenuBean("category", "品类", TabMenuBean.MenuType.select, mutableListOf(), false)

    /**
     * 产地
     */
    private var brandArea = getTabMenuBean("area", "产地", TabMenuBean.MenuType.select, mutableListOf(), false)

    /**
     * 授权渠道
     */
    private var brandChannel = getTabMenuBean("channel", "授权渠道", TabMenuBean.MenuType.select, mutableListOf(), false)

    /**
     * 贸易方式
     */
    private var brandTrade = getTabMenuBean("trade", "贸易方式", TabMenuBean.MenuType.select, mutableListOf(), false)

    /**
     * 一件代发
     */
    private var onePieceDropShipping =
        getTabMenuBean("generationSend", "一件代发", TabMenuBean.MenuType.select, mutableListOf(), true)

    /**
     * 价格带
     */
    private var priceBand = getTabMenuBean("price", "价格带", TabMenuBean.MenuType.select, mutableListOf(), true)


    /**
     * 各筛选项数据是否已加载完成
     */
    var brandMore = MutableLiveData<MutableList<Boolean>>()

    /**
     * Builds a new list of four tabs on each call: three select tabs passed the single extra
     * values 0, 1 and 2, and a more_select tab passed 0 through 5.
     */
    fun getTypeMenu(): MutableList<TabMenuBean> {
        val tabMenuBeans = mutableListOf<TabMenuBean>()
        tabMenuBeans.add(TabMenuBean("品类", TabMenuBean.MenuType.select, 0))
        tabMenuBeans.add(TabMenuBean("产地", TabMenuBean.MenuType.select, 1))
        tabMenuBeans.add(TabMenuBean("授权渠道", TabMenuBean.MenuType.select, 2))
        tabMenuBeans.add(TabMenuBean("更多", TabMenuBean.MenuType.more_select, 0, 1, 2, 3, 4, 5))
        return tabMenuBeans
    }


    /**
     * 设置筛选数据
     */
    private fun setBrandTypeList() {
        // The !! throws if brandMore was never set, so getBrandTypeList must set it first. With
        // flags [true, true, true, true, true, false], nothing is posted until the price loader
        // sets slot 5.
        if (!brandMore.value!!.contains(false)) {
            brandDataList.value =
                listOf(brandCategory, brandArea, brandChannel, brandTrade, onePieceDropShipping, priceBand)
        }
    }
    fun getBrandDataList(hashMap: HashMap<String, Any>) {
        // Writes the base class's pageSize and pageNum into the caller's map, overwriting any
        // existing keys of the same names.
        hashMap["pageSize"] = pageSize
        hashMap["pageNum"] = pageNum
        launchOnUI {
            val result = ApiClient.instance.requestSafely(AppInterface::class.java) {
                getBranList(PostDto(data = hashMap))
            }
                    .doSuccess {
                        it?.let {
                            // totalPage is updated only when the response body is non-null.
                            totalPage = it.totalPage
                            brandLis.value = it.records
                        }
                        // This is reported as success even when the body is null and brandLis is
                        // left unchanged.
                        getDataSuccess.value=true

                    }
                    .doFailure { cord: String, msg: String? ->
                        getDataSuccess.value=false
                    }
                    .procceed()
        }

    }
    fun getBranListNum(searchCode:Int,hashMap: HashMap<String, Any>) {
        // Mutates the caller's map in the same way as getBrandDataList.
        hashMap["pageSize"] = pageSize
        hashMap["pageNum"] = pageNum
        launchOnUI {
            val result = ApiClient.instance.requestSafely(AppInterface::class.java) {
                getBranListNum(PostDto(data = hashMap))
            }
                    .doSuccess {
                        searchNum.value= mapOf(searchCode to it)
                    }
                    .procceed()
        }

    }

    /**
     * 品牌收藏取消收藏
     */
    fun postLikeGood(view:CheckBox,id: String, action: String,sceneId:String) {
        // The checkbox is set from the server's answer: "1" shows 收藏成功 and checks it, and any
        // other value shows 取消成功 and unchecks it. On failure this code leaves the view untouched.
        launchOnUI {
            val result = ApiClient.instance.requestSafely(AppInterface::class.java) {
                postLikeGood(PostDto(data = LikeGood(action, id,sceneId)))
            }
                    .doSuccess {
                        ToastUtils.show(if ("1" == it) "收藏成功" else "取消成功")
                        view.isChecked = "1" == it
                    }
                    .procceed()
        }
    }

    fun getBrandTypeList() {
        // The flags are reset to six false values before the loaders start, so every reload waits
        // again for all six menus.
        brandMore.value = mutableListOf(false, false, false, false, false, false)
        getList()
        getCategory()
        getBrandChannel()
        // getGeneration makes no request, so slot 4 is already true when it returns.
        getGeneration()
        getPriceList()
    }

    /**
     * 创建MenuBean
     */
    private fun getTabMenuBean(
        code: String,
        title: String,
        menuType: TabMenuBean.MenuType,
        dicList: List<DicBean>?,
        isSingle: Boolean
    ): ItemMenuBean {
        val tabMenuBean = TabMenuBean(title, menuType)
        // A null or empty list becomes a new empty mutable list, so ItemMenuBean never receives
        // null options.
        val dicDateList = if (dicList.isNullOrEmpty()) {
            mutableListOf()
        } else {
            dicList
        }
        return ItemMenuBean(code, tabMenuBean.title, dicDateList, isSingle)
    }

    private fun getPriceList() {
        // This only matters when the method is called without getBrandTypeList having set the
        // flags first.
        if (brandMore.value==null){
            brandMore.value=mutableListOf(false, false, false, false, false, false)
        }
        launchOnUI {
            val result = ApiClient.instance.requestSafely(AppInterface::class.java) {
                getPriceBandList(PostDto(data = HashMap<String, Any>()))
            }
                    .doSuccess {
                        val dicList = TransformUtils.priceBand2Dic(it)
                        // The field is replaced with a new ItemMenuBean, so the published list
                        // must be rebuilt through setBrandTypeList for the new options to be seen.
                        priceBand = getTabMenuBean("price", "价格带", TabMenuBean.MenuType.select, dicList, true)
                        brandMore.value!![5] = true
                        setBrandTypeList()

                    }
                    .doFailure { code, msg ->
                        brandMore.value!![5] = true
                        // A failure also marks slot 5 done, so the price menu is published with
                        // its previous options, empty at first, instead of holding back the other
                        // menus.
                        setBrandTypeList() }
                    .procceed()

        }
    }

    //一件代发下拉框
    private fun getGeneration() {
        if (brandMore.value==null){
            brandMore.value=mutableListOf(false, false, false, false, false, false)
        }
        val dicList = mutableListOf<DicBean>()
        // Two fixed options with codes "1" and "2" are built locally, with no network call.
        dicList.add(DicBean("1", "支持", null, null, false, true))
        dicList.add(DicBean("2", "不支持", null, null, false, true))
        onePieceDropShipping = getTabMenuBean(
            "generationSend",
            "一件代发", TabMenuBean.MenuType.select, dicList, true
        )
        brandMore.value!![4] = true
        setBrandTypeList()
    }



    //所属品类
    private fun getCategory() {
        if (brandMore.value==null){
            brandMore.value=mutableListOf(false, false, false, false, false, false)
        }
        launchOnUI {
            // The category request sends its filter values as strings.
            val map = HashMap<String, Any>()
            map["level"] = "1"
            map["status"] = "2"
            map["isShow"] = "1"
            val result = ApiClient.instance.requestSafely(AppInterface::class.java) {
                getCategorylList(PostDto(data = map))
            }
                    .doSuccess {
                        // The category response is converted with the same channel2Dic transform
                        // that the channel loader uses.
                        val dicList = TransformUtils.channel2Dic(it)
                        brandCategory = getTabMenuBean("category", "品类", TabMenuBean.MenuType.select, dicList, false)
                        brandMore.value!![0] = true
                        setBrandTypeList()

                    }
                    .doFailure { code, msg ->
                        brandMore.value!![0] = true
                        setBrandTypeList() }
                    .procceed()
        }
        // This runs right after the request is scheduled, so it can publish only if every flag is
        // already true.
        setBrandTypeList()
    }

    //授权渠道下拉框
    private fun getBrandChannel() {
        if (brandMore.value==null){
            brandMore.value=mutableListOf(false, false, false, false, false, false)
        }
        launchOnUI {
            val map = HashMap<String, Any>()
            // The channel request passes type "1" as its only filter.
            map["type"] = "1"
            val result = ApiClient.instance.requestSafely(AppInterface::class.java) {
                getBrandChannelList(PostDto(data = map))
            }
                    .doSuccess {
                        val dicList = TransformUtils.channel2Dic(it)
                        brandChannel = getTabMenuBean("channel", "授权渠道", TabMenuBean.MenuType.select, dicList, false)
                        brandMore.value!![2] = true
                        setBrandTypeList()

                    }
                    .doFailure { code, msg ->
                        brandMore.value!![2] = true
                        // As with the other loaders, a failure still marks slot 2 done so
                        // publication is not blocked.
                        setBrandTypeList() }
                    .procceed()
        }
        setBrandTypeList()

    }

    /**
     * 产地贸易方式
     */
    private fun getList() {
        if (brandMore.value==null){
            brandMore.value=mutableListOf(false, false, false,false)
        }


        // A single dictionary request asks for two codes, and their results fill two menus: area
        // in slot 1 and trade in slot 3.
        val dicPostBean = mutableListOf<DicPostBean>()
        val mainBrand = DicPostBean("MAIN_BRAND")
        val tradeTynp = DicPostBean("BRAND_TRADE_TYPE")
        dicPostBean.add(mainBrand)
        dicPostBean.add(tradeTynp)
        launchOnUI {
            val result = ApiClient.instance.requestSafely(AppInterface::class.java) {
                getDictList(PostDto(data = dicPostBean))
            }
                    .doSuccess {

                        it?.let {

                            // The response is read as a map keyed by those dictionary codes; a
                            // missing key casts to null and yields an empty menu.
                            brandArea = getTabMenuBean(
                                "area", "产地", TabMenuBean.MenuType.select,
                                it["MAIN_BRAND"] as MutableList<DicBean>?, false
                            )
                            brandTrade = getTabMenuBean(
                                "trade",
                                "贸易方式",
                                TabMenuBean.MenuType.select,
                                it["BRAND_TRADE_TYPE"] as MutableList<DicBean>?,
                                false
                            )
                        }
                        // Both slots are marked even when the body is null, in which case both
                        // menus keep their earlier options.
                        brandMore.value!![3] = true
                        brandMore.value!![1] = true
                        setBrandTypeList()

                    }
                    .doFailure { code, msg -> ToastUtils.show(msg)
                        // Unlike the other loaders, this failure also shows the server message
                        // before releasing both slots.
                        brandMore.value!![1] = true
                        brandMore.value!![3] = true
                        setBrandTypeList() }
                    .procceed()
        }
    }
}
