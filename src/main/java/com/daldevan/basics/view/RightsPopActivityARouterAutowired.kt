/*
 * Copies the "skuName" and "deadlineDate" string extras from the target activity's intent into the
 * fields of the same name; a missing extra leaves its field null.
 */
package com.daldevan.basics.view

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `RightsPopActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(thiz: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws if inject is handed anything other than a RightsPopActivity.
        val target = thiz as RightsPopActivity

        target.skuName = target.intent.getStringExtra("skuName")

        target.deadlineDate = target.intent.getStringExtra("deadlineDate")
    }
}
