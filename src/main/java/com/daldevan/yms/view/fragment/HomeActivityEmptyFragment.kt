/*
 * Shows the shared simple-list layout with its empty view forced visible. Pulling to refresh loads
 * nothing here: it only posts "main_activity_refresh_2_father" on the LiveBus.
 */
package com.daldevan.yms.view.fragment

import android.os.Bundle
import android.view.View
import com.daldevan.base.base.arch.BaseBindingFragment
import com.daldevan.base.utils.livebus.LiveBus
import com.daldevan.common.databinding.CommonSimpleListBackgroundBinding
import com.daldevan.yms.R

/**
 * Description: 空
 */
class HomeActivityEmptyFragment : BaseBindingFragment<CommonSimpleListBackgroundBinding>() {
    companion object {
        fun newInstance(): HomeActivityEmptyFragment {
            val args = Bundle()
            val fragment = HomeActivityEmptyFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun getLayoutId(): Int {
        return com.daldevan.common.R.layout.common_simple_list_background
    }

    override fun initialize(savedInstanceState: Bundle?) {
        binding.empty.visibility = View.VISIBLE
        binding.refreshLayout.setOnRefreshListener {
            LiveBus.get<Any>("main_activity_refresh_2_father").post("main_activity_refresh_2_father")
            // The spinner is stopped at once because this page has no request of its own to wait
            // for.
            binding.refreshLayout.finishRefresh()
        }
    }
}
