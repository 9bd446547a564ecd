package com.daldevan.common.model

/**
 * dateNum defaults to null, so BusDto() can be built with no arguments.
 */
data class BusDto(
        var dateNum: String? = null
) {
    // the screener posts its identities and sort with the date range; readers take the date range
    constructor(identityList: List<DicBean>?, hotSortParam: String?, dateNum: String?) : this(dateNum)
}
