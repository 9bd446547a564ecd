/*
 * Shows a coupon picker pinned to the bottom of the window. It needs an equity package id or a SKU
 * id, and passes both ids and the enabled and disabled coupon lists to CouponSelectFragment.
 */
package com.daldevan.basics.view

import android.os.Bundle
import android.view.Gravity
import com.daldevan.android.lib.view.widget.toast.ToastUtils
import com.daldevan.base.base.arch.BaseActivity
import com.daldevan.basics.view.fragment.CouponSelectFragment
import com.daldevan.common.model.CouponBean
import com.daldevan.common.utils.StringUtil
import com.daldevan.resource.R
import java.util.ArrayList

class CouponSelectActivity : BaseActivity() {

    override fun getLayoutId(): Int = 0

    /**
     * The empty default is replaced by whatever the injector reads, which is null when the extra
     * is absent.
     */
    @JvmField
    var equityPackageId: String? = ""

    @JvmField
    var skuId: String? = ""

    @JvmField
    var enabledList: ArrayList<CouponBean>? = null

    @JvmField
    var disableList: ArrayList<CouponBean>? = null

    override fun initialize(savedInstanceState: Bundle?) {
        getWindow().setGravity(Gravity.BOTTOM)

        // The activity aborts only when both ids are empty, so one id is enough. For example, an
        // empty equityPackageId with skuId "5" still proceeds.
        if (StringUtil.isEmpty(equityPackageId)
                && StringUtil.isEmpty(skuId)) {
            ToastUtils.show("ID不存在")
            finish()
            return
        }
        // Either list may be null here and is handed on as it is.
        addFragment(CouponSelectFragment.getInstance(equityPackageId, skuId, enabledList, disableList))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        overridePendingTransition(R.anim.pop_enter_anim, R.anim.pop_exit_anim)
    }

    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.pop_enter_anim, R.anim.pop_exit_anim)
    }

}
