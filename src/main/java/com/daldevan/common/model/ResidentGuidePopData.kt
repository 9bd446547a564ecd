/*
 * Holds hasPop and identity as nullable strings, so either may be absent.
 */
package com.daldevan.common.model

data class ResidentGuidePopData(
	var hasPop:String?,
	var identity:String?
)
