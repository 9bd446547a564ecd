/*
 * Hosts a popup fragment in an activity with no layout of its own, and picks the fragment from the
 * type extra. realname_auth shows the authentication popup; any other non-empty type shows a
 * bottom-anchored power popup built from the title, identity, desc, type and certificationType
 * fields. Opening and closing both use the pop animations.
 */
package com.daldevan.basics.view

import android.os.Bundle
import android.view.Gravity
import com.daldevan.android.lib.view.widget.toast.ToastUtils
import com.daldevan.base.base.arch.BaseActivity
import com.daldevan.basics.view.fragment.AuthenticationPopFragment
import com.daldevan.basics.view.fragment.PowerPopFragment
import com.daldevan.resource.R

class PowerPopActivity : BaseActivity() {
    @JvmField
    var title: String? = null

    @JvmField
    var identity: String? = null

    @JvmField
    var desc: String? = null

    @JvmField
    var mType: String? = null

    @JvmField
    var certificationType: String? = null

    override fun getLayoutId(): Int = 0

    override fun initialize(savedInstanceState: Bundle?) {
        // An empty or missing type closes the screen with a toast before any fragment is added.
        if (mType.isNullOrEmpty()) {
            ToastUtils.show("传参错误")
            finish()
            return
        }
        if ("realname_auth" == mType) {

            addFragment(AuthenticationPopFragment.getInstance())

        } else {
            // Only the power popup is anchored to the bottom of the window.
            window.setGravity(Gravity.BOTTOM)
            addFragment(
                PowerPopFragment.getInstance(
                    title,
                    identity,
                    desc,
                    mType,
                    certificationType
                )
            )
        }
    }

    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.pop_enter_anim, R.anim.pop_exit_anim)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        overridePendingTransition(R.anim.pop_enter_anim, R.anim.pop_exit_anim)
    }
}
