package com.daldevan.common.model

import java.util.HashMap

/**
 * H5跳转型参数实体类数据
 */
class H5NativeBean(//页面跳转类型
  val pageType: String,//参数
  val params: HashMap<String, Any>
)
