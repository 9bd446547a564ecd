/*
 * Shows a paged list of shops under a drop-down filter menu, sends the menu selections to the view
 * model and renders what it returns. initialize wires up the adapter, load-more, the menu
 * callbacks, the bus listeners and the observers, then requests the first page. The current page
 * number lives on the view model. Load-more derives it from the list size, while a bus refresh or
 * an "all" search resets it to 1. Each filter-count request carries a new searchCode, so a reply
 * updates the menu count only if it matches the latest request.
 */
package com.daldevan.yms.view.fragment

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.lifecycle.Observer
import com.valrarix.simpleDropMenu.SimpleDropMenu
import com.valrarix.simpleDropMenu.bean.ItemMenuBean
import com.valrarix.simpleDropMenu.bean.TabMenuBean
import com.daldevan.android.lib.util.DensityUtil
import com.daldevan.base.base.ui.recyclerview.BaseRecyclerAdapter
import com.daldevan.base.base.ui.recyclerview.RecyclerViewBuilder
import com.daldevan.base.extensions.observeNonNull
import com.daldevan.base.utils.CountUtil
import com.daldevan.base.utils.livebus.LiveBus
import com.daldevan.common.base.BaseAppBVMFragment
import com.daldevan.common.model.ShopSearchResult
import com.daldevan.common.router.WebRouterUtil
import com.daldevan.common.router.WebUrl
import com.daldevan.common.utils.RecyclerViewUtils
import com.daldevan.yms.R
import com.daldevan.yms.databinding.FragmentHomeMainGoodChildBinding
import com.daldevan.yms.view.adapter.GoodShopAdapter
import com.daldevan.yms.viewmodel.MainGoodShopViewModel
import java.util.ArrayList

/**
 * 首页-找货/好店-零售商
 */
class HomeMainGoodShopFragment :  BaseAppBVMFragment<FragmentHomeMainGoodChildBinding,MainGoodShopViewModel>(){

    companion object {
        fun newInstance(): HomeMainGoodShopFragment {
            val args = Bundle()
            val fragment = HomeMainGoodShopFragment()
            fragment.apply { arguments = args }
            return fragment
        }
    }

    /**
     * Created in initialize; the observers dereference it with !!, so they must not deliver before
     * initialize has run.
     */
    private var shopAdapter : GoodShopAdapter? = null

    /**
     * Handed to the adapter as its item list; on load-more its size decides which page is
     * requested next.
     */
    private val shopList = ArrayList<ShopSearchResult>()

    /**
     * Pre-incremented for every count request, so the first request sends 34. A searchNum entry is
     * applied only when its key equals the current value, so a reply for 34 is ignored once 35 has
     * been sent.
     */
    var searchCode = 33

    var tabMenuBeanList : List<TabMenuBean> = ArrayList()

    override fun getLayoutId(): Int {
        return R.layout.fragment_home_main_good_child
    }

    override fun getPathName(): String {
        return "首页-找货-零售商"
    }

    override fun createViewModel(): MainGoodShopViewModel {
        return MainGoodShopViewModel()
    }

    override fun initialize(savedInstanceState: Bundle?) {
        shopAdapter = GoodShopAdapter(requireContext())
        shopAdapter?.setOnItemClickListener(object : BaseRecyclerAdapter.OnItemClickListener<ShopSearchResult>{
            // holder is the clicked view. The like checkbox posts "1" when it is now checked and
            // "0" when unchecked; any other view opens the shop details page for the item's
            // userId.
            override fun onItemClick(holder: Any, item: ShopSearchResult, position: Int) {
                if (holder is CheckBox && holder.id == R.id.cb_like){
                    val flag = if (holder.isChecked) "1" else "0"
                    viewModel.postLikeGood(holder,item.id,flag,"3")
                }else{
                    WebRouterUtil.startAct(context,String.format(WebUrl.shop_details,item.userId))
                }
            }
        })
        shopAdapter!!.setItems(shopList)
        RecyclerViewBuilder.getInstance().createDefault(context,binding.rcv,shopAdapter)
        // Pull-to-refresh is off, so reloading from page 1 happens only through the bus tag or the
        // menu's all search.
        binding.refreshLayout.setEnableRefresh(false)
        binding.refreshLayout.setOnLoadMoreListener {
            // Next page number is computed from how many items are already loaded and the page
            // size.
            viewModel.pageNum = CountUtil.getNextPageNum(shopList.size, viewModel.pageSize)
            onDataRefresh()
        }
        pop()
        addListener()
        addObserver()
        onDataRefresh()
    }

    override fun onDataRefresh() {
        // Search types are fetched only for the first page, so load-more does not request them
        // again.
        if (viewModel.pageNum == 1){
            viewModel.getSearchTypeList()
        }
        viewModel.getShopList(binding.dropDownMenu.selectedList)
    }

    private fun addListener() {
        LiveBus.get("good_refresh_tag", String::class.java)
            .observeSticky(this, Observer {
                // Scrolls to the top, resets the page to 1 and clears every filter before
                // reloading, so the new request goes out with an empty selection.
                RecyclerViewUtils.smoothMoveToPosition(binding.rcv, 0)
                viewModel.pageNum = 1
                binding.dropDownMenu.resetAll()
                onDataRefresh()
            })

        LiveBus.get("close_pop_tag", String::class.java)
            .observeSticky(this, Observer {
                binding.dropDownMenu.closeAllMenu()
            })
    }

    override fun addObserver() {
        viewModel.shopDataList.observeNonNull(this){
            setPopData(viewModel.shopDataList.value)
        }

        viewModel.searchNum.observeNonNull(this){ map : Map<Int, String?> ->
            if (map.containsKey(searchCode)){
                binding.dropDownMenu.setSearchNum(map[searchCode])
            }
        }

        viewModel.getDataSuccess.observeNonNull(this){ flag : Boolean ->
            if (shopAdapter!!.refreshItems(viewModel.pageNum,viewModel.totalPage, if (flag) viewModel.shopLis.value else null)){
                binding.empty.visibility = View.VISIBLE
            }else{
                binding.empty.visibility = View.GONE
            }
            refreshLayoutListener(binding.refreshLayout,viewModel.pageNum,viewModel.totalPage,flag)
        }

    }

    /**
     * * 筛选条数查询
     */
    fun pop(){
        // Tabs must be set on the menu before the callback can report selections from them.
        tabMenuBeanList = viewModel.getTypeMenu()
        binding.dropDownMenu.setDropDownMenu(tabMenuBeanList)
        binding.dropDownMenu.setOnDropDownMenuCallBack(object : SimpleDropMenu.OnDropDownMenuCallBack {
            override fun onTabAllSearch() {
                viewModel.pageNum = 1
                viewModel.getShopList(binding.dropDownMenu.selectedList)
            }

            override fun onTabNumSearch(position: Int, itemMenuBeanList: MutableList<ItemMenuBean>?) {
                // Incremented before the call so the request and the reply it produces share the
                // same code.
                viewModel.getShopListNum(++searchCode,binding.dropDownMenu.getTabSelectedList(position,itemMenuBeanList))
            }
        })
    }

    fun setPopData(list :List<ItemMenuBean>?){
        val lp: ViewGroup.MarginLayoutParams = binding.refreshLayout.getLayoutParams() as ViewGroup.MarginLayoutParams
        // Each time menu data arrives, the list is pushed 40dp down from its parent's top.
        lp.setMargins(0, DensityUtil.dip2px(context, 40F), 0, 0)
        binding.refreshLayout.setLayoutParams(lp)
        binding.dropDownMenu.setPopData(list)
    }


}
