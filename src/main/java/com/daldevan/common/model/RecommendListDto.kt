/*
 * Mutable pair of nullable strings with an empty class body.
 */
package com.daldevan.common.model

data class RecommendListDto(
    var tab: String?,
    var dateNum: String?
) {
}
