package com.daldevan.common.model

/**
 * 我的模块各项数量统计
 */
data class PersonalNum
/**
 * @param cardBookNum          卡包数量
 * @param businessCardNum      名片数量
 * @param collectNum           收藏数量
 * @param taskNum              任务数量
 * @param notReadCollectNum    未读收藏数量
 * @param notReadBusinessCardNum 未读名片数量
 * @param notReadTaskNum       未读任务数量
 */(
    val cardBookNum: String,
    val cardBookCount: String,
    val businessCardNum: String,
    val collectNum: String,
    val taskNum: String,
    val videoNum: String,
    val notReadCollectNum: Int,
    val notReadBusinessCardNum: Int,
    val notReadTaskNum: Int,
    val teamRequestNum: String,
    val teamRequestCount: String

)
