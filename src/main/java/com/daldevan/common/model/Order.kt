/*
 * Groups an order's id, type and numeric pay type, each allowed to be null.
 */
package com.daldevan.common.model

data class Order(var id: String?,var orderType: String?,var payType: Number?)
