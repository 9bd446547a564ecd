package com.daldevan.common.model

/**
 * dataId defaults to "-1" when no ID is set; jsonData must always be supplied.
 */
data class PostDto<T>(

    /**
     * 要提交的表名字...
     */
    var tableName: String? = null,
    /**
     * 要进行的操作类型
     */
    var operateType:String? = null,
    /**
     * 要操作的数据ID
     */
    var dataId:String="-1",
    /**
     * 要提交的数据内容
     */
    var jsonData:T

)
