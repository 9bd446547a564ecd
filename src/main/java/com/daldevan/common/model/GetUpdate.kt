package com.daldevan.common.model

//版本升级
data class GetUpdate (
        //类型(1:Android 2:IOS)
        var type : String ,
        //app 渠道
        var channel : String ,
        //版本号
        var version : String
)
