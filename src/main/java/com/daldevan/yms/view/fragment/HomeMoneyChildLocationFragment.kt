/*
 * Shows a list of tasks that only loads once the device location is known. Location permission is
 * requested once the tab is both visible and resumed. The view model's location result then picks
 * between the list and a prompt to turn location on. The page-load observer drops stale rows for
 * the page being reloaded before handing the new rows to the adapter. Scroll position sets a
 * showTop flag that is relayed over the "money_top_tag" channel. A Flutter "notification" listener
 * refreshes the list when a follow state changes.
 */
package com.daldevan.yms.view.fragment

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.PermissionUtils
import com.idlefish.flutterboost.FlutterBoost
import com.idlefish.flutterboost.ListenerRemover
import com.daldevan.android.lib.view.widget.toast.ToastUtils
import com.daldevan.base.extensions.observeNullable
import com.daldevan.base.extensions.singleClick
import com.daldevan.base.utils.livebus.LiveBus
import com.daldevan.basics.view.widget.RxUtil
import com.daldevan.common.utils.PermissionHelper
import com.daldevan.common.utils.RecyclerViewUtils
import com.daldevan.common.utils.StringUtil
import com.daldevan.common.view.Function

/**
 * 赚钱任务Tab
 */
class HomeMoneyChildLocationFragment : HomeMoneyChildBaseFragment() {

    /**
     * Set to true just before the first permission request, and never reset. So getNowLocation's
     * request runs at most once per fragment, while setUserVisibleHint and onResume keep retrying
     * until then.
     */
    private var haveGetLocation = false
    /**
     * Set when the user goes off to grant permission or turn on GPS. onResume consumes it: it
     * reloads the location if fine location is granted, and clears the flag either way.
     */
    private var needRequestLocation = false

    /**
     * Removed before re-adding in addObserver, and again in onDestroy, so this field holds the one
     * registered listener.
     */
    private var notificationRemover: ListenerRemover? = null

