/*
 * Drives a paged RecyclerView list whose state lives in the base fragment's viewModel. The list
 * reloads through onDataRefresh on sticky LiveBus events, on a new location and on a Flutter
 * "notification" event. The scroll offset toggles viewModel.showTop, which is rebroadcast on
 * money_top_tag so another screen can show or hide a back-to-top control. The Flutter listener
 * handle is kept so that it can be replaced and finally removed in onDestroy.
 */
package com.daldevan.yms.view.fragment

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.PermissionUtils
import com.idlefish.flutterboost.FlutterBoost
import com.idlefish.flutterboost.ListenerRemover
import com.daldevan.base.extensions.observeNullable
import com.daldevan.base.utils.livebus.LiveBus
import com.daldevan.basics.view.widget.RxUtil
import com.daldevan.common.model.BusDto
import com.daldevan.common.utils.RecyclerViewUtils
import com.daldevan.common.utils.StringUtil

class HomeMoneyChildFragment : HomeMoneyChildBaseFragment() {

    private var notificationRemover: ListenerRemover? = null

    override fun addListener() {
        binding.rcv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Both checks use 3000 with strict comparisons, so the value is written only when
                // it changes. At offset 3500 a false flag turns true, at 2500 a true flag turns
                // false, and exactly 3000 changes nothing.
                val scrollY = recyclerView.computeVerticalScrollOffset().toFloat()
                if (viewModel.showTop.value == true) {
                    if (scrollY < 3000) {
                        viewModel.showTop.value = false
                    }
                } else {
                    if (scrollY > 3000) {
                        viewModel.showTop.value = true
                    }
                }
            }
        })

        // Sticky observers also get the last value posted before this fragment subscribed, so a
        // reload can run right after setup.
        LiveBus.get("selectTag", BusDto::class.java).observeSticky(this) {
            viewModel.dateNum = it.dateNum
            onDataRefresh()
        }
        LiveBus.get("money_refresh_tag", String::class.java).observeSticky(this) {
            // The scroll to the top is deferred by RxUtil.timer, while the reload below starts at
            // once.
            RxUtil.timer(100) {
                RecyclerViewUtils.smoothMoveToPosition(binding.rcv, 0)
            }
            onDataRefresh()
        }
        // Only the tab whose title equals this literal re-fetches the location on this event. It
        // does so only when fine location permission is already granted, since nothing here
        // requests it.
        if ("全部" == title) {
            LiveBus.get("money_location_tag",String::class.java).observeSticky(this) {
                //重新定位
                if (PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
                    viewModel.getLocation()
                }
            }
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // The first call posts false, so a fresh page starts without the top control. Later calls
        // repost this page's own showTop when it becomes visible, because the shared bus value may
        // have come from another page.
        if (isFirstInit) {
            LiveBus.get("money_top_tag").post(false)
        } else {
            if (isVisibleToUser) {
                LiveBus.get("money_top_tag").post(viewModel.showTop.value==true)

            }
        }
        if (isVisibleToUser){
            isFirstInit = false
        }
    }

    override fun addObserver() {
        if (PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
            viewModel.getLocation()
        }

        viewModel.showTop.observeNullable(this) {
            LiveBus.get("money_top_tag").post(it == true)
        }

        viewModel.phone.observeNullable(this) {
            if (!it.isNullOrEmpty()) {
                val intent = Intent(
                    Intent.ACTION_DIAL,
                    Uri.parse("tel:$it")
                )
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
            }
        }
        viewModel.weChat.observeNullable(this) {
            if (!it.isNullOrEmpty()) {
                StringUtil.setCopy(context, it)
            }
        }


        viewModel.getListSuccess.observeNullable(this) {
            // a page loaded again (a collect reloads the current one) takes the place of its rows
            if (it) taskList.subList(minOf(taskList.size, (viewModel.pageNum - 1) * viewModel.pageSize), taskList.size).clear()
            // A true result from refreshItems shows the empty view. On failure, null is passed
            // instead of the loaded list.
            if (taskAdapter!!.refreshItems(
                    viewModel.pageNum,
                    viewModel.pageSize,
                    if (it) {
                        viewModel.taskBeanList.value
                    } else {
                        null
                    }
                )
            ) {
                binding.empty.visibility = View.VISIBLE
            } else {
                binding.empty.visibility = View.GONE
            }

            // The success flag is passed along with the page and total so the refresh layout can
            // settle its loading state.
            refreshLayoutListener(
                binding.refreshLayout,
                viewModel.pageNum,
                viewModel.totalPage,
                it
            )
        }

        viewModel.nowLocation.observeNullable(this){
            if (it!=null){
                onDataRefresh()
            }
        }

        // Removing any earlier handle first keeps repeated addObserver calls from stacking
        // duplicate Flutter listeners.
        notificationRemover?.remove()
        notificationRemover = FlutterBoost.instance().addEventListener("notification") { name, arguments ->
            if (arguments["type"] == "profitFollowStateChange") {
                onDataRefresh()
            }
        }
    }

    override fun setType() {
        // Pull-to-refresh is turned off, so reloads come only from the onDataRefresh triggers
        // above.
        viewModel.setTabState(0)
        binding.refreshLayout.setEnableRefresh(false)
    }

    override fun onDestroy() {
        notificationRemover?.remove()
        notificationRemover = null
        super.onDestroy()
    }

    override fun getPathName() = "首页-赚钱-各项列表"

    companion object {
        /**
         * The values go into the arguments Bundle under demandObject, title and type, so they
         * survive when the fragment is recreated.
         */
        fun newInstance(title: String?, demandObject: String?,type: String?) = HomeMoneyChildFragment().apply {
            arguments = Bundle().apply {
                putString("demandObject", demandObject)
                putString("title", title)
                putString("type", type)
            }
        }
    }
}
