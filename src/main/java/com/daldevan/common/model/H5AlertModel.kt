package com.daldevan.common.model

//H5弹窗数据
data class H5AlertModel(
        val type: String?,
        val data: Data?,
        val title: String?,
        val desc: String?,
        val identity: String?,
        val extra: Extra?)
