package com.daldevan.common.model

/**
 * @desc 会员弹窗活动对象
 */
data class VipPopBean(

    //活动标题
    var title: String?,

    //活动开始时间
    var activityStartTime: String?,

    //活动结束时间
    var activityEndTime: String?,

    //图片地址
    var image: String?,

    //跳转地址
    var url: String?,

    //按钮背景地址
    var gifBagBackgroundUrl: String?,

    //按钮描述信息
    var gifBagDesc: String?,

    //提交文案
    var submitTip: String?,

    //领取成功图片
    var sucImageUrl: String?,

    //领取成功跳转
    var sucLinkUrl: String?,
)
