/*
 * Shows a paged list of brands under a drop-down filter menu. initialize builds the adapter, turns
 * off pull-to-refresh, wires load-more, sets up the menu, subscribes to bus events and view-model
 * data, then requests the first page. Every load goes through onDataRefresh or onTabAllSearch with
 * the menu's current selection, and results come back through getDataSuccess, which fills the
 * adapter, toggles the empty view and settles the refresh layout. Filter count requests carry an
 * increasing searchCode, so the menu shows a count only when its key matches the latest request.
 */
package com.daldevan.yms.view.fragment

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import com.idlefish.flutterboost.FlutterBoost
import com.idlefish.flutterboost.FlutterBoostRouteOptions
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
import com.daldevan.common.model.BrandSearchResult
import com.daldevan.common.utils.RecyclerViewUtils
import com.daldevan.yms.R
import com.daldevan.yms.databinding.FragmentHomeMainGoodChildBinding
import com.daldevan.yms.view.adapter.GoodBrandAdapter
import com.daldevan.yms.viewmodel.MainGoodBrandViewModel
import java.util.ArrayList
import java.util.HashMap

class HomeMainGoodBrandFragment :
    BaseAppBVMFragment<FragmentHomeMainGoodChildBinding, MainGoodBrandViewModel>() {
    private var brandAdapter: GoodBrandAdapter? = null
    private var brandList = ArrayList<BrandSearchResult>()
    /**
     * Incremented before each count request; a searchNum map shows a count only when it holds the
     * current value as a key.
     */
    var searchCode = 33
    var tabMenuBeanList: List<TabMenuBean> = ArrayList()
    override fun getPathName(): String = "首页-找货-品牌"
    override fun getLayoutId(): Int {
        return R.layout.fragment_home_main_good_child
    }

    override fun createViewModel(): MainGoodBrandViewModel {
        return MainGoodBrandViewModel()

    }

    override fun initialize(savedInstanceState: Bundle?) {
        brandAdapter = GoodBrandAdapter(context!!)
        brandAdapter!!.setItems(brandList)
        brandAdapter!!.setOnItemClickListener(object :
            BaseRecyclerAdapter.OnItemClickListener<BrandSearchResult> {
            override fun onItemClick(holder: Any, item: BrandSearchResult, position: Int) {
                // The like checkbox sends "1" when it is checked after the tap and "0" when it is
                // not. Any other click opens the Flutter brand page, passing the item id as
                // agentID.
                if (holder is CheckBox && holder.id == R.id.cb_like) {
                    viewModel.postLikeGood(
                        holder,
                        item.id,
                        if (holder.isChecked) "1" else "0", "6"
                    )
                } else {
                    val arguments: MutableMap<String, Any> = HashMap()
                    arguments["agentID"] = item.id
                    FlutterBoost.instance().open(
                        FlutterBoostRouteOptions.Builder().pageName("/brand/brand_agent")
                            .arguments(arguments).build()
                    )

                }
            }

        })
        RecyclerViewBuilder.getInstance().createDefault(context, binding.rcv, brandAdapter)
        // 品牌默认不刷新，只加载更多
        binding.refreshLayout.setEnableRefresh(false)
        // The next page comes from the size of brandList, so it is right only while brandList
        // holds the items loaded so far.
        binding.refreshLayout.setOnLoadMoreListener {
            viewModel.pageNum =
                CountUtil.getNextPageNum(
                    brandList.size,
                    viewModel.pageSize
                )
            onDataRefresh()
        }
        // pop must run before onDataRefresh, because the first request reads the menu's
        // selectedList. The observers are also registered before that request.
        pop()
        addListener()
        addObserver()
        onDataRefresh()
    }

    override fun addObserver() {
        // When filter options arrive, the menu is filled and the list is moved down 40dp.
        viewModel.brandDataList.observeNonNull(this) {
            setPopData(viewModel.brandDataList.value)
        }
        viewModel.searchNum.observeNonNull(this) {
            if (it.containsKey(searchCode)) {
                binding.dropDownMenu.setSearchNum(it[searchCode])
            }
        }
        // On failure null is passed, so the adapter gets no new items. refreshItems returns true
        // when the empty view should be shown.
        viewModel.getDataSuccess.observeNonNull(
            this
        ) { success ->
            if (brandAdapter!!.refreshItems(
                    viewModel.pageNum, viewModel.totalPage,
                    if (success) viewModel.brandLis.value else null
                )
            ) binding.empty.visibility = View.VISIBLE else binding.empty.visibility = View.GONE
            refreshLayoutListener(
                binding.refreshLayout,
                viewModel.pageNum, viewModel.totalPage, success
            )
        }
    }

    /**
     * 刷新数据刷新
     */
    override fun onDataRefresh() {
        // Filter options are fetched only for page 1, so load-more does not fetch them again.
        if (viewModel.pageNum == 1) {
            viewModel.getBrandTypeList()
        }
        viewModel.getBrandDataList(binding.dropDownMenu.selectedList)
    }

    companion object {
        fun newInstance(): HomeMainGoodBrandFragment {
            val args = Bundle()
            val brand =
                HomeMainGoodBrandFragment()
            brand.arguments = args
            return brand
        }
    }

    private fun pop() {
        tabMenuBeanList = viewModel.getTypeMenu()
        binding.dropDownMenu.setDropDownMenu(tabMenuBeanList)
        binding.dropDownMenu.setOnDropDownMenuCallBack(object :
            SimpleDropMenu.OnDropDownMenuCallBack {
            // Asks for the result count of one tab's pending selection, tagged with a new
            // searchCode.
            override fun onTabNumSearch(position: Int, itemMenuBeanList: MutableList<ItemMenuBean>?) {
                searchCode++
                viewModel.getBranListNum(
                    searchCode,
                    binding.dropDownMenu.getTabSelectedList(position, itemMenuBeanList)
                )
            }

            // Applying the filters restarts at page 1 and skips the filter-option fetch that
            // onDataRefresh would make.
            override fun onTabAllSearch() {
                viewModel.pageNum = 1
                viewModel.getBrandDataList(binding.dropDownMenu.selectedList)
            }

        })
    }

    private fun addListener() {
        // observeSticky can deliver a value posted before this subscription, so a refresh may run
        // right after initialize. The refresh scrolls to the top, clears every filter and reloads
        // page 1.
        LiveBus.get("good_refresh_tag", String::class.java).observeSticky(
            this
        ) {
            RecyclerViewUtils.smoothMoveToPosition(binding.rcv, 0)
            viewModel.pageNum = 1
            binding.dropDownMenu.resetAll()
            onDataRefresh()
        }
        LiveBus.get("close_pop_tag", String::class.java).observeSticky(this) {
            binding.dropDownMenu.closeAllMenu()
        }
    }

    /**
     * The parameter shadows the tabMenuBeanList field but holds menu items, not tabs. The margin
     * is set again on every call.
     */
    private fun setPopData(tabMenuBeanList: List<ItemMenuBean>?) {
        var linearParams = binding.refreshLayout.layoutParams
        linearParams = linearParams as ViewGroup.MarginLayoutParams
        linearParams.setMargins(0, DensityUtil.dip2px(context, 40f), 0, 0)
        binding.refreshLayout.layoutParams = linearParams
        binding.dropDownMenu.setPopData(tabMenuBeanList)
    }
}
