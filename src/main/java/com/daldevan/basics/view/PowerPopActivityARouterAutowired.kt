/*
 * Fills PowerPopActivity's fields from the launching intent's string extras. The extra named type
 * goes into mType and the others into fields of the same name. Absent extras become null, and a
 * null mType makes the activity close itself.
 */
package com.daldevan.basics.view

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `PowerPopActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        val target = `object` as PowerPopActivity
        target.title = target.intent.getStringExtra("title")
        target.identity = target.intent.getStringExtra("identity")
        target.desc = target.intent.getStringExtra("desc")
        target.mType = target.intent.getStringExtra("type")
        target.certificationType = target.intent.getStringExtra("certificationType")
    }
}
