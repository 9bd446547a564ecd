/*
 * Click action for a TextView that routes by a verification status string. "0" opens the
 * identity's action page, "1" and "2" open its result page, and "3" calls the fragment's
 * jumpToMemberEnter; any other status does nothing.
 */
package com.daldevan.yms.view.fragment

import android.widget.TextView
import com.daldevan.common.model.IdentityType

internal class JumpToVerifiedAction(private val status: String, private val fragment: HomeMainMineFragment) :
    (TextView) -> Unit {

    override fun invoke(view: TextView) {
        when (status) {
            "0" -> IdentityType.createIdentity(fragment.userInfoBean.identity).let {
                it.jumpToAction()
            }
            "1" -> IdentityType.createIdentity(fragment.userInfoBean.identity).let {
                it.jumpToResult()
            }
            "2" -> IdentityType.createIdentity(fragment.userInfoBean.identity).let {
                it.jumpToResult()
            }
            "3" -> fragment.jumpToMemberEnter()
        }
    }
}
