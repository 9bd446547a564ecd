/*
 * Holds one advertisement's image, text and jump target fields; every field is nullable and starts
 * as null.
 */
package com.daldevan.common.model

//广告
class AdBean {
    var id: String? = null
     var adsCode: String? = null
     var adName: String? = null
     var adType: String? = null
     var adImgUrl: String? = null
     var jumpType: String? = null
     var jumpUrl: String? = null
     var jumpColumnValue: String? = null
     var adText: String? = null
     var jumpParam: String? = null

}
