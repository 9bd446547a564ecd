/*
 * Mutable pairing of a share channel type with nullable share content.
 */
package com.daldevan.common.model

data class ShareLinkOrImage(
    //分享通道
    var shareChannelType: String?,
    //分享内容
    var shareContent: ShareContentBean?,

) {
}
