/*
 * Opens a layout-less pop-up that adds one fragment chosen by authStatusType, using fields the
 * ARouter injector fills from intent extras, with the pop animations applied on opening and on
 * closing.
 */
package com.daldevan.basics.view

import android.os.Bundle
import com.blankj.utilcode.util.LogUtils
import com.daldevan.android.lib.view.widget.toast.ToastUtils
import com.daldevan.base.base.arch.BaseActivity
import com.daldevan.basics.view.fragment.AuthenticationPopFragment
import com.daldevan.basics.view.fragment.BusinessAndPersonalPopFragment
import com.daldevan.basics.view.fragment.VerifiedPopFragment
import com.daldevan.resource.R

class CertificationPopActivity : BaseActivity() {

    override fun getLayoutId(): Int = 0

    @JvmField
    var mType: String? = null

    @JvmField
    var authStatusType: String? = null

    @JvmField
    var desc: String? = null

    override fun initialize(savedInstanceState: Bundle?) {
        // A null or empty type ends the activity with a toast; the return keeps any fragment from
        // being added after finish.
        if (mType.isNullOrEmpty()) {
            //数据传递错误
            ToastUtils.show("传参错误")
            finish()
            return
        }

        LogUtils.d("测试数据；type=$mType === authStatusType=$authStatusType")
        // Pick the pop fragment by the authentication status
        when (authStatusType) {
            "0" -> {
                addFragment(AuthenticationPopFragment.getInstance("0"))
            }
            "1" -> {
                addFragment(AuthenticationPopFragment.getInstance("1"))
            }
            "2" -> {
                addFragment(BusinessAndPersonalPopFragment.getInstance())
            }
            "3" -> {
                addFragment(VerifiedPopFragment.getInstance("3"))
            }
            "4" -> {
                // When desc is null, toString() passes the text "null".
                addFragment(VerifiedPopFragment.getInstance("4", desc.toString()))
            }
            else -> {
            }
        }


    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        overridePendingTransition(R.anim.pop_enter_anim, R.anim.pop_exit_anim)
    }

    override fun finish() {
        super.finish()
        // This runs after super.finish(), so the closing transition also uses the pop animations.
        overridePendingTransition(R.anim.pop_enter_anim, R.anim.pop_exit_anim)
    }
}
