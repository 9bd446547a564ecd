package com.daldevan.common.model

import java.util.HashMap

/**
 * One entry of the web page's "more" menu (WebMoreButtonBean.configList): its title and icon, and the
 * native page it opens (same pageType/params as H5NativeBean).
 */
data class ConfigBean(
    var title: String,
    var icon: String?,
    var pageType: String,
    var params: HashMap<String, Any>?
)
