package com.daldevan.common.model

//服务商搜索
data class ServiceProviderSearch(
    var pageSize : Number, //每页多少个
    var pageNum : Number, //第几页
    val providerObject: List<String>,//服务需求对象
    val province: List<String>//服务省份
)
