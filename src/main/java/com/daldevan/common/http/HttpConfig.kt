package com.daldevan.common.http

import com.daldevan.base.utils.provider.AbsModel
import com.daldevan.common.http.convert.YiConvert

/**
 * Class: HttpConfig
 */
class HttpConfig(
    val sBaseUrl : String,
    val yiConvert: YiConvert
) : AbsModel()
