package com.daldevan.yms.wxapi

import android.app.Activity
import android.os.Bundle
import com.daldevan.social.SocialApi
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * WeChat answers the app's auth and share requests here (the SDK names this activity after the package);
 * the answer goes on to SocialApi, which hands it to the listener of the request.
 */
open class WXEntryActivity : Activity(), IWXAPIEventHandler {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WXAPIFactory.createWXAPI(this, null).handleIntent(intent, this)
        finish()
    }

    override fun onReq(req: BaseReq) {}

    override fun onResp(resp: BaseResp) {
        SocialApi[this].onWxResp(resp)
    }
}
