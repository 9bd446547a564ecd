/*
 * Fragment counterpart of the app base activity, built on BaseBVMFragment. It keeps one reusable
 * loading dialog and reports page start/end statistics whenever the user-visible hint changes. It
 * reloads via onDataRefresh when a loginRefresh event arrives on the refresh LiveBus key, unless
 * isLoginRefreshTag is false at onCreate. The toast, navigation, back and finish callbacks have
 * empty bodies, so those calls do nothing unless a subclass overrides them. Paging results map
 * onto SmartRefreshLayout by the same rules as in BaseAppBVMActivity.
 */
package com.daldevan.common.base

import android.app.Dialog
import android.os.Bundle

import androidx.databinding.ViewDataBinding

import com.blankj.utilcode.util.LogUtils
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.daldevan.base.base.arch.BaseBVMFragment
import com.daldevan.base.base.arch.BaseViewModel
import com.daldevan.base.utils.livebus.LiveBus
import com.daldevan.common.init.BaiduStatisticsUtil
import com.daldevan.common.model.RefreshType
import com.daldevan.common.utils.upload.base.WeiboDialogUtils

abstract class BaseAppBVMFragment<B : ViewDataBinding, VM : BaseViewModel> : BaseBVMFragment<B, VM>() {

    /**
     * Null until the first loading request; cleared again in onDestroy.
     */
    private var mWeiboDialog: Dialog? = null

    override fun showToast(map: Map<String, *>) {

    }

    override fun navigate(page: Any) {
    }

    override fun backPress(arg: Any?) {

    }

    override fun finishPage(arg: Any?) {
    }

    override fun showEmptyUI(isShow: Boolean) {

    }

    /**
     * Uses the same show-once, hide-if-showing logic as the activity version and builds the dialog
     * from the fragment's context.
     */
    override fun showLoadingUI(isShow: Boolean) {
        when (isShow) {
            true -> {
                if (mWeiboDialog == null) {
                    mWeiboDialog = WeiboDialogUtils.createLoadingDialog(context, "加载中...")
                }
                if (!mWeiboDialog!!.isShowing) {
                    mWeiboDialog!!.show()
                }
            }
            else -> {
                if (mWeiboDialog != null && mWeiboDialog!!.isShowing) {
                    mWeiboDialog!!.dismiss()
                }
            }
        }
    }

    override fun onDestroy() {
        // Calls dismiss whenever a dialog exists, then drops the reference.
        mWeiboDialog?.dismiss()
        mWeiboDialog = null
        super.onDestroy()
    }

    /**
     * Statistics follow setUserVisibleHint rather than onResume/onPause. A true hint records a
     * page start under getPathName, and a false hint records an end.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            BaiduStatisticsUtil().statServiceOnPageStart(context, getPathName())
            LogUtils.d("百度埋点-fragment-onResume-", getPathName())
        } else {
            BaiduStatisticsUtil().statServiceOnPageEnd(context, getPathName())
            LogUtils.d("百度埋点-fragment-onPause-", getPathName())
        }
    }

    /**
     * 获取不同界面的统计页面名称
     */
    abstract fun getPathName(): String?

    //是否执行刷新监听
    protected var isLoginRefreshTag: Boolean = true

    /**
     *  下拉/上拉刷新:  哪个控件调用这个方法去刷新ui,则写哪个控件,根据具体的情况而定
     *  参数说明:
     *  @param pageNum        当前页码
     *  @param totalPage      刷新的接口的总页码
     *  @param requestSuccess 接口是否有返回:  成功:true  失败:false
     *
     *  分页有两种业务情况:
     *  (1)当前页码<总页码,数据未全部加载,还可以去加载更多
     *  (2)当前页码>=总页码,数据全部加载完成,没有更多数据可去加载  调用之后  显示{没有更多数据}
     */
    open fun refreshLayoutListener(
        smartRefreshLayout: SmartRefreshLayout,
        pageNum: Int,
        totalPage: Int,
        requestSuccess: Boolean
    ) {
        /*
         ********************** 此逻辑描述: 第一页特殊情况的处理  **************************
         */
        if (pageNum == 1) {
            if (requestSuccess) { //第一页刷新成功,页码相等或者>=总页码,还需要根据接口返回的数据来定
                // For example, pageNum 1 with totalPage 0 or 1 ends the refresh and shows
                // no-more-data, while totalPage 2 re-enables load-more.
                if (pageNum >= totalPage) { //是否全部加载完成,没有更多了
                    smartRefreshLayout.finishRefresh(true)
                    smartRefreshLayout.finishLoadMoreWithNoMoreData()
                } else { //未全部加载
                    smartRefreshLayout.finishRefresh()
                    smartRefreshLayout.finishLoadMore()
                    smartRefreshLayout.resetNoMoreData()
                }
            } else { //第一页刷新失败,没有更多了
                smartRefreshLayout.finishRefresh(false)
                smartRefreshLayout.finishLoadMoreWithNoMoreData()
            }
            // Returning here keeps page 1 out of the load-more branch.
            return
        }

        /*
         ********************** 此逻辑描述: 其他页的处理  **************************
         */
        if (requestSuccess) { //其他页刷新成功
            if (pageNum >= totalPage) { //是否全部加载完成,没有更多了
                smartRefreshLayout.finishLoadMoreWithNoMoreData()
            } else { //未全部加载
                smartRefreshLayout.finishLoadMore()
            }
        } else { //其他页刷新失败
            // A failed later page leaves the no-more-data state alone, so load-more can be
            // retried.
            smartRefreshLayout.finishLoadMore(false)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // isLoginRefreshTag is read only here. A subclass must set it to false in its property
        // initializer or init block, which runs before onCreate; changing it later has no effect.
        if (isLoginRefreshTag) {
            registerLoginRefresh()
        }
    }

    private fun registerLoginRefresh() {
        LiveBus.get(
            "refresh",
            RefreshType::class.java
        ).observe(this) {
            // Only loginRefresh-typed events on the refresh key reload data.
            if ("loginRefresh" == it.type) {
                onDataRefresh()
            }
        }
    }

    /**
     * Not called anywhere in this class; subclasses implement it for their observers.
     */
    abstract fun addObserver()

    /**
     * 数据刷新执行的方法,所有的界面必须重写此方法
     */
    abstract fun onDataRefresh()
}
