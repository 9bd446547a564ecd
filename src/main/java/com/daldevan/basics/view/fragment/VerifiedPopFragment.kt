/*
 * Shows a pop-up whose message depends on a type code and an optional reason passed in through
 * getInstance's arguments. initialize reads those arguments before addObserver picks the text,
 * then wires the buttons. Confirming opens a Flutter page, and a path from the view model opens a
 * web route; both finish the host activity after one second.
 */
package com.daldevan.basics.view.fragment

import android.os.Bundle

import com.idlefish.flutterboost.FlutterBoost
import com.idlefish.flutterboost.FlutterBoostRouteOptions
import com.daldevan.base.extensions.observeNonNull
import com.daldevan.base.extensions.singleClick
import com.daldevan.basics.R
import com.daldevan.basics.databinding.BasicsFragmentVerifiedBinding
import com.daldevan.basics.view.widget.RxUtil
import com.daldevan.basics.viewmodel.PowerPopViewModel
import com.daldevan.common.base.BaseAppBVMFragment
import com.daldevan.common.router.WebRouterUtil

/**
 * @explain 提示企业认证弹窗
 */
class VerifiedPopFragment: BaseAppBVMFragment<BasicsFragmentVerifiedBinding, PowerPopViewModel>() {

    private var mType: String? = ""
    private var reason: String? = ""

    companion object {
        /**
         * reason defaults to an empty string; type may be null, and then addObserver sets no
         * message text.
         */
        fun getInstance(`type`: String?, reason: String = ""): VerifiedPopFragment {
            val dialog = VerifiedPopFragment()
            val bundle = Bundle()
            bundle.putString("type", type)
            bundle.putString("reason", reason)
            dialog.arguments = bundle
            return dialog
        }
    }

    override fun getPathName(): String {
        return "认证拒绝+已提交待审核-弹窗"
    }

    override fun getLayoutId(): Int {
        return R.layout.basics_fragment_verified
    }

    override fun initialize(savedInstanceState: Bundle?) {
        // Read here because getInstance attaches the arguments after construction; addObserver
        // uses these fields, so it must run after them.
        mType = arguments?.getString("type")
        reason = arguments?.getString("reason")
        addObserver()
        addClickLister()
    }

    private fun addClickLister() {
        binding.ivClose.singleClick{finishActivity()}
        binding.tvSure.singleClick{
            FlutterBoost.instance().open(FlutterBoostRouteOptions.Builder()
                .pageName("/member/company_certification")
                .arguments(HashMap())
                .build())
            // Finishing is delayed by 1000 ms, so the host activity stays open briefly after the
            // Flutter page is requested.
            RxUtil.timer(1000){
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
    }

    override fun addObserver() {
        // Only "4" puts reason into the message; "3" uses fixed text, and any other type keeps the
        // layout's default text.
        if ("4" == mType) {
            binding.tvChildContent.text = "您的认证信息被驳回，请重新核对\n理由：${reason}"
        } else if ("3" == mType) {
            binding.tvChildContent.text = "认证审核中，我们会在1～3个工作日进行审核～"
        }
        viewModel.path.observeNonNull(this) {
            context?.let { ctx ->
                WebRouterUtil.startAct(ctx,it)
                RxUtil.timer(1000){
                    finishActivity()
                }
            }
        }
    }
}
