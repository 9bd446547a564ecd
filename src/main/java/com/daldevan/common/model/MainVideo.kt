package com.daldevan.common.model

/**
 *页面 视频显示与释放
 */
data class MainVideo(
    var main:Boolean?=null,//是否主页面的视频
    var fartherFragment:Boolean? = null,
    var childFragment:Boolean? = null,
)
