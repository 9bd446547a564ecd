/*
 * Single-row footer that shows load-more progress, failure with retry, end-of-data or nothing.
 * setOnLoadMoreListener adds a scroll listener that records the last visible position and calls
 * the listener once scrolling stops on the final row of the whole RecyclerView. The isLoading flag
 * blocks repeat calls until the caller reports an outcome through loadMoreComplete, loadMoreFail,
 * loadMoreEnd or loadEmpty. Each of these sets the status and rebinds the footer. A linked
 * SwipeRefreshLayout blocks loading while a refresh is running.
 */
package com.daldevan.base.base.ui.recyclerview.vlayout

import android.content.Context
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.alibaba.android.vlayout.layout.SingleLayoutHelper
import com.daldevan.base.R
import com.daldevan.base.databinding.BaseLayoutLoadMoreBinding

class LoadMoreDelegateAdapter : BaseBindingDelegateAdapter<BaseLayoutLoadMoreBinding?, String> {
    constructor() : super() {}
    constructor(list: MutableList<String>) : this() {
        this.list = list
    }

    companion object {
        /**
         * Status codes read by setLoadMoreView; the status starts at LOAD_MORE_GONE, so the footer
         * is hidden until a status is set.
         */
        private const val LOAD_MORE_GONE = -1
        private const val LOAD_MORE_NORMAL = 0
        private const val LOAD_MORE_FAIL = 1
        private const val LOAD_MORE_NO_MORE = 2
        fun getInstance(context: Context): LoadMoreDelegateAdapter {
            return LoadMoreDelegateAdapter()
        }
    }

    /**
     * Set before onLoadMore is called, and cleared only by setLoadMoreStatus.
     */
    var isLoading = false
        protected set
    protected var mLoadMoreListener: OnLoadMoreListener? = null
    protected var mLoadMoreEnable = false
    private var swipeRefreshLayout: SwipeRefreshLayout? = null
    private var mLoadMoreStatus = LOAD_MORE_GONE
    private var mLastVisibleItem = 0
    private var lastTip: String? = null

    fun setLastTip(lastTip: String?) {
        this.lastTip = lastTip
    }


    override fun getLayoutHelper(): LayoutHelper {
        return SingleLayoutHelper()
    }


    /**
     * 设置recyclerview和滚动到底部的监听事件
     *
     * @param recyclerView
     * @param listener
     */
    fun setOnLoadMoreListener(recyclerView: RecyclerView, listener: OnLoadMoreListener?): LoadMoreDelegateAdapter {
        mLoadMoreListener = listener
        mLoadMoreEnable = mLoadMoreListener != null
        attachRecyclerView(recyclerView)
        return this
    }

    private fun attachRecyclerView(recyclerView: RecyclerView) {
        // Assumes the RecyclerView already uses a VirtualLayoutManager.
        val lm = recyclerView.layoutManager as VirtualLayoutManager?
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                mLastVisibleItem = lm!!.findLastVisibleItemPosition()
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                //如果刷新中，不能加载更多
                if (isRefreshing) {
                    return
                }
                // The item count comes from the RecyclerView's adapter, so it includes every
                // sub-adapter; with 20 rows in all, stopping with position 19 visible gives 19 + 1
                // == 20 and triggers loading.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && mLastVisibleItem + 1 == recyclerView.adapter!!.itemCount && !isLoading && mLoadMoreEnable) {
                    isLoading = true
                    if (mLoadMoreListener != null) {
                        mLoadMoreListener!!.onLoadMore()
                    }
                }
            }
        })
    }

    private fun setLoadMoreView(binding: BaseLayoutLoadMoreBinding) {
        when (mLoadMoreStatus) {
            LOAD_MORE_FAIL -> {
                binding.progress.setVisibility(View.GONE)
                binding.tvStatus.setText("加载更多失败，点击重试")
                // Retry follows the same guard as scrolling: it runs only when not already
                // loading, and it sets isLoading first.
                binding.llMain.setOnClickListener(View.OnClickListener { v ->
                    if (mLoadMoreListener != null && !isLoading) {
                        isLoading = true
                        mLoadMoreListener!!.onLoadMore()
                    }
                })
                binding.llMain.setVisibility(View.VISIBLE)
            }
            LOAD_MORE_NO_MORE -> {
                binding.progress.setVisibility(View.GONE)
                // An empty tip is replaced by the default text and stored, so later binds reuse
                // it.
                lastTip = if (TextUtils.isEmpty(lastTip)) "已经到底部了" else lastTip
                binding.tvStatus.setText(lastTip)
                binding.llMain.setVisibility(View.VISIBLE)
            }
            LOAD_MORE_NORMAL -> {
                binding.progress.setVisibility(View.VISIBLE)
                binding.tvStatus.setText("加载更多中...")
                binding.llMain.setVisibility(View.VISIBLE)
            }
            LOAD_MORE_GONE -> binding.llMain.setVisibility(View.GONE)
            else -> {
            }
        }
    }


    /**
     * 加载更多完成
     */
    fun loadMoreComplete() {
        // Scrolling to the bottom may trigger loading again after success or failure, but not
        // after end or empty.
        mLoadMoreEnable = true
        setLoadMoreStatus(LOAD_MORE_NORMAL)
    }

    /**
     * 加载更多失败
     */
    fun loadMoreFail() {
        mLoadMoreEnable = true
        setLoadMoreStatus(LOAD_MORE_FAIL)
    }

    /**
     * 加载更多到底了
     */
    fun loadMoreEnd() {
        mLoadMoreEnable = false
        setLoadMoreStatus(LOAD_MORE_NO_MORE)
    }

    /**
     * 不显示加载更多的footer
     */
    fun loadEmpty() {
        mLoadMoreEnable = false
        setLoadMoreStatus(LOAD_MORE_GONE)
    }

    /**
     * 初始状态为GONE，此处将状态设为NORMAL（不刷新界面）
     */
    fun setLoadMoreStatusNormal() {
        // Changes the status without notifying, so the footer changes only at its next bind.
        mLoadMoreStatus = LOAD_MORE_NORMAL
    }

    private fun setLoadMoreStatus(status: Int) {
        isLoading = false
        mLoadMoreStatus = status
        // Rebinds through the adapter so setLoadMoreView applies the new status.
        notifyDataSetChanged()
    }

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.base_layout_load_more
    }

    /**
     * 是否正在刷新或加载更多
     */
    val isRefreshOrLoading: Boolean
        get() = isLoading || isRefreshing

    /**
     * 设置swipeRefreshLayout，swipeRefreshLayout.setRefreshing(true/false)时，取消上拉加载功能，防止与下拉刷新同时触发
     *
     * @param swipeLayout
     */
    fun setSwipeRefreshLayout(swipeLayout: SwipeRefreshLayout?) {
        swipeRefreshLayout = swipeLayout
    }

    /**
     * Returns false when no SwipeRefreshLayout is linked.
     */
    private val isRefreshing: Boolean
        private get() = if (swipeRefreshLayout != null) {
            swipeRefreshLayout!!.isRefreshing
        } else {
            false
        }

    fun loadEnable(): Boolean {
        return mLoadMoreEnable
    }

    override fun onBindItem(binding: BaseLayoutLoadMoreBinding?, item: String, position: Int) {
        setLoadMoreView(binding!!)
    }

    override fun getItemCount(): Int {
        return 1
    }

    /**
     * Fixed view type for this footer, distinct from the one LastAdapter returns.
     */
    override fun getItemViewType(position: Int): Int {
        return 273
    }
}
