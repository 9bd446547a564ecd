package com.daldevan.yms.wxapi

import com.daldevan.ability.YiAbility
import com.tencent.mm.opensdk.modelbase.BaseResp

/** WeChat answers the app's pay requests here; the result code goes to the pay screen's observer through YiAbility. */
class WXPayEntryActivity : WXEntryActivity() {

    override fun onResp(resp: BaseResp) {
        YiAbility.postWXPayResult(resp.errCode)
    }
}
