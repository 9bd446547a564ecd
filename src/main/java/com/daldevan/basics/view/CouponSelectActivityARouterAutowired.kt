/*
 * Copies two serializable coupon lists and two string ids from the intent extras into
 * CouponSelectActivity's fields.
 */
package com.daldevan.basics.view

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `CouponSelectActivity$$ARouter$$Autowired`: ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
       serializationService = ARouter.getInstance().navigation(SerializationService::class.java)

       var substitute : CouponSelectActivity = target as CouponSelectActivity
       // A missing extra gives null. The element type is not checked by this cast, so a list
       // holding other objects fails only when its items are later read.
       substitute.enabledList = substitute.intent.getSerializableExtra("enabledList") as java.util.ArrayList<com.daldevan.common.model.CouponBean>?
       substitute.disableList = substitute.intent.getSerializableExtra("disableList") as java.util.ArrayList<com.daldevan.common.model.CouponBean>?
       substitute.equityPackageId = substitute.intent.getStringExtra("equityPackageId")
       substitute.skuId = substitute.intent.getStringExtra("skuId")
    }
}
