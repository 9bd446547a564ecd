/*
 * Base activity that adds app-wide behaviour on top of BaseBVMActivity: status bar styling, one
 * reusable loading dialog, page start/end statistics, toasts and page navigation. onCreate runs
 * super first, then setStatusBar, the login-refresh subscription and initListener, in that order.
 * The String and resource-id toast helpers pack their arguments into a key map and send it through
 * showToast(Map), the same entry point the overridden callback receives. A "refresh" LiveBus event
 * whose type is "loginRefresh" calls the subclass's onDataRefresh. refreshLayoutListener turns a
 * paging result into the matching SmartRefreshLayout finish calls.
 */
package com.daldevan.common.base

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.widget.Toast

import androidx.databinding.ViewDataBinding

import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.LogUtils
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.daldevan.base.base.arch.BaseBVMActivity
import com.daldevan.base.base.arch.BaseViewModel
import com.daldevan.base.utils.livebus.LiveBus
import com.daldevan.common.init.BaiduStatisticsUtil
import com.daldevan.common.model.RefreshType
import com.daldevan.common.utils.upload.base.WeiboDialogUtils

abstract class BaseAppBVMActivity<B : ViewDataBinding, VM : BaseViewModel> : BaseBVMActivity<B, VM>() {

    /**
     * Created lazily on the first show request and reused afterwards. onDestroy dismisses and
     * clears it.
     */
    private var mWeiboDialog: Dialog? = null

