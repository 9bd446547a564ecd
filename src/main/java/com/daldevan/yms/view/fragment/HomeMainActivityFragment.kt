/*
 * Shows a paged list of activities and opens a Flutter detail page when an item is tapped. The
 * pull-to-refresh and load-more listeners set viewModel.pageNum first and then call onDataRefresh,
 * which asks the view model for the list. The observer registered in addObserver reads that same
 * pageNum, together with totalPage and the loaded list, to update the adapter, the empty view and
 * the refresh layout. Because the observer reads pageNum back, it must be set before each request.
 */
package com.daldevan.yms.view.fragment

import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.Utils
import com.idlefish.flutterboost.FlutterBoost
import com.idlefish.flutterboost.FlutterBoostRouteOptions
import com.daldevan.base.base.ui.recyclerview.RecyclerViewBuilder
import com.daldevan.base.extensions.observeNullable
import com.daldevan.base.extensions.singleClick
import com.daldevan.base.utils.CountUtil
import com.daldevan.common.base.BaseAppBVMFragment
import com.daldevan.common.model.HomeActivityBean
import com.daldevan.common.router.WebRouterUtil
import com.daldevan.common.router.WebUrl
import com.daldevan.common.router.register.EquityType
import com.daldevan.common.router.register.Jumpper
import com.daldevan.yms.R
import com.daldevan.yms.databinding.FragmentHomeActivityBinding
import com.daldevan.yms.view.adapter.HomeActivityAdapter
import com.daldevan.yms.viewmodel.HomeActivityViewModel

class HomeMainActivityFragment: BaseAppBVMFragment<FragmentHomeActivityBinding, HomeActivityViewModel>() {

    /**
     * Given to the adapter as its starting items; load-more works out the next page number from
     * this list's size.
     */
    var activityList: List<HomeActivityBean> = arrayListOf()
    var homeActivityAdapter: HomeActivityAdapter? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_home_activity
    }


    override fun getPathName(): String {
        return "首页-活动"
    }
    override fun createViewModel(): HomeActivityViewModel {
        return HomeActivityViewModel()
    }



    override fun initialize(savedInstanceState: Bundle?) {
        //设置适配器
        homeActivityAdapter = HomeActivityAdapter(context!!)
        homeActivityAdapter!!.setItems(activityList)
        homeActivityAdapter!!.setOnItemClickListener { _, item, _ ->
            jumpToActivityDetail(item)
        }
        // The empty view stays visible until the first successful result hides it.
        binding.simpleList.empty.visibility = View.VISIBLE
        RecyclerViewBuilder.getInstance().createDefault(context, binding.simpleList.rcv, homeActivityAdapter)
        //加载更多
        binding.simpleList.refreshLayout.setOnLoadMoreListener {
            // The next page is derived from how many items are loaded and the page size, and is
            // stored before the request so the observer sees it.
            viewModel.pageNum = CountUtil.getNextPageNum(activityList.size, viewModel.pageSize)
            onDataRefresh()
        }
        //刷新
        binding.simpleList.refreshLayout.setOnRefreshListener {
            // A refresh always restarts from page 1.
            viewModel.pageNum = 1
            onDataRefresh()
        }
        addObserver()
    }

    override fun onDataRefresh() {
        viewModel.getActivityList_2()
    }

    override fun addObserver() {
        binding.tvContactsGroup.singleClick {
            WebRouterUtil.startAct(Utils.getApp(), WebUrl.circles_history)
        }
        viewModel.getDataSuccess.observeNullable(this) {
            // When the load fails, null is passed in place of the list, and the returned flag
            // decides whether the empty view is shown.
            val isEmpty = homeActivityAdapter!!.refreshItems(viewModel.pageNum, viewModel.totalPage, if (it)viewModel.activityList.value else null)
            if(isEmpty){
                binding.simpleList.empty.visibility = View.VISIBLE
            }else{
                binding.simpleList.empty.visibility = View.GONE
            }
            // The success flag and page counts are passed on so the refresh layout can finish its
            // refresh or load-more state.
            refreshLayoutListener(binding.simpleList.refreshLayout, viewModel.pageNum, viewModel.totalPage, it)
        }
    }

    @Jumpper(code = "activity:detail", type = EquityType.BUTTON)
    fun jumpToActivityDetail(item:HomeActivityBean){
        // The activity id is the only argument passed to the Flutter route.
        FlutterBoost.instance().open(FlutterBoostRouteOptions.Builder().pageName("/activity/activity_details").arguments(mutableMapOf("activityId" to item.id)).build())
    }

    companion object {
        fun newInstance(type: String?): HomeMainActivityFragment {
            val fragment = HomeMainActivityFragment()
            val args = Bundle()
            // A null or empty type is left out, but the fragment always gets a Bundle, even an
            // empty one.
            if (!(type.isNullOrEmpty())) {
                args.putString("type", type)
            }
            fragment.arguments = args
            return fragment
        }
    }

}
