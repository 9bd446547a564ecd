/*
 * Sets SelectPushActivity.mType from the "type" string extra of its intent during ARouter
 * injection; the extra key differs from the field name, and a missing extra leaves mType null.
 */
package com.daldevan.basics.view

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `SelectPushActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(thiz: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val target = thiz as SelectPushActivity

        target.mType = target.intent.getStringExtra("type")
    }
}
