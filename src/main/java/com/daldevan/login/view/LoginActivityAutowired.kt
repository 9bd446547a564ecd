/*
 * Implements ARouter's ISyringe to copy the intent extras of a LoginActivity target into its
 * public fields.
 */
package com.daldevan.login.view

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `LoginActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val targetTmp = target as LoginActivity
        targetTmp.backMain = targetTmp.intent.getBooleanExtra("backMain", targetTmp.backMain)

        // Unlike backMain, no default is kept: a missing extra sets loginType to null, which
        // initialize treats like "0".
        targetTmp.loginType = targetTmp.intent.getStringExtra("loginType")
    }
}
