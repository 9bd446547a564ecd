/*
 * Holds a detail code and name with optional child dictionary entries.
 */
package com.daldevan.common.model

class ActivityType {
    var detailCode: String? = null
    var detailName: String? = null
    var childList: List<DicBean>? = null
}
