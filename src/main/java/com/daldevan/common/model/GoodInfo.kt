/*
 * Holds a product's description, code and cost amount, all as strings.
 */
package com.daldevan.common.model

data class GoodInfo(
        //商品描述
        var desc : String ,
        //商品编码
        var rsId : String ,
        //费用
        var totalAmount : String
)
