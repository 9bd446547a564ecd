/*
 * Holds a popup's title, activity start and end times, image and link, each nullable.
 */
package com.daldevan.common.model

data class NewVipPopBean(
    var title: String?,
    var activityStartTime: String?,
    var activityEndTime: String?,
    var image: String?,
    var url: String?
)
