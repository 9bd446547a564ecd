/*
 * Confirms a QR login. It reads the state and redirectUri extras that the scanner passes and sends
 * them through the view model when the user taps confirm. It closes with a success toast once
 * requestSuccess reports true.
 */
package com.daldevan.yms.view

import android.os.Bundle

import com.daldevan.android.lib.view.widget.toast.ToastUtils
import com.daldevan.base.extensions.singleClick
import com.daldevan.common.base.BaseAppBVMActivity
import com.daldevan.yms.R
import com.daldevan.yms.databinding.ActivityScanLoginBinding
import com.daldevan.yms.viewmodel.ScanLoginViewModel

class ScanLoginActivity : BaseAppBVMActivity<ActivityScanLoginBinding, ScanLoginViewModel>() {
    private var state: String? = null
    private var url: String? = null

    override fun initialize(savedInstanceState: Bundle?) {
        state = intent.getStringExtra("state")
        url = intent.getStringExtra("redirectUri")
        binding.tvScanLoginSure.singleClick {
            viewModel.sendQrLogin(state!!, url!!)
        }
        // A false value keeps the page open, so the user can tap confirm again or cancel.
        viewModel.requestSuccess.observe(this) {
            if (it) {
                ToastUtils.show("登录成功")
                finish()
            }
        }
        // Cancel just closes the page without calling the view model.
        binding.tvScanLoginCacel.singleClick {
            finish()
        }
    }

    override fun createViewModel(): ScanLoginViewModel {
        return ScanLoginViewModel()
    }

    override fun addObserver() {

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_scan_login
    }

    override fun onDataRefresh() {

    }

    override fun getPathName(): String {
        return "扫码登录"
    }

}