    companion object {
        /**
         * Either argument may be null. Both are stored in the arguments bundle under the keys
         * "demandObject" and "type".
         */
        fun newInstance(demandObject: String?, type: String?): HomeMoneyChildLocationFragment {
            val bundle = Bundle()
            bundle.putString("demandObject", demandObject)
            bundle.putString("type", type)
            val fragment = HomeMoneyChildLocationFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        //首次加载页面时 不通知
        if (isFirstInit) {
            // On the first load false is posted, so the shared top button stays hidden. Later, a
            // tab that becomes visible republishes its own showTop state.
            LiveBus.get("money_top_tag").post(false)
        } else {
            if (isVisibleToUser) {
                LiveBus.get("money_top_tag").post(viewModel.showTop.value == true)
            }
        }
        // getNowLocation checks visibility and resume state itself, so this call does nothing
        // before the fragment is resumed.
        if (!haveGetLocation) {
            getNowLocation()
        }
        if (isVisibleToUser) {
            // Cleared only on a visible call, so hint calls made while the tab is still hidden
            // still count as the first load.
            isFirstInit = false
        }
    }

    override fun onResume() {
        super.onResume()
        if (!haveGetLocation) {
            getNowLocation()
        } else {
            //请求权限后需要重新获取位置
            if (needRequestLocation) {
                // Only ACCESS_FINE_LOCATION is checked. If it is still denied, the flag is cleared
                // and the prompt stays on screen.
                if (PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
                    // Same steps as the granted path in getNowLocation: post an empty value, hide
                    // the prompt and fetch the location.
                    LiveBus.get("money_location_tag").post("")
                    binding.llLocation.visibility = View.GONE
                    viewModel.getLocation()
                }
                needRequestLocation = false
            }
        }
    }

    override fun addListener() {
        binding.tvOpenLocation.singleClick {
            // Permission is already granted here, so the toast asks for GPS instead. The flag
            // makes onResume fetch the location again.
            if (PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
                needRequestLocation = true
                ToastUtils.show("请开启手机GPS定位功能，开启后刷新获取最新资讯")
            } else {
                // The Function sets the flag so onResume re-checks the permission. onGranted
                // fetches the location directly.
                PermissionHelper.requestFunction(context!!, Function {
                    needRequestLocation = true
                }, object : PermissionUtils.SimpleCallback {
                    override fun onGranted() {
                        viewModel.getLocation()
                    }

                    override fun onDenied() {
                        ToastUtils.show("权限申请失败")
                    }
                }, "LOCATION")
            }
        }

        binding.rcv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val scrollYDistance = recyclerView.computeVerticalScrollOffset().toFloat()
                // showTop flips only when the offset crosses 3000. For example, 3200 with showTop
                // false sets it to true, and scrolling back to 2900 sets it to false; exactly 3000
                // changes nothing. Each write reaches the showTop observer, which posts it.
                if (viewModel.showTop.value == true) {
                    if (scrollYDistance < 3000) {
                        viewModel.showTop.value = false
                    }
                } else {
                    if (scrollYDistance > 3000) {
                        viewModel.showTop.value = true
                    }
                }
            }
        })
        // Sticky observation means a refresh posted before this fragment subscribed is still
        // delivered.
        LiveBus.get("money_refresh_tag", String::class.java)
                .observeSticky(this, Observer {
                    //已获取位置时 回到顶部并刷新数据
                    if (viewModel.nowLocation.value != null) {
                        // The scroll to position 0 is delayed 100 ms, while onDataRefresh starts
                        // at once.
                        RxUtil.timer(100) {
                            RecyclerViewUtils.smoothMoveToPosition(binding.rcv, 0)
                        }
                        onDataRefresh()
                    }
                })
    }

    override fun addObserver() {
        viewModel.showTop.observeNullable(this) {
            LiveBus.get("money_top_tag").post(it == true)
        }
        viewModel.phone.observeNullable(this) {
            if (!it.isNullOrEmpty()) {
                // A non-empty number opens the dialer with a "tel:" URI; empty or null values are
                // ignored.
                val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:${it}"))
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(intent)
            }
        }

        viewModel.weChat.observeNullable(this) {
            if (!it.isNullOrEmpty()) {
                StringUtil.setCopy(context, it)
            }
        }
        viewModel.nowLocation.observeNullable(this) {
            // A null location shows the prompt and hides both the list and the empty view.
            if (it != null) {
                onDataRefresh()
            } else {
                binding.llLocation.visibility = View.VISIBLE
                binding.empty.visibility = View.GONE
                binding.rcv.visibility = View.GONE
            }
        }

        // On success, taskList is cut from index (pageNum-1)*pageSize, capped at its size. For
        // example, with pageSize 10, pageNum 2 and 25 rows, rows 10 to 24 are dropped before the
        // adapter adds the new page. On failure the adapter gets null instead.
        viewModel.getListSuccess.observeNullable(this) { success ->
            // a page loaded again (a collect reloads the current one) takes the place of its rows
            if (success) taskList.subList(minOf(taskList.size, (viewModel.pageNum - 1) * viewModel.pageSize), taskList.size).clear()
            //数据初始化
            val isEmpty = taskAdapter!!.refreshItems(viewModel.pageNum, viewModel.pageSize, if (success) viewModel.taskBeanList.value else null)

            // The location prompt is hidden in both branches; only the list and the empty view
            // swap.
            if (isEmpty) {
                binding.llLocation.visibility = View.GONE
                binding.rcv.visibility = View.GONE
                binding.empty.visibility = View.VISIBLE
            } else {
                binding.llLocation.visibility = View.GONE
                binding.rcv.visibility = View.VISIBLE
                binding.empty.visibility = View.GONE
            }

            //处理加载更多
            refreshLayoutListener(binding.refreshLayout, viewModel.pageNum, viewModel.totalPage, success)
        }
        // Removing the old listener first keeps repeated addObserver calls from stacking
        // listeners.
        notificationRemover?.remove()
        // Only the "profitFollowStateChange" type triggers a refresh; other notification types are
        // ignored.
        notificationRemover = FlutterBoost.instance().addEventListener("notification") { _, arguments ->
            if (arguments["type"] == "profitFollowStateChange") {
                //关注状态变化
                onDataRefresh()
            }
        }
    }

    override fun setType() {
        // This tab uses tab state 0 and turns pull-to-refresh off.
        viewModel.setTabState(0)
        binding.refreshLayout.setEnableRefresh(false)
    }

    private fun getNowLocation() {
        //仅在页面可见且已恢复时请求定位权限
        if ((isVisibleToUser() && isResumed)) {
            // Set before the request, so another call while the dialog is open does not request
            // again.
            haveGetLocation = true
            PermissionUtils.permissionGroup("LOCATION").callback(object : PermissionUtils.FullCallback {
                override fun onGranted(granted: MutableList<String>) {
                    LiveBus.get("money_location_tag").post("")
                    viewModel.getLocation()
                    binding.llLocation.visibility = View.GONE
                }

                override fun onDenied(deniedForever: MutableList<String>, denied: MutableList<String>) {
                    binding.llLocation.visibility = View.VISIBLE
                    binding.empty.visibility = View.GONE
                    binding.rcv.visibility = View.GONE
                }

            }).request()
        }
    }

    override fun getData() {
        // Without a location this is a no-op. When the location arrives, the nowLocation observer
        // calls onDataRefresh.
        if (viewModel.nowLocation.value != null) {
            viewModel.getFollowTask(demandObject, true)
        }
    }

    override fun getPathName(): String {
        return "首页-赚钱-找工厂"
    }

    override fun onDestroy() {
        // The Flutter listener is detached before the base class tears down.
        notificationRemover?.remove()
        notificationRemover = null
        super.onDestroy()
    }

}
