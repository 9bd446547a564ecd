package com.daldevan.common.model

//获取二维码图片
data class GetQRCode(
    var scene: String,
    var width: Number,
    var page: String
)
