/*
 * Copies ShareActivity's intent extras into its @JvmField fields when ARouter calls inject.
 */
package com.daldevan.basics.view

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ShareActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    /**
     * Fills the fields from intent extras. showUI keeps its current value when the extra is
     * absent, and so does shareChannelType.
     */
    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // A non-ShareActivity argument throws on this cast, and a null one fails on the next
        // line's !!.
        val substitute = `object` as ShareActivity?

        substitute!!.shareContentBean = substitute.intent.getParcelableExtra("shareContent")

        // Missing extras come back as null and overwrite these fields.
        substitute.sharePosterBean = substitute.intent.getParcelableExtra("sharePosterBean")
        substitute.shareMoneyPosterBean = substitute.intent.getParcelableExtra("shareMoneyPoster")

        // The !! requires showUI to be non-null when inject runs; its default is true.
        substitute.showUI = substitute.intent.getBooleanExtra("showUI", substitute.showUI!!)
        substitute.shareChannelType =
            substitute.intent.getStringExtra("shareChannelType") ?: substitute.shareChannelType
    }
}
