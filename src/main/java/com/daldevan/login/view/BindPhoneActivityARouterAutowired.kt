/*
 * Copies the launching intent's isNewUser boolean extra into BindPhoneActivity, keeping the
 * field's current value when the extra is absent.
 */
package com.daldevan.login.view

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `BindPhoneActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        // The cast fails for any object other than a BindPhoneActivity.
        val substitute = `object` as BindPhoneActivity
        substitute.isNewUser = substitute.intent.getBooleanExtra(
            "isNewUser",
            substitute.isNewUser!!
        )
    }
}
