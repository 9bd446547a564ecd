package com.daldevan.common.model

/**
 * Equality and copy cover all eight fields, including labelList.
 */
data class     KnowledgeBean(
    val id:String,//知识id
    val abstractText:String,//文案
    val category:String,//知识分类
    val categoryName:String,//知识分类名称
    val coverImage:String,//图片
    val labelList:List<String>,//标签列表
    val title:String,
    val type:String,//知识类型
) {
}
