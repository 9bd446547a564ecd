/*
 * Holds just one nullable hasPop string, unlike ResidentGuidePopData, which adds identity.
 */
package com.daldevan.common.model

data class ResidentGuidePostData(
	var hasPop:String?
)
