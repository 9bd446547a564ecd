/*
 * Copies the id, type and orderCode string extras of the launching intent into the matching
 * PayActivity fields through ARouter's ISyringe contract. A missing extra leaves its field null,
 * which PayActivity.initialize then checks.
 */
package com.daldevan.basics.view

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `PayActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        // The cast throws unless the object is a PayActivity.
        val target = `object` as PayActivity
        target.id = target.intent.getStringExtra("id")
        target.type = target.intent.getStringExtra("type")
        target.orderCode = target.intent.getStringExtra("orderCode")
    }
}
