/*
 * Shows a two-column staggered list of knowledge items for one type, loaded page by page through
 * MainKnowledgeChildViewModel, and opens each tapped item either as a web page or as a Flutter
 * course page. initialize builds the adapter over knowledgeList, sets up the grid and load-more,
 * requests the first page, then registers the bus listener and the result observer. Every request
 * goes through onDataRefresh. The observer passes the view model's pageNum and totalPage, together
 * with the success flag, to both the adapter and the refresh layout. The current page is held in
 * the view model and is set before each request.
 */
package com.daldevan.yms.view.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.idlefish.flutterboost.FlutterBoost
import com.idlefish.flutterboost.FlutterBoostRouteOptions
import com.daldevan.android.lib.util.DensityUtil
import com.daldevan.base.base.ui.recyclerview.BaseRecyclerAdapter
import com.daldevan.base.base.ui.recyclerview.RecyclerViewBuilder
import com.daldevan.base.extensions.observeNonNull
import com.daldevan.base.utils.CountUtil
import com.daldevan.base.utils.livebus.LiveBus
import com.daldevan.common.base.BaseAppBVMFragment
import com.daldevan.common.databinding.CommonSimpleListBinding
import com.daldevan.common.model.KnowledgeBean
import com.daldevan.common.router.WebRouterUtil
import com.daldevan.common.router.WebUrl
import com.daldevan.common.utils.RecyclerViewUtils
import com.daldevan.common.view.decoration.GridItemDecoration
import com.daldevan.yms.R
import com.daldevan.yms.view.adapter.KnowledgeContentAdapter
import com.daldevan.yms.viewmodel.MainKnowledgeChildViewModel

class HomeMainKnowledgeChildFragment : BaseAppBVMFragment<CommonSimpleListBinding, MainKnowledgeChildViewModel>() {

    private var knowledgeContentAdapter: KnowledgeContentAdapter? = null

    private var type: String? = ""

    private var knowledgeList = ArrayList<KnowledgeBean>()

    companion object {
        fun newInstance(type: String?): HomeMainKnowledgeChildFragment {
            val bundle = Bundle()
            // Only a non-empty type is stored; otherwise the "type" key is absent and initialize
            // reads null.
            if (!type.isNullOrEmpty()) {
                bundle.putString("type", type)
            }
            val fragment = HomeMainKnowledgeChildFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initialize(savedInstanceState: Bundle?) {
        // Requires arguments, which newInstance always sets.
        type = arguments!!.getString("type")
        knowledgeContentAdapter = KnowledgeContentAdapter(context!!)
        knowledgeContentAdapter!!.setItems(knowledgeList)
        knowledgeContentAdapter!!.setOnItemClickListener(object : BaseRecyclerAdapter.OnItemClickListener<KnowledgeBean> {
            override fun onItemClick(holder: Any, item: KnowledgeBean, position: Int) {
                // Type "1" opens the web detail URL formatted with the item id; any other type,
                // null included, opens the Flutter course detail page, adding id to the arguments
                // only when it is non-null.
                if ("1" == item.type) {
                    WebRouterUtil.startAct(context, String.format(WebUrl.knowDetail, item.id))
                } else {
                    val map: MutableMap<String, Any> = HashMap()
                    item.id?.let { map.put("id", it) }
                    FlutterBoost.instance().open(
                            FlutterBoostRouteOptions.Builder()
                                    .pageName("/knowledge/knowledge_course_detail")
                                    .arguments(map)
                                    .build()
                    )
                }
            }
        })
        val builder = GridItemDecoration.Builder(context)
                .verSize(DensityUtil.dip2px(context, 8.5f))
        val decoration = GridItemDecoration(builder)
        val manager: StaggeredGridLayoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        RecyclerViewBuilder.getInstance().create(binding.rcv, knowledgeContentAdapter)
                .addItemDecoration(decoration)
                .setLayoutManager(manager)
        // With pull-to-refresh off, reloads come only from load-more and the bus event.
        binding.refreshLayout.setEnableRefresh(false)
        binding.refreshLayout.setOnLoadMoreListener {
            // The next page is derived from knowledgeList.size and the view model's pageSize
            // before the request is sent.
            viewModel.pageNum = CountUtil.getNextPageNum(knowledgeList.size, viewModel.pageSize)
            onDataRefresh()
        }
        onDataRefresh()
        addListener()
        addObserver()
    }

    override fun addObserver() {
        observeNonNull(viewModel.getListSuccess, this, {
            // On failure null is passed instead of the loaded list; the empty view is shown
            // whenever refreshItems returns true.
            if (knowledgeContentAdapter!!.refreshItems(viewModel.pageNum, viewModel.totalPage, if (it) viewModel.memberKnowledgeList.value else null)) {
                binding.empty.visibility = View.VISIBLE
            } else {
                binding.empty.visibility = View.GONE
            }
            // A first-page result scrolls back to the top so a reload starts at item 0.
            if (viewModel.pageNum == 1) {
                RecyclerViewUtils.smoothMoveToPosition(binding.rcv, 0)
            }
            // The page position, total and success flag let the base class settle the load-more
            // state.
            refreshLayoutListener(binding.refreshLayout, viewModel.pageNum, viewModel.totalPage, it)
        })
    }

    private fun addListener() {
        LiveBus
                .get("knowledge_refresh_tag", String::class.java)
                .observeSticky(this, {
                    viewModel.pageNum = 1
                    onDataRefresh()
                })
    }

    override fun createViewModel(): MainKnowledgeChildViewModel {
        return MainKnowledgeChildViewModel()
    }

    override fun onDataRefresh() {
        // Sends the type read from arguments and relies on the caller having already set
        // viewModel.pageNum.
        viewModel.getMemberKnowledgeTopList(type)
    }

    override fun getLayoutId(): Int {
        return com.daldevan.common.R.layout.common_simple_list
    }

    override fun getPathName(): String {
        return "首页-知识列表"
    }
}
