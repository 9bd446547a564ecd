/*
 * Platform name and icon path; each read of icon signs the path via OssManager.
 */
package com.daldevan.common.model

import com.daldevan.common.utils.upload.base.OssManager

data class Platform(
    var platformIcon: String?,
    var platformName: String?
) {
    //获取签名路径
    val icon: String?
        get() = OssManager.getInstance()?.getSignUrl(platformIcon)
}
