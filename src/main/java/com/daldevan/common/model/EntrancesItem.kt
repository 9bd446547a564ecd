/*
 * Describes one entry with a title, an Int icon, two flags and a callback that defaults to doing
 * nothing.
 */
package com.daldevan.common.model

data class EntrancesItem(
    var title: String,var icon:Int,
    var showSubTitle:Boolean = false, var showRedDot:Boolean = false,
    var block:()->Unit = {}
)
