/*
 * Shows recommended goods as a paged two-column staggered grid. initialize builds the adapter and
 * its click handling, wires load-more, subscribes to bus events and view model results, and then
 * asks for the first page. Each request goes through onDataRefresh to the view model. Each
 * getListSuccess result is merged into the adapter by refreshItems, which decides whether the
 * empty view shows, and refreshLayoutListener then settles the load-more state. Bus events reset
 * pageNum to 1 and scroll back to the top before reloading.
 */
package com.daldevan.yms.view.fragment

import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.valrarix.simpleDropMenu.bean.TabMenuBean
import com.daldevan.base.base.ui.recyclerview.BaseRecyclerAdapter
import com.daldevan.base.base.ui.recyclerview.RecyclerViewBuilder
import com.daldevan.base.extensions.observeNonNull
import com.daldevan.base.utils.CountUtil
import com.daldevan.base.utils.livebus.LiveBus
import com.daldevan.common.base.BaseAppBVMFragment
import com.daldevan.common.model.RecommendSearchResult
import com.daldevan.common.router.RouterUtils
import com.daldevan.common.utils.RecyclerViewUtils
import com.daldevan.yms.R
import com.daldevan.yms.databinding.FragmentHomeMainGoodRecommendBinding
import com.daldevan.yms.view.adapter.GoodRecommendAdapter
import com.daldevan.yms.viewmodel.MainGoodRecommendViewModel

class HomeMainGoodRecommendFragment : BaseAppBVMFragment<FragmentHomeMainGoodRecommendBinding, MainGoodRecommendViewModel>() {

    private var recommendAdapter: GoodRecommendAdapter? = null

    var tabMenuBeanList: List<TabMenuBean> = ArrayList()
    /**
     * This is the list handed to the adapter through setItems, and load-more reads its size to
     * work out the next page.
     */
    private var recommendList = ArrayList<RecommendSearchResult>()

    override fun initialize(savedInstanceState: Bundle?) {
        recommendAdapter = GoodRecommendAdapter(context!!)
        recommendAdapter!!.setOnItemClickListener(object : BaseRecyclerAdapter.OnItemClickListener<RecommendSearchResult> {
            override fun onItemClick(holder: Any, item: RecommendSearchResult, position: Int) {
                // Only a click whose holder is the cb_like CheckBox posts a like, sending "1" when
                // checked and "0" when unchecked, with scene "8". Any other click opens the video
                // list for the item's autoSort with the same scene id.
                if (holder is CheckBox && holder.id == R.id.cb_like) {
                    viewModel.postLikeGood(holder, item.id, if (holder.isChecked) "1" else "0", "8")
                } else {
                    RouterUtils.getInstance().builds("/player/videoList").withString("autoSort", item.autoSort).withString("sceneId", "8").navigation(context)
                }
            }
        })
        recommendAdapter!!.setItems(recommendList)

        val layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        RecyclerViewBuilder.getInstance().create(binding.rcv, recommendAdapter).setLayoutManager(layoutManager)

        // Pull-to-refresh is off, so reloading from page 1 happens only through the bus events
        // below. Load-more is the only gesture left.
        binding.refreshLayout.setEnableRefresh(false)
        binding.refreshLayout.setOnLoadMoreListener {
            // The next page is derived from the number of items already in recommendList and
            // pageSize. It is set before the request is issued.
            viewModel.pageNum = CountUtil.getNextPageNum(recommendList.size, viewModel.pageSize)
            onDataRefresh()
        }
        // Listeners and the observer are registered before the first onDataRefresh, so the first
        // result is not missed.
        addListener()
        addObserver()
        onDataRefresh()
    }

    override fun createViewModel(): MainGoodRecommendViewModel = MainGoodRecommendViewModel()

    override fun getPathName(): String = "首页-找货-视频"

    override fun onDataRefresh() {
        viewModel.getBrandDataList()
    }

    override fun addObserver() {
        viewModel.getListSuccess.observeNonNull(this) {
            // On failure, null is passed so the adapter receives no new items. The return value
            // tells whether the shown list ended up empty.
            val isRefreshListEmpty = recommendAdapter!!.refreshItems(viewModel.pageNum, viewModel.totalPage, if (it) viewModel.recommendSearchResultList.value else null)
            if (isRefreshListEmpty) {
                binding.empty.visibility = View.VISIBLE
            } else {
                binding.empty.visibility = View.GONE
            }
            refreshLayoutListener(binding.refreshLayout, viewModel.pageNum, viewModel.totalPage, it)
        }
    }

    //列表刷新监听
    private fun addListener() {
        // 刷新列表页面
        LiveBus.get("good_refresh_tag", String::class.java)
                .observeSticky(this, Observer {
                    // Because observeSticky is used, a tag posted before this fragment subscribed
                    // still arrives and triggers a reload.
                    RecyclerViewUtils.smoothMoveToPosition(binding.rcv, 0)
                    viewModel.pageNum = 1
                    onDataRefresh()
                })
        // 退出登录
        LiveBus.get("log_out", String::class.java)
                .observe(this) {
                    RecyclerViewUtils.smoothMoveToPosition(binding.rcv, 0)
                    viewModel.pageNum = 1
                    onDataRefresh()
                }

        // A user info refresh resets and reloads the same way as logging out.
        LiveBus.get("userInfo_refresh", String::class.java)
                .observe(this) {
                    RecyclerViewUtils.smoothMoveToPosition(binding.rcv, 0)
                    viewModel.pageNum = 1
                    onDataRefresh()
                }
    }

    override fun getLayoutId(): Int = R.layout.fragment_home_main_good_recommend

    companion object {
        /**
         * The arguments bundle is empty, and nothing in this fragment reads it.
         */
        fun newInstance(): HomeMainGoodRecommendFragment {
            val b = Bundle()
            val f = HomeMainGoodRecommendFragment()
            f.arguments = b
            return f
        }
    }
}
