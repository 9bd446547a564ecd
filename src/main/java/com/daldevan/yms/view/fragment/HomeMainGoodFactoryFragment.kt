/*
 * Shows a paged list of factories under a drop-down filter menu. initialize builds the adapter,
 * sets up the menu through pop, subscribes to bus events and view model data, and then loads the
 * first page. Later pages load when the refresh layout asks for more. A menu tab change asks the
 * view model for a match count tagged with a request number, while a full search goes back to page
 * one. Results come back through observers: filter options fill the menu, counts update the tab,
 * and list pages go to the adapter, which also decides whether the empty view shows.
 */
package com.daldevan.yms.view.fragment

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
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
import com.daldevan.common.model.FactorySearchResult
import com.daldevan.common.router.WebRouterUtil
import com.daldevan.common.router.WebUrl
import com.daldevan.common.utils.RecyclerViewUtils
import com.daldevan.yms.R
import com.daldevan.yms.databinding.FragmentHomeMainGoodChildBinding
import com.daldevan.yms.view.adapter.GoodFactoryAdapter
import com.daldevan.yms.viewmodel.MainGoodFactoryViewModel

class HomeMainGoodFactoryFragment :
        BaseAppBVMFragment<FragmentHomeMainGoodChildBinding, MainGoodFactoryViewModel>() {

    /**
     * Assigned in initialize before addObserver runs, because the getDataSuccess observer reads
     * it.
     */
    private lateinit var factoryAdapter: GoodFactoryAdapter
    /**
     * Given to the adapter as its items; its size is used to work out the next page number on load
     * more.
     */
    private val factoryList = ArrayList<FactorySearchResult>()

    override fun createViewModel(): MainGoodFactoryViewModel {
        return MainGoodFactoryViewModel()
    }

    // Incremented per count request; only the result for the current code updates the menu
    var searchCode = 33
    var tabMenuBeanList: MutableList<TabMenuBean> = ArrayList()
    override fun getLayoutId(): Int = R.layout.fragment_home_main_good_child
    override fun getPathName(): String {
        return "首页-找货-工厂"
    }
    /**
     * Installs the view model's tab menu and its callbacks; initialize calls it before
     * onDataRefresh, which reads the menu's selected list.
     */
    fun pop(){
        tabMenuBeanList = viewModel.getTypeMenu()
        binding.dropDownMenu.setDropDownMenu(tabMenuBeanList)
        binding.dropDownMenu.setOnDropDownMenuCallBack(object :SimpleDropMenu.OnDropDownMenuCallBack{
            // Requests only a match count for one tab's selection and leaves the list unchanged.
            override fun onTabNumSearch(position: Int, itemMenuBeanList: MutableList<ItemMenuBean>?) {
                searchCode++
                viewModel.getFactoryListNum(searchCode,binding.dropDownMenu.getTabSelectedList(position,itemMenuBeanList))
            }

            override fun onTabAllSearch() {
                // Page 1 makes the new filter results start from the first page.
                viewModel.pageNum = 1
                viewModel.getFactoryList(binding.dropDownMenu.selectedList)
            }
        })
    }
    override fun initialize(savedInstanceState: Bundle?) {

        // context!! throws if the fragment is not attached when this runs.
        factoryAdapter = GoodFactoryAdapter(context!!).apply {
            items = factoryList
            setOnItemClickListener(object : BaseRecyclerAdapter.OnItemClickListener<FactorySearchResult> {
                override fun onItemClick(holder: Any, item: FactorySearchResult, position: Int) {
                    // A click on the like checkbox sends "1" when it is checked and "0" otherwise;
                    // any other click opens the factory's detail page.
                    if ((holder as? CheckBox)?.id == R.id.cb_like) {
                        (holder as? CheckBox)?.let {
                            viewModel.postLikeGood(it, item.id, if (it.isChecked) "1" else "0", "5")
                        }
                    } else {
                        WebRouterUtil.startAct(this@HomeMainGoodFactoryFragment.context, String.format(WebUrl.factory_details, item.userId))
                    }
                }

            })
        }

        RecyclerViewBuilder.getInstance().createDefault(context, binding.rcv, factoryAdapter)
        // Pull-to-refresh is off, so reloads come only from load more, the menu and bus events.
        binding.refreshLayout.setEnableRefresh(false)
        binding.refreshLayout.setOnLoadMoreListener {
            viewModel.pageNum = CountUtil.getNextPageNum(factoryList.size, viewModel.pageSize)
            onDataRefresh()
        }

        pop()
        addListener()
        addObserver()
        onDataRefresh()
    }

    override fun onDataRefresh() {
        // Filter options are fetched only for the first page, not on every load more.
        if (viewModel.pageNum == 1) {
            viewModel.getSarchTypeList()
        }
        viewModel.getFactoryList(binding.dropDownMenu.selectedList)
    }

    private fun addListener() {
        // A refresh event scrolls to the top, clears every menu selection and reloads from page
        // one.
        LiveBus.get("good_refresh_tag", String::class.java).observeSticky(this) {
            RecyclerViewUtils.smoothMoveToPosition(binding.rcv, 0)
            viewModel.pageNum = 1
            binding.dropDownMenu.resetAll()
            onDataRefresh()
        }

        LiveBus.get("close_pop_tag", String::class.java).observeSticky(this) {
            binding.dropDownMenu.closeAllMenu()
        }
    }

    override fun addObserver() {
        viewModel.factoryDataList.observeNonNull(this){
            setPopData(viewModel.factoryDataList.value)
        }
        viewModel.searchNum.observeNonNull(this){
            // Counts keyed by an older searchCode are ignored, so a slow reply cannot overwrite a
            // newer tab count.
            if (it.containsKey(searchCode))
            binding.dropDownMenu.setSearchNum(it[searchCode])
        }
        viewModel.getDataSuccess.observeNonNull(this) { success ->
            if (!factoryAdapter.refreshItems(viewModel.pageNum, viewModel.totalPage, success.takeIf { it }?.let { viewModel.factoryList.value })) {
                binding.empty.visibility = View.GONE
            } else {
                binding.empty.visibility = View.VISIBLE
            }
            refreshLayoutListener(binding.refreshLayout,viewModel.pageNum,viewModel.totalPage,success)
        }

    }

    /**
     * Moves the list 40dp down to leave room for the menu bar, then hands the options to the menu.
     */
    fun setPopData(list: List<ItemMenuBean>?){
        val layoutParams = binding.refreshLayout.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.setMargins(0,DensityUtil.dip2px(context,40f),0,0)
        binding.refreshLayout.layoutParams = layoutParams
        binding.dropDownMenu.setPopData(list)
    }

    companion object {
        fun newInstance(): HomeMainGoodFactoryFragment {
            val args = Bundle()
            val fragment = HomeMainGoodFactoryFragment()
            fragment.arguments = args
            return fragment
        }
    }


}
