/*
 * Immutable data class holding paging values, a required module, and nullable category and
 * recommend fields.
 */
package com.daldevan.common.model

data class PostKnowledgeDto(
  val pageNum: Int,
  val pageSize: Int,
  val category: String?,
  val module: String,
  val isRecommend: Int?
)
