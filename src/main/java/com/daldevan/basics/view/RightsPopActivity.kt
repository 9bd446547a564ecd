/*
 * Shows the rights prompt as a popup activity. The skuName and deadlineDate fields are filled from
 * intent extras by the ARouter injector in this package, then passed to RightsPopFragment, and the
 * same pop animation pair is applied on open and on close.
 */
package com.daldevan.basics.view

import android.os.Bundle
import com.daldevan.base.base.arch.BaseActivity
import com.daldevan.base.base.arch.BaseFragment
import com.daldevan.basics.view.fragment.RightsPopFragment
import com.daldevan.resource.R

/**
 * desc   :  权益提示弹窗
 */
class RightsPopActivity : BaseActivity() {
    @JvmField
    var skuName: String? = null
    @JvmField
    var deadlineDate: String? = null
    override fun getLayoutId(): Int {
        return 0
    }

    override fun initialize(savedInstanceState: Bundle?) {
        addFragment(RightsPopFragment.getInstance(skuName, deadlineDate) as BaseFragment)
    }

    override fun finish() {
        super.finish()
        // Called after super.finish() so the pop animation replaces the default closing
        // transition.
        overridePendingTransition(R.anim.pop_enter_anim, R.anim.pop_exit_anim)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        overridePendingTransition(R.anim.pop_enter_anim, R.anim.pop_exit_anim)
    }
}
