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
    var dataId:String?="-1",
    /**
     * 要提交的数据内容
     */
    var jsonData:T

) {
    /**
     * Callers name the payload after what it holds (data = ..., body = ..., params = ...): each of
     * these names is an alias of jsonData, the one field that is sent.
     */
    @Suppress("UNCHECKED_CAST")
    constructor(
        data: T? = null, body: T? = null, json: T? = null, hashMap: T? = null, params: T? = null,
        sendRecordId: T? = null, map: T? = null, other: T? = null, filterType: T? = null,
        searchCode: T? = null, listDto: T? = null, bodyData: T? = null, emptyBody: T? = null,
        param: T? = null, postKnowledgeDto: T? = null, qrCodeLoginData: T? = null, phone: T? = null
    ) : this(
        jsonData = (data ?: body ?: json ?: hashMap ?: params ?: sendRecordId ?: map ?: other ?: filterType
            ?: searchCode ?: listDto ?: bodyData ?: emptyBody ?: param ?: postKnowledgeDto ?: qrCodeLoginData
            ?: phone) as T
    )
}
