/*
 * Shows a followed-items list tab that fetches data when the tab becomes visible and renders
 * results from the shared view model. addObserver registers every observer: dial and copy
 * requests, list results, and logout signals from LiveBus and FlutterBoost. Logout clears the list
 * by nulling it and posting a success value, which makes the list observer refresh with no items.
 * The two FlutterBoost listeners are kept as removers so they can be replaced or detached in
 * onDestroy.
 */
package com.daldevan.yms.view.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import com.idlefish.flutterboost.FlutterBoost
import com.idlefish.flutterboost.ListenerRemover
import com.daldevan.base.extensions.observeNullable
import com.daldevan.base.utils.livebus.LiveBus
import com.daldevan.common.utils.StringUtil

class HomeMoneyFollowFragment : HomeMoneyChildBaseFragment() {

    private var followStateRemover: ListenerRemover? = null
    private var logOffRemover: ListenerRemover? = null

    companion object {
        fun newInstance(isFollow: Boolean, demandObject: String?): HomeMoneyFollowFragment {
            val bundle = Bundle()
            bundle.putBoolean("isFollow", isFollow)
            bundle.putString("demandObject", demandObject)
            val fragment = HomeMoneyFollowFragment()
            if (isFollow) {
                fragment.enableLazyLoad(false)
            }
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * isFirstInit is cleared before it is checked, so every call with isVisibleToUser true reaches
     * getData and calls for a hidden tab never load.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            isFirstInit = false
        }
        if (!isFirstInit) {
            if (isVisibleToUser) {
                getData()
            }
        }
    }

    override fun addListener() {}

    override fun addObserver() {
        //拨打电话
        viewModel.phone.observeNullable(this) {
            if (!it.isNullOrEmpty()) {
                val intent =
                    Intent(
                        Intent.ACTION_DIAL,
                        Uri.parse(StringBuilder().append("tel:").append(it).toString())
                    )
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(intent)
            }
        }
        //复制微信号
        viewModel.weChat.observeNullable(this) {
            if (!it.isNullOrEmpty()) {
                StringUtil.setCopy(context, it)
            }
        }
        //列表加载结果
        viewModel.getListSuccess.observeNullable(this) {
            // refreshItems gets null on failure and returns whether the list ends up empty, which
            // drives the empty view. taskAdapter must be set before the first result arrives, or
            // the !! throws.
            val isEmpty = taskAdapter!!.refreshItems(viewModel.pageNum, viewModel.pageSize,
                if (it) viewModel.taskBeanList.value else null
            )
            if (isEmpty) binding.empty.visibility = View.VISIBLE
            else binding.empty.visibility = View.GONE
            refreshLayoutListener(binding.refreshLayout, viewModel.pageNum, viewModel.totalPage, it)
        }
        //退出登录
        LiveBus.get("log_out", String::class.java)
            .observe(this){
                viewModel.taskBeanList.value = null
                viewModel.getListSuccess.value = true
            }

        // Removing any earlier listener first means a repeated addObserver call replaces the
        // listener instead of stacking duplicate FlutterBoost callbacks.
        followStateRemover?.remove()
        followStateRemover = FlutterBoost.instance().addEventListener("notification") { _, map ->
            if (map["type"] == "profitFollowStateChange") {
                onDataRefresh()
            }
        }
        logOffRemover?.remove()
        logOffRemover = FlutterBoost.instance().addEventListener("notification") { _, map ->
            if (map["type"] == "logOffUserSuccess") {
                // Does the same as the log_out LiveBus handler, so either logout source clears the
                // list through the getListSuccess observer.
                viewModel.taskBeanList.value = null
                viewModel.getListSuccess.value = true
            }
        }
    }

    override fun setType() {
        viewModel.setTabState(1)
    }

    override fun onDestroy() {
        // Listeners are removed and nulled so no FlutterBoost notification reaches this fragment
        // after it is destroyed.
        followStateRemover?.remove()
        followStateRemover = null
        logOffRemover?.remove()
        logOffRemover = null
        super.onDestroy()
    }

    override fun getPathName() = "首页-赚钱-关注列表"
}
