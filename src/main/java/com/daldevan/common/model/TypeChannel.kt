package com.daldevan.common.model

/**
 * Data class, so equality compares childList too, walking the whole subtree.
 */
data class TypeChannel(

    var childList: List<TypeChannel>?, // 如果没有子数据则是null
    // 分类字段字典项  Y
    var id: String,
    // 分类字段字典值    Y
    var name: String,
    // 分类字段所关联的父级分类字段所在字典项的字典ID
    var pid: String,
    // 图片地址
    var imgUrl: String,
    // 备注
    var remark: String,
)
