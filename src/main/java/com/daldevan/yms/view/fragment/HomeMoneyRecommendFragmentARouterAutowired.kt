/*
 * Copies the "dateNum" argument onto the fragment's dateNum field when inject is called, so
 * initialize can choose the starting time option.
 */
package com.daldevan.yms.view.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `HomeMoneyRecommendFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        val substitute = target as HomeMoneyRecommendFragment
        // The fragment must already have arguments; a missing "dateNum" leaves the field null.
        substitute.dateNum = substitute.arguments!!.getString("dateNum")
    }
}
