/*
 * Holds share-button flags, all false by default, plus optional share and poster content.
 */
package com.daldevan.common.model

class WebShareBean {
    var whiteShareBtn = false//是否白色分享按钮
    var showShareBtn = false//是否显示分享
    var directShare = false//点击直接分享
    var shareContent: ShareContentBean? = null
    var posterContent: String? = null
}
