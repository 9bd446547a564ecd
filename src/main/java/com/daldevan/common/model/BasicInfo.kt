/*
 * Describes one booth and investment entry for a brand, with its certificate list, worker figures,
 * cover image and share link; every field is non-null.
 */
package com.daldevan.common.model

data class BasicInfo (
        val activityHintContent:String,
        val boothNumber:String,
        val boothNumberId:Int,
        val brandName:String,
        val investmentType:String,
        val investmentTypeName:String,
        val userCertDTOList:List<UserCertDTO>,
        val workerNum:String,
        val workLimitNum:String,
        val coverImage:String,
        val shareURL:String,
        val activityId:String
)
