/*
 * Groups a list of DicBean entries under one dictionary code and name.
 */
package com.daldevan.common.model

data class DicListBean(
    var dicCode: String,
    var dicName: String,
    var details: ArrayList<DicBean>
)
