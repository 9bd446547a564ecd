/*
 * Shows a pop-up offering personal or business certification, where each button asks
 * PowerPopViewModel for an auth path with its own type code. Both requests write into the same
 * path value, and the observer hands each path that arrives to jumpToAuth. jumpToAuth opens it and
 * then finishes the hosting activity after RxUtil.timer(1000). A third button opens a Flutter
 * route directly, and close finishes the activity at once. No arguments are read back, so the
 * Bundle that getInstance attaches stays empty.
 */
package com.daldevan.basics.view.fragment

import android.os.Bundle
import com.idlefish.flutterboost.FlutterBoost
import com.idlefish.flutterboost.FlutterBoostRouteOptions
import com.daldevan.base.extensions.observeNonNull
import com.daldevan.base.extensions.singleClick
import com.daldevan.basics.R
import com.daldevan.basics.databinding.BasicsFragmentBusinessAndPersonalBinding
import com.daldevan.basics.view.widget.RxUtil
import com.daldevan.basics.viewmodel.PowerPopViewModel
import com.daldevan.common.base.BaseAppBVMFragment
import com.daldevan.common.router.WebRouterUtil

class BusinessAndPersonalPopFragment :
    BaseAppBVMFragment<BasicsFragmentBusinessAndPersonalBinding, PowerPopViewModel>() {

    companion object {
        fun getInstance(): BusinessAndPersonalPopFragment {
            val mFragment = BusinessAndPersonalPopFragment()
            val mBundle = Bundle()
            mFragment.arguments = mBundle
            return mFragment
        }
    }


    override fun getLayoutId(): Int {
        return R.layout.basics_fragment_business_and_personal
    }


    override fun initialize(savedInstanceState: Bundle?) {
        addObserver()
        addClickLister()
    }

    private fun addClickLister() {
        binding.ivClose.singleClick {
            finishActivity()
        }
        binding.tvPersonalCertification.singleClick {
            // "1" here and "0" below are the same type codes AuthenticationPopFragment passes; the
            // tap only requests, and the observer does the opening.
            viewModel.getAuthPath("1")
        }
        binding.tvBusinessCertification.singleClick {
            viewModel.getAuthPath("0")
        }
        // Same route and delayed finish as the extra button in AuthenticationPopFragment.
        binding.tvOtherSure.singleClick {
            FlutterBoost.instance().open(
                FlutterBoostRouteOptions.Builder().pageName("/member/company_certification").arguments(HashMap())
                    .build()
            )
            RxUtil.timer(1000) {
                finishActivity()
            }
        }
    }

    /**
     * Opens the path the view model holds; both certification buttons request theirs into the
     * same value.
     */
    private fun jumpToAuth() {
        if (viewModel.path.value != null) {
            WebRouterUtil.startAct(context!!, viewModel.path.value!!)
            RxUtil.timer(1000) {
                finishActivity()
            }
        } else {
            // onDataRefresh is empty in this class, so with no path loaded this call changes
            // nothing.
            onDataRefresh()
        }
    }

    private fun finishActivity() {
        activity?.finish()
    }

    override fun createViewModel(): PowerPopViewModel {
        return PowerPopViewModel()
    }

    /**
     * Left empty because requests come only from the two certification buttons.
     */
    override fun onDataRefresh() {
    }

    override fun addObserver() {
        // The path of the button tapped opens once it arrives.
        viewModel.path.observeNonNull(this) {
            jumpToAuth()
        }
    }

    override fun getPathName(): String {
        return "企业与个人认证弹窗"
    }
}
