/*
 * Fills CertificationPopActivity's type, authStatusType and desc fields from the string extras of
 * its launching intent.
 */
package com.daldevan.basics.view

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

 class `CertificationPopActivity$$ARouter$$Autowired`: ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
       serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // This cast throws if the target is any other class.
        var substitute : CertificationPopActivity = target as CertificationPopActivity
        // An extra that is missing leaves the field null, and initialize rejects a null type.
        substitute.mType = substitute.intent.getStringExtra("type")
        substitute.authStatusType = substitute.intent.getStringExtra("authStatusType")
        substitute.desc = substitute.intent.getStringExtra("desc")
    }
 }
