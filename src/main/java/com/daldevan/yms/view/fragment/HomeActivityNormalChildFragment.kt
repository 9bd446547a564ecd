/*
 * Shows one paged list of HomeActivityBean items for the category passed in as "moduleTwo", loads
 * its pages through MainActivityNormalChildViewModel, and opens a Flutter detail page when an item
 * is tapped. initialize builds the adapter, wires load-more and the LiveBus refresh events,
 * registers the observer and then makes the first request. Every page result comes back through
 * getListSuccess. viewModel.pageNum is the shared page cursor: refreshes set it to 1 and load-more
 * advances it. A parent refresh that arrives while the page is hidden is held in needRefresh until
 * setUserVisibleHint reports the page visible.
 */
package com.daldevan.yms.view.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import com.idlefish.flutterboost.FlutterBoost
import com.idlefish.flutterboost.FlutterBoostRouteOptions
import com.daldevan.base.base.ui.recyclerview.BaseRecyclerAdapter
import com.daldevan.base.base.ui.recyclerview.RecyclerViewBuilder
import com.daldevan.base.extensions.observeNonNull
import com.daldevan.base.utils.CountUtil
import com.daldevan.base.utils.livebus.LiveBus
import com.daldevan.common.base.BaseAppBVMFragment
import com.daldevan.common.databinding.CommonSimpleListBackgroundBinding
import com.daldevan.common.model.HomeActivityBean
import com.daldevan.common.router.register.EquityType
import com.daldevan.common.router.register.Jumpper
import com.daldevan.common.utils.RecyclerViewUtils
import com.daldevan.yms.R
import com.daldevan.yms.view.adapter.ActivityNormalAdapter
import com.daldevan.yms.viewmodel.MainActivityNormalChildViewModel

class HomeActivityNormalChildFragment : BaseAppBVMFragment<CommonSimpleListBackgroundBinding, MainActivityNormalChildViewModel>() {
    private var activityNormalAdapter: ActivityNormalAdapter? = null
    /**
     * Set when a parent refresh arrives while this page is hidden, and cleared when the next list
     * result arrives, whether it succeeded or failed.
     */
    private var needRefresh: Boolean = false
    override fun getPathName(): String {
        return "首页-活动子列表"
    }

    companion object {
        fun newInstance(type: String?): HomeActivityNormalChildFragment {
            val args = Bundle()
            // A null or empty type is not stored, so initialize reads null and that null is what
            // getActivityList receives.
            if (!TextUtils.isEmpty(type)) {
                args.putString("moduleTwo", type)
            }
            val fragment = HomeActivityNormalChildFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private var moduleTwo: String? = ""
    /**
     * Given to the adapter as its starting items; load-more computes the next page number from its
     * size.
     */
    private val activityList = ArrayList<HomeActivityBean>()


    /**
     * 跳转至首页活动详情页
     */
    @Jumpper(code = "activity:detail", type = EquityType.BUTTON)
    fun jumpToActivityDetail(item: HomeActivityBean) {
        // Opens the Flutter page "/activity/activity_details" and passes only the item's id, under
        // the key "activityId".
        FlutterBoost.instance().open(
            FlutterBoostRouteOptions.Builder()
                .pageName("/activity/activity_details")
                .arguments(
                    mutableMapOf<String, Any?>(
                        "activityId" to item.id,
                    )
                ).build()
        )
    }

    override fun initialize(savedInstanceState: Bundle?) {
        // Throws if the fragment was created without arguments; newInstance always sets a Bundle,
        // even an empty one.
        val bundle = arguments!!
        this.moduleTwo = bundle.getString("moduleTwo")
        activityNormalAdapter = ActivityNormalAdapter(
            context!!
        )
        activityNormalAdapter!!.setItems(activityList)
        activityNormalAdapter!!.setOnItemClickListener(object : BaseRecyclerAdapter.OnItemClickListener<HomeActivityBean> {
            override fun onItemClick(holder: Any, item: HomeActivityBean, position: Int) {
                jumpToActivityDetail(item)
            }
        })
        RecyclerViewBuilder.getInstance().createDefault(context, binding.rcv, activityNormalAdapter)
        // Pull-to-refresh is off here, so full reloads come only from the LiveBus events; this
        // layout drives only load-more.
        binding.refreshLayout.setEnableRefresh(false)
        binding.refreshLayout.setOnLoadMoreListener {
            // The next page is derived from the number of items held and the page size, then
            // requested through the same path as a refresh.
            viewModel.pageNum = CountUtil.getNextPageNum(activityList.size, viewModel.pageSize)
            onDataRefresh()
        }
        LiveBus.get<String>("main_activity_refresh_2_child", String::class.java)
            .observe(this, Observer<String> {
                // A visible page reloads from page 1 at once; a hidden one only marks itself, so
                // hidden tabs make no request until they are shown.
                if (isVisibleToUser()) {
                    viewModel.pageNum = 1
                    onDataRefresh()
                } else {
                    needRefresh = true
                }
            })

        addListener()
        addObserver()
        // first load: the parent's refresh signal went out before this page subscribed
        onDataRefresh()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Because needRefresh is cleared only when a result arrives, becoming visible again before
        // then sends another page-1 request.
        if (isVisibleToUser && needRefresh) {
            viewModel.pageNum = 1
            onDataRefresh()
        }
    }

    override fun addObserver() {
        viewModel.getListSuccess.observeNonNull(
            this
        ) {
            needRefresh = false
            // When the request failed, null is passed instead of the loaded list. A true result
            // from the adapter shows the empty view and false hides it.
            if (activityNormalAdapter!!.refreshItems(
                    viewModel.pageNum,
                    viewModel.totalPage,
                    if (it!!) viewModel.activityList.value else null
                )
            ) {
                binding.empty.visibility = View.VISIBLE
            } else {
                binding.empty.visibility = View.GONE
            }
            // After a page-1 reload the list scrolls back to the top, so it does not stay at an
            // old scroll position.
            if (viewModel.pageNum == 1) {
                RecyclerViewUtils.smoothMoveToPosition(binding.rcv, 0)
            }
            // The base class settles the footer state from the current page, the total page count
            // and the success flag.
            refreshLayoutListener(binding.refreshLayout, viewModel.pageNum, viewModel.totalPage, it)
        }
    }

    private fun addListener() {
        // Any post of "knowledge_refresh_tag" resets to page 1 and reloads this category.
        LiveBus.get<String?>("knowledge_refresh_tag", String::class.java).observeSticky(this) {
            viewModel.pageNum = 1
            onDataRefresh()
        }
    }

    override fun getLayoutId(): Int {
        return com.daldevan.common.R.layout.common_simple_list_background
    }

    override fun createViewModel(): MainActivityNormalChildViewModel {
        return MainActivityNormalChildViewModel()
    }

    /**
     * Requests the page stored in viewModel.pageNum for moduleTwo, so callers must set pageNum
     * first.
     */
    public override fun onDataRefresh() {
        viewModel.getActivityList(moduleTwo)
    }
}
