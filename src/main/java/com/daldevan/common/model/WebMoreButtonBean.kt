/*
 * Holds more-button settings: white style, hidden flag and an optional ConfigBean list.
 */
package com.daldevan.common.model

class WebMoreButtonBean {
    var isWhiteBtn = false
    var isHidden = false
    var configList: List<ConfigBean>? = null
}
