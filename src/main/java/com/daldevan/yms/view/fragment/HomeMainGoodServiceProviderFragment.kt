/*
 * Shows a paged list of service providers under a drop-down filter menu, with a like checkbox on
 * each item. initialize wires up the adapter, load-more, the menu callbacks, the bus listeners and
 * the view-model observers, and then starts the first load. onDataRefresh fetches the type list on
 * page 1 and then the list for the menu's current selection. The view model's LiveData drive
 * everything else: item results go through the adapter and toggle the empty view, and filter
 * counts reach the menu only under the current searchCode. The view model's pageNum is shared
 * state that filter searches and the refresh event reset to 1.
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
import com.daldevan.common.model.ServiceProviderSearchResult
import com.daldevan.common.router.WebRouterUtil
import com.daldevan.common.router.WebUrl
import com.daldevan.common.utils.RecyclerViewUtils
import com.daldevan.yms.R
import com.daldevan.yms.databinding.FragmentHomeMainGoodChildBinding
import com.daldevan.yms.view.adapter.GoodServiceProviderAdapter
import com.daldevan.yms.viewmodel.MainGoodServiceProviderViewModel

/**
 * <p>
 * 描述:首页主菜单 找货 服务商
 */
class HomeMainGoodServiceProviderFragment : BaseAppBVMFragment<FragmentHomeMainGoodChildBinding, MainGoodServiceProviderViewModel>() {
    companion object {
        fun newInstance(): HomeMainGoodServiceProviderFragment {
            val args = Bundle()
            val fragment = HomeMainGoodServiceProviderFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_home_main_good_child
    }

    private var serviceProviderAdapter: GoodServiceProviderAdapter? = null
    private val serviceProviderList = ArrayList<ServiceProviderSearchResult>()
    /**
     * Raised once per count request, so that only the reply keyed by the latest request is shown.
     * For example, two quick tab changes send 34 and then 35, and a reply map holding only 34 is
     * ignored.
     */
    var searchCode = 33
    var tabMenuBeanList: List<TabMenuBean> = ArrayList()

    //服务商pop
    fun pop() {
        // Tabs come from the view model's type menu and are set before the callback is registered.
        tabMenuBeanList = viewModel.getTypeMenu()
        binding.dropDownMenu.setDropDownMenu(tabMenuBeanList)
        binding.dropDownMenu.setOnDropDownMenuCallBack(object : SimpleDropMenu.OnDropDownMenuCallBack {
            override fun onTabNumSearch(position: Int, itemMenuBeanList: List<ItemMenuBean?>?) {
                // Tags this request so the searchNum observer can match its reply.
                searchCode++
                viewModel.getServiceProviderListNum(searchCode, binding.dropDownMenu.getTabSelectedList(position, itemMenuBeanList))
            }

            override fun onTabAllSearch() {
                // A full search restarts paging at the first page before querying with every
                // selected filter.
                viewModel.pageNum = 1
                viewModel.getServiceProviderList(binding.dropDownMenu.selectedList)
            }
        })
    }

    override fun initialize(savedInstanceState: Bundle?) {
        serviceProviderAdapter = GoodServiceProviderAdapter(requireContext())
        serviceProviderAdapter!!.setOnItemClickListener(object : BaseRecyclerAdapter.OnItemClickListener<ServiceProviderSearchResult> {
            override fun onItemClick(`object`: Any, data: ServiceProviderSearchResult, position: Int) {
                // A click on the like checkbox posts "1" when checked and "0" when unchecked, with
                // type "4", and returns. Any other click opens the detail page built from the
                // provider's userId.
                if (`object` is CheckBox) {
                    if ((`object` as CheckBox).id == R.id.cb_like) {
                        viewModel.postLikeGood(`object`, data.id, if ((`object` as CheckBox).isChecked) "1" else "0", "4")
                        return
                    }
                }
                WebRouterUtil.startAct(context, String.format(WebUrl.server_details, data.userId))

            }
        })
        serviceProviderAdapter!!.items = serviceProviderList
        RecyclerViewBuilder.getInstance().createDefault(context, binding.rcv, serviceProviderAdapter)
        // Pull-to-refresh is off, so reloads come only from load-more, menu searches and the bus
        // event.
        binding.refreshLayout.setEnableRefresh(false)
        binding.refreshLayout.setOnLoadMoreListener { refreshLayout -> //加载更多
            viewModel.pageNum = CountUtil.getNextPageNum(serviceProviderList.size, viewModel.pageSize)
            onDataRefresh()
        }
        // The menu is set up before onDataRefresh, because that call reads
        // dropDownMenu.selectedList.
        pop()
        addListener()
        addObserver()
        onDataRefresh()
    }

    fun setPopData(mPopData: List<ItemMenuBean>?) {
        val lp = binding.refreshLayout.layoutParams
        val mlp = lp as ViewGroup.MarginLayoutParams
        // 顶部留出40dp
        mlp.setMargins(0, DensityUtil.dip2px(context, 40f), 0, 0)
        binding.refreshLayout.layoutParams = mlp
        //设置筛选项数据
        binding.dropDownMenu.setPopData(mPopData)
    }

    override fun createViewModel(): MainGoodServiceProviderViewModel {
        return MainGoodServiceProviderViewModel()
    }

    override fun onDataRefresh() {
        // The type list is fetched only on the first page, so load-more does not request it again.
        if (viewModel.pageNum == 1) {
            viewModel.getSearchTypeList()
        }
        viewModel.getServiceProviderList(binding.dropDownMenu.selectedList)
    }

    /**
     * 注册事件监听
     */
    private fun addListener() {
        //注册广播刷新界面
        LiveBus.get("good_refresh_tag", String::class.java).observeSticky(this, Observer<String> {
            //注册广播刷新界面
            viewModel.pageNum = 1
            binding.dropDownMenu.resetAll()
            //滚动到第一个
            RecyclerViewUtils.smoothMoveToPosition(binding.rcv, 0)
            onDataRefresh()
        })
        LiveBus.get("close_pop_tag", String::class.java).observeSticky(this, Observer {
            binding.dropDownMenu.closeAllMenu()
        })
    }

    override fun addObserver() {
        viewModel.serviceProviderDataList.observeNonNull(this) {
            setPopData(viewModel.serviceProviderDataList.value)
        }
        viewModel.searchNum.observeNonNull(this) {
            // Counts stored under an older searchCode are ignored.
            if (it.containsKey(searchCode)) {
                binding.dropDownMenu.setSearchNum(it[searchCode])
            }
        }
        viewModel.getDataSuccess.observeNonNull(this) {
            // A failed load passes null items. A true result from refreshItems shows the empty
            // view, and false hides it.
            if (serviceProviderAdapter!!.refreshItems(viewModel.pageNum, viewModel.totalPage,
                            if (it) viewModel.serviceProviderList.value else null)) {
                binding.empty.visibility = View.VISIBLE
            } else {
                binding.empty.visibility = View.GONE
            }
            // The page, the total page count and the success flag go to the base handler for the
            // refresh layout.
            refreshLayoutListener(binding.refreshLayout, viewModel.pageNum, viewModel.totalPage, it)
        }
    }

    /**
     * Returns a fixed name for this screen to the base class.
     */
    override fun getPathName(): String {
        return "首页-找货-服务商"
    }
}
