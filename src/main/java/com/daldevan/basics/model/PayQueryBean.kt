package com.daldevan.basics.model

/**
 * 支付详情查询：新订单用 id + type，已有订单用 orderCode
 */
data class PayQueryBean(var id: String?, var type: String?, var orderCode: String?)
