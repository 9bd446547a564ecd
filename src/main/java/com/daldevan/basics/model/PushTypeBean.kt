package com.daldevan.basics.model

import androidx.annotation.DrawableRes

/**
 * One publish type of the chooser (SelectPushActivity): its title, the type code handed to the release page, the icon
 * URL and the background drawable.
 */
data class PushTypeBean(val title: String?, val code: String?, val drawId: String?, @DrawableRes val drawBgId: Int)
