/*
 * Pairs a required order code with a pay type that may be null.
 */
package com.daldevan.common.model

data class PaySign(var orderCode: String,var payType: Number?)
