/*
 * Groups a tab's config and identity strings with its RecommendBean entries.
 */
package com.daldevan.common.model

import java.util.ArrayList

data class RecommendTabListBean(
    var config: String,
    var identity: String,
    var tab: String,
    var columnSubConfigVOList: ArrayList<RecommendBean>
)