    //打印TAG标识
    private val tag: String = javaClass.simpleName

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBar()
        registerLoginRefresh()
        initListener()
    }

    /**
     * Empty hook called last in onCreate, after the status bar is set and the login-refresh
     * observer is registered; subclasses override it to attach view listeners.
     */
    open fun initListener() {}

    /**
     * Left as a no-op, so an empty-state request has no visible effect unless a subclass overrides
     * it.
     */
    override fun showEmptyUI(isShow: Boolean) {
    }

    /**
     * 设置状态栏
     */
    open fun setStatusBar() {
        // Dark status-bar icons on a transparent bar; subclasses override setStatusBar for a
        // different look.
        BarUtils.setStatusBarLightMode(this, true)
        BarUtils.transparentStatusBar(this)
    }

    /**
     * Showing creates the dialog only on the first true call and calls show only when it isn't
     * already visible, so repeated true calls don't stack dialogs. Hiding does nothing when no
     * dialog exists yet or it is already hidden.
     */
    override fun showLoadingUI(isShow: Boolean) {
        when (isShow) {
            true -> {
                if (mWeiboDialog == null) {
                    mWeiboDialog = WeiboDialogUtils.createLoadingDialog(this, "加载中...")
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

    override fun onResume() {
        super.onResume()
        // A new BaiduStatisticsUtil is built on each call. onResume marks the page start under
        // getPathName and onPause marks its end, so each resume/pause pair brackets one visible
        // period.
        BaiduStatisticsUtil().statServiceOnPageStart(this, getPathName())
        LogUtils.d("百度埋点-activity-onResume-", getPathName())
    }

    override fun onPause() {
        super.onPause()
        BaiduStatisticsUtil().statServiceOnPageEnd(this, getPathName())
        LogUtils.d("百度埋点-activity-onPause-", getPathName())
    }

    override fun onDestroy() {
        // The dialog is dismissed before super.onDestroy and the reference is dropped, so the
        // dialog does not outlive the activity.
        if (mWeiboDialog != null && mWeiboDialog!!.isShowing) {
            mWeiboDialog!!.dismiss()
        }
        mWeiboDialog = null
        super.onDestroy()
    }

    private fun registerLoginRefresh() {
        LiveBus.get(
            "refresh",
            RefreshType::class.java
        ).observe(this) {
            // Only events whose type is loginRefresh trigger a reload; other types posted on the
            // same refresh key are ignored.
            if ("loginRefresh" == it.type) {
                onDataRefresh()
            }
        }
    }

    /**
     * Dispatches on fly_toast_content_type: str casts the content to String, resId casts it to an
     * Int resource, and any other or missing type shows nothing. A missing duration falls back to
     * Toast.LENGTH_SHORT. A present duration must be an Int, or the cast throws
     * ClassCastException.
     */
    override fun showToast(map: Map<String, *>) {
        if (map["fly_toast_content_type"] == "fly_toast_content_type_str") {
            //字符串
            if (map["fly_toast_duration"] == null) {
                //时长默认
                Toast.makeText(this, map["fly_toast_content"] as String, Toast.LENGTH_SHORT)
                    .show()
            } else {
                //自定义时长
                Toast.makeText(
                    this, map["fly_toast_content"] as String,
                    map["fly_toast_duration"] as Int
                ).show()
            }
        } else if (map["fly_toast_content_type"] == "fly_toast_content_type_resId") {
            //资源id
            if (map["fly_toast_duration"] == null) {
                //时长默认
                Toast.makeText(this, map["fly_toast_content"] as Int, Toast.LENGTH_SHORT)
                    .show()
            } else {
                //自定义时长
                Toast.makeText(
                    this, map["fly_toast_content"] as Int,
                    map["fly_toast_duration"] as Int
                ).show()
            }
        }
    }

    protected fun showToast(str: String) {
        showToast(str, null)
    }

    /**
     * Builds the key map that showToast(Map) reads and adds a duration only when it is non-null.
     * For example, showToast("Saved") gives type str, content "Saved" and no duration, so
     * LENGTH_SHORT is used.
     */
    private fun showToast(str: String, duration: Int?) {
        val param: MutableMap<String, Any> = HashMap()
        param["fly_toast_content_type"] = "fly_toast_content_type_str"
        param["fly_toast_content"] = str
        duration?.let {
            param["fly_toast_duration"] = it
        }
        showToast(param)
    }

    protected fun showToast(resId: Int) {
        showToast(resId, null)
    }

    /**
     * Same packing as the String variant, but it tags the content as a resource id.
     */
    private fun showToast(resId: Int, duration: Int?) {
        val param: MutableMap<String, Any> = HashMap()
        param["fly_toast_content_type"] = "fly_toast_content_type_resId"
        param["fly_toast_content"] = resId
        duration?.let {
            param["fly_toast_duration"] = it
        }
        showToast(param)
    }

    override fun navigate(page: Any) {
        // page must be a Class object for an activity; any other object fails the cast with
        // ClassCastException.
        startActivity(Intent(this, page as Class<*>))
    }

    /**
     * arg is ignored here and in finishPage. Back goes through onBackPressed, while finishPage
     * calls finish directly.
     */
    override fun backPress(arg: Any?) {
        onBackPressed()
    }

    override fun finishPage(arg: Any?) {
        finish()
    }

    /**
     * 获取不同界面的统计页面名称
     */
    abstract fun getPathName(): String?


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
            // Page 1 is a refresh result, so it also ends the refresh state. For example, pageNum
            // 1 with totalPage 1 ends the refresh successfully and shows the no-more-data footer.
            // With totalPage 3, both the refresh and load-more finish and load-more stays enabled.
            if (requestSuccess) { //第一页刷新成功,页码相等或者>=总页码,还需要根据接口返回的数据来定
                if (pageNum >= totalPage) { //是否全部加载完成,没有更多了
                    smartRefreshLayout.finishRefresh(true)
                    smartRefreshLayout.finishLoadMoreWithNoMoreData()
                } else { //未全部加载
                    smartRefreshLayout.finishRefresh()
                    smartRefreshLayout.finishLoadMore()
                    // Clears a no-more-data state left by an earlier last page, so load-more works
                    // again after a refresh.
                    smartRefreshLayout.resetNoMoreData()
                }
            } else { //第一页刷新失败,没有更多了
                // Marks the refresh as failed and locks load-more. Only a later successful page-1
                // result that has more pages calls resetNoMoreData.
                smartRefreshLayout.finishRefresh(false)
                smartRefreshLayout.finishLoadMoreWithNoMoreData()
            }
            // Returning here keeps page 1 out of the load-more branch below.
            return
        }

        /*
         ********************** 此逻辑描述: 其他页的处理  **************************
         */
        if (requestSuccess) { //其他页刷新成功
            // For example, pageNum 3 with totalPage 3 shows the no-more-data footer, while pageNum
            // 2 with totalPage 3 only finishes the load-more.
            if (pageNum >= totalPage) { //是否全部加载完成,没有更多了
                smartRefreshLayout.finishLoadMoreWithNoMoreData()
            } else { //未全部加载
                smartRefreshLayout.finishLoadMore()
            }
        } else { //其他页刷新失败
            // Finishes load-more as failed but leaves the no-more-data state alone, so load-more
            // can be triggered again.
            smartRefreshLayout.finishLoadMore(false)
        }
    }

    /**
     * 数据刷新执行的方法,所有的界面必须重写此方法
     */
    abstract fun onDataRefresh()


    /**
     * Not called anywhere in this class; subclasses implement it for their own observers.
     */
    abstract fun addObserver()
}
