/*
 * Shows celebrity search results under a drop-down filter menu, with load-more paging, like
 * toggling and a details web page for each item. initialize builds the adapter and list, then
 * calls pop, addListener and addObserver, then loads the first data. onDataRefresh asks the view
 * model for the filter options (first page only) and for the list filtered by the menu's current
 * selection. The view model's LiveData then fills the menu options and tab counts, and pushes page
 * results into the adapter and the refresh layout.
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
import com.daldevan.common.model.CelebritySearchResult
import com.daldevan.common.router.WebRouterUtil
import com.daldevan.common.router.WebUrl
import com.daldevan.common.utils.RecyclerViewUtils
import com.daldevan.yms.R
import com.daldevan.yms.databinding.FragmentHomeMainGoodChildBinding
import com.daldevan.yms.view.adapter.GoodCelebrityAdapter
import com.daldevan.yms.viewmodel.MainGoodCelebrityViewModel

class HomeMainGoodCelebrityFragment : BaseAppBVMFragment<FragmentHomeMainGoodChildBinding, MainGoodCelebrityViewModel>() {

    private var celebrityAdapter: GoodCelebrityAdapter? = null
    private var celebrityList = ArrayList<CelebritySearchResult>()
    /**
     * Tags each tab-count request. It starts at 0b00100001 (33) and onTabNumSearch increments it
     * before each request. The searchNum observer only applies a count whose key equals the
     * current code, so answers to older requests are ignored. Example: after two tab searches the
     * code is 35, so a map keyed by 34 shows nothing.
     */
    var searchCode = 0b00100001
    var tabMenuBeanList: List<TabMenuBean> = ArrayList()

    companion object {
        fun newInstance() = HomeMainGoodCelebrityFragment().apply {
            val args = Bundle().apply {

            }
            arguments = args
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_home_main_good_child
    }

    override fun getPathName() = "首页-找货-红人"

    override fun createViewModel(): MainGoodCelebrityViewModel {
        return MainGoodCelebrityViewModel()
    }

    override fun initialize(savedInstanceState: Bundle?) {
        celebrityAdapter =  GoodCelebrityAdapter(context!!)
        celebrityAdapter!!.setItems(celebrityList)
        celebrityAdapter!!.setOnItemClickListener(object : BaseRecyclerAdapter.OnItemClickListener<CelebritySearchResult> {
            override fun onItemClick(holder: Any, item: CelebritySearchResult, position: Int) {
                // The holder is the clicked view. A checked like box sends "1" and an unchecked
                // one sends "0"; any other click opens the details page for the item's id.
                if (holder is CheckBox && holder.id == R.id.cb_like) {
                    viewModel.postLikeGood(holder, item.id, if (holder.isChecked) "1" else "0", "1")
                } else {
                    WebRouterUtil.startAct(context, String.format(WebUrl.favourite_details, item.id))
                }

            }

        })
        RecyclerViewBuilder.getInstance().createDefault(context, binding.rcv, celebrityAdapter)
        // Pull-to-refresh is off, so a full reload only comes from the good_refresh_tag bus event.
        // Load-more picks the next page from celebrityList's size and the view model's page size.
        binding.refreshLayout.setEnableRefresh(false)
        binding.refreshLayout.setOnLoadMoreListener {
            viewModel.pageNum = CountUtil.getNextPageNum(celebrityList.size, viewModel.pageSize)
           onDataRefresh()
        }

        // The menu must be set up before onDataRefresh reads its selectedList.
        pop()
        addListener()
        addObserver()
        onDataRefresh()
    }


    override fun onDataRefresh() {
        // Filter options are fetched only for page 1, so loading more pages leaves the menu as it
        // is.
        if (viewModel.pageNum == 1) {
            viewModel.getSearchTypeList()
        }
        viewModel.getCelebrityList(binding.dropDownMenu.selectedList)
    }

    private fun addListener() {
        // The observers are sticky, so a tag posted before this fragment subscribed is still
        // delivered. The handler resets the page and filters, then scrolls to the top before
        // reloading.
        LiveBus.get("good_refresh_tag", String::class.java).observeSticky(this, androidx.lifecycle.Observer {
            viewModel.pageNum = 1
            binding.dropDownMenu.resetAll()
            RecyclerViewUtils.smoothMoveToPosition(binding.rcv, 0)
            onDataRefresh()
        })
        LiveBus.get("close_pop_tag", String::class.java).observeSticky(this, androidx.lifecycle.Observer {
            binding.dropDownMenu.closeAllMenu()
        })
    }

    override fun addObserver() {
        observeNonNull(viewModel.celebrityDataList, this) {
            setPopData(viewModel.celebrityDataList.value)
        }

        observeNonNull(viewModel.searchNum, this) {
            if (it.containsKey(searchCode))
                binding.dropDownMenu.setSearchNum(it[searchCode])
        }

        observeNonNull(viewModel.getDataSuccess, this) {
            // On failure the adapter gets null. A true result means the list is empty, so the
            // empty view is shown; the refresh layout then ends its load state for this page.
            if (celebrityAdapter!!.refreshItems(viewModel.pageNum, viewModel.totalPage, if (it) viewModel.celebrityList.value else null)) {
                binding.empty.visibility = View.VISIBLE
            } else {
                binding.empty.visibility = View.GONE
            }
            refreshLayoutListener(binding.refreshLayout, viewModel.pageNum, viewModel.totalPage, it)
        }
    }

    /**
     * 初始化筛选菜单及其回调
     */
    fun pop() {
        tabMenuBeanList = viewModel.getTypeMenu()
        binding.dropDownMenu.setDropDownMenu(tabMenuBeanList)
        binding.dropDownMenu.setOnDropDownMenuCallBack(object : SimpleDropMenu.OnDropDownMenuCallBack {
            override fun onTabNumSearch(position: Int, itemMenuBeanList: MutableList<out ItemMenuBean>?) {
                searchCode += 1
                viewModel.getCelebrityListNum(searchCode, binding.dropDownMenu.getTabSelectedList(position, itemMenuBeanList))
            }

            override fun onTabAllSearch() {
                // Applying the filters restarts paging from page 1.
                viewModel.pageNum = 1
                viewModel.getCelebrityList(binding.dropDownMenu.selectedList)
            }

        })
    }

    private fun setPopData(list: List<ItemMenuBean>?) {
        // Moves the list 40dp below the menu before filling its options; the cast requires margin
        // layout params.
        val params = binding.refreshLayout.layoutParams as ViewGroup.MarginLayoutParams
        params.setMargins(0,DensityUtil.dip2px(context, 40f),0,0)
        binding.refreshLayout.layoutParams = params
        binding.dropDownMenu.setPopData(list)
    }

}
