/*
 * Carries paging parameters: the page size and the page number.
 */
package com.daldevan.common.model

data class ListDto(var pageSize: Number, var pageNum: Number)
