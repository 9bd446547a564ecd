/*
 * Shows a pop-up whose content depends on a "type" argument and, on confirm, opens a web page for
 * the auth path that PowerPopViewModel supplies for that type. initialize reads the type, picks
 * which child title and whether the extra button show, then registers the path observer and the
 * click handlers. Confirm either opens a path that is already loaded or calls onDataRefresh to
 * request one, and the observer opens the path once it arrives. The close button finishes the
 * hosting activity at once; the other exits finish it after RxUtil.timer(1000).
 */
package com.daldevan.basics.view.fragment

import android.os.Bundle
import android.view.View
import com.idlefish.flutterboost.FlutterBoost
import com.idlefish.flutterboost.FlutterBoostRouteOptions
import com.daldevan.base.extensions.observeNonNull
import com.daldevan.base.extensions.singleClick
import com.daldevan.basics.R
import com.daldevan.basics.databinding.BasicsFragmentAuthenticationBinding
import com.daldevan.basics.view.widget.RxUtil
import com.daldevan.basics.viewmodel.PowerPopViewModel
import com.daldevan.common.base.BaseAppBVMFragment
import com.daldevan.common.router.WebRouterUtil

class AuthenticationPopFragment : BaseAppBVMFragment<BasicsFragmentAuthenticationBinding, PowerPopViewModel>() {

    companion object {
        /**
         * The default "0" shows the second child title and the extra button; any other value, such
         * as "1", shows the third title and hides that button.
         */
        fun getInstance(type: String = "0"): AuthenticationPopFragment {
            val mFragment = AuthenticationPopFragment()
            val mBundle = Bundle()
            mBundle.putString("type", type)
            mFragment.arguments = mBundle
            return mFragment
        }
    }

    private var mType: String? = "0"


    override fun getLayoutId(): Int {
        return R.layout.basics_fragment_authentication
    }


    override fun initialize(savedInstanceState: Bundle?) {
        // Bundle.getString gives null when no "type" was stored, and null is not "0", so it takes
        // the else branch.
        mType = arguments?.getString("type")
        if (mType == "0") {
            binding.tvChildTitle2.visibility = View.VISIBLE
            binding.tvChildTitle3.visibility = View.GONE
            binding.tvOtherSure.visibility = View.VISIBLE
        } else {
            binding.tvChildTitle2.visibility = View.GONE
            binding.tvChildTitle3.visibility = View.VISIBLE
            binding.tvOtherSure.visibility = View.GONE
        }
        addObserver()
        addClickLister()
    }

    private fun addClickLister() {
        binding.ivClose.singleClick {
            finishActivity()
        }
        binding.tvSure.singleClick {
            // A loaded path opens straight away; otherwise onDataRefresh asks the view model, and
            // the observer below opens the path once it is set.
            if (viewModel.path.value != null) {
                WebRouterUtil.startAct(context!!, viewModel.path.value!!)
                RxUtil.timer(1000) {
                    finishActivity()
                }
            } else {
                onDataRefresh()
            }
        }
        binding.tvOtherSure.singleClick {
            // Opens the Flutter route with empty arguments; this button is visible only for type
            // "0".
            FlutterBoost.instance().open(
                FlutterBoostRouteOptions.Builder().pageName("/member/company_certification").arguments(HashMap())
                    .build()
            )
            RxUtil.timer(1000) {
                finishActivity()
            }
        }
    }

    private fun finishActivity() {
        activity?.finish()
    }

    override fun createViewModel(): PowerPopViewModel {
        return PowerPopViewModel()
    }

    override fun onDataRefresh() {
        // Nothing is returned here; the result lands in viewModel.path, which addObserver watches.
        viewModel.getAuthPath(mType!!)
    }

    override fun addObserver() {
        viewModel.path.observeNonNull(this) {
            // A path delivered after the fragment has detached has no context, so it is dropped
            // instead of starting a page.
            if (context != null) {
                WebRouterUtil.startAct(context!!, it)
                RxUtil.timer(1000) {
                    finishActivity()
                }
            }

        }
    }

    override fun getPathName(): String {
        return "未认证弹窗"
    }
}
