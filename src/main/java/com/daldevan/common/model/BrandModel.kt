/*
 * Groups a titled list of BasicInfo entries under an id and hint text.
 */
package com.daldevan.common.model

data class BrandModel (
        val activityHintContent:String,
        val basicInfos:List<BasicInfo>,
        val id:Int,
        val titleName:String
)
