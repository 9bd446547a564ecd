/*
 * Sets up a RecyclerView with a VirtualLayoutManager and a DelegateAdapter, then lets callers
 * chain sub-adapters, a pull-to-refresh layout and a load-more footer. Builder's init installs
 * both on the RecyclerView at creation. The load-more adapter and the SwipeRefreshLayout are
 * linked whichever of the two is set later, so the footer can skip loading during a refresh.
 */
package com.daldevan.base.base.ui.recyclerview.vlayout

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.daldevan.base.R

/**
 * @Des 运用vLayout构建recyclerview的adapter
 */
class VLayoutBuilder private constructor() {
    /**
     * Created only through create, which installs a new layout manager and adapter on the given
     * RecyclerView.
     */
    class Builder private constructor(private val recyclerView: RecyclerView) {
        private val delegateAdapter: DelegateAdapter
        var loadMoreAdapter: LoadMoreDelegateAdapter? = null
            private set
        private var mSwipeRefreshLayout: SwipeRefreshLayout? = null

        companion object {
            fun create(recyclerView: RecyclerView): Builder {
                return Builder(recyclerView)
            }
        }

        init {
            val layoutManager = VirtualLayoutManager(recyclerView.context)
            recyclerView.layoutManager = layoutManager
            //支持不同类型的item混用
            delegateAdapter = DelegateAdapter(layoutManager, true)
            recyclerView.adapter = delegateAdapter
        }

        fun addAdapter(adapter: DelegateAdapter.Adapter<*>?): Builder {
            delegateAdapter.addAdapter(adapter)
            return this
        }

        fun addAdapters(delegateAdapterList: List<DelegateAdapter.Adapter<*>?>?): Builder {
            delegateAdapter.addAdapters(delegateAdapterList)
            return this
        }

        fun setRefreshListener(swipeLayout: SwipeRefreshLayout, listener: SwipeRefreshLayout.OnRefreshListener?): Builder {
            mSwipeRefreshLayout = swipeLayout
            mSwipeRefreshLayout!!.setColorSchemeResources(R.color.base_ef5d5e)
            mSwipeRefreshLayout!!.setOnRefreshListener(listener)
            // Links the load-more adapter only if it was set earlier; setLoadMoreAdapter links it
            // in the other order.
            if (loadMoreAdapter != null) {
                loadMoreAdapter!!.setSwipeRefreshLayout(mSwipeRefreshLayout)
            }
            return this
        }

        fun setDefaultLoadMoreAdapter(context: Context?, mLoadMoreListener: OnLoadMoreListener?): Builder {
            // With a null context no footer is added, and the method returns the builder
            // unchanged.
            if (context == null) {
                return this
            }
            val loadMoreAdapter = LoadMoreDelegateAdapter.getInstance(context)
            loadMoreAdapter.setOnLoadMoreListener(recyclerView, mLoadMoreListener)
            setLoadMoreAdapter(loadMoreAdapter)
            return this
        }

        fun setLoadMoreAdapter(loadMoreAdapter: LoadMoreDelegateAdapter?): Builder {
            if (loadMoreAdapter == null) {
                return this
            }
            this.loadMoreAdapter = loadMoreAdapter
            // Appended after every adapter added so far, so it is the last rows only if content
            // adapters are added first, which the bottom-of-list check depends on.
            delegateAdapter.addAdapter(loadMoreAdapter)
            if (mSwipeRefreshLayout != null) {
                this.loadMoreAdapter!!.setSwipeRefreshLayout(mSwipeRefreshLayout)
            }
            return this
        }
    }
}
