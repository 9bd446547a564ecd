/*
 * Copies the launch intent's extras onto a HomeMainScreenerActivity's router-annotated fields,
 * identityList as a serializable extra and the other two as strings, so they must be injected
 * before initialize reads them.
 */
package com.daldevan.yms.view

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.daldevan.common.model.DicBean

class `HomeMainScreenerActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as HomeMainScreenerActivity
    // A missing extra leaves the field null, which initialize then treats as having no
    // preselection.
    substitute.identityList = substitute.intent.getSerializableExtra("identityList") as ArrayList<DicBean>?
    substitute.hotSortParam = substitute.intent.getStringExtra("hotSortParam")
    substitute.dateNum = substitute.intent.getStringExtra("dateNum")
  }
}
