/*
 * One read-only page of TaskBean records plus its page index, size and totals.
 */
package com.daldevan.common.model

data class TaskListBean(
    val pageIndex: Int,
    val pageSize: Int,
    val records: List<TaskBean>,
    val totalNum: Int,
    val totalPage: Int
)
