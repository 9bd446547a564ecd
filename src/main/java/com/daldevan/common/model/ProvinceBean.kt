/*
 * Mutable pair of nullable strings; the empty class body adds nothing.
 */
package com.daldevan.common.model

data class ProvinceBean(
    var provinceId: String?,
    var shortName: String?
) {
}
