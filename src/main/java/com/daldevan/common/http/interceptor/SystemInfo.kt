/*
 * Device and app details serialized under snake_case keys via SerializedName; sys_model defaults
 * to "android" when omitted.
 */
package com.daldevan.common.http.interceptor

import com.google.gson.annotations.SerializedName

data class SystemInfo(
        @SerializedName("sys_model")
        val sysModle: String = "android",
        @SerializedName("sys_version")
        val sysVersion: String?,
        @SerializedName("device_number")
        val deviceNumber: String?,
        @SerializedName("app_version")
        val appVersion: String?
)
