/*
 * Carries four nullable Int values: order, currentIdentity, contract and invoice.
 */
package com.daldevan.common.model

data class RedDotsBean(
	var order:Int?,
	var currentIdentity:Int?,
	var contract:Int?,
	var invoice:Int?
)
