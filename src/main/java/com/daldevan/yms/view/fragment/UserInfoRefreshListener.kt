/*
 * Ignores its String argument and posts an empty payload on the LiveBus key userInfo_refresh.
 */
package com.daldevan.yms.view.fragment

import com.daldevan.base.utils.livebus.LiveBus

object UserInfoRefreshListener : (String?) -> Unit {

  override fun invoke(it: String?) {
    LiveBus.get("userInfo_refresh").post("")
  }
}
