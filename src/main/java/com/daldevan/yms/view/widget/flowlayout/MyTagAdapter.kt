/*
 * Maps a nullable list to tag views: count treats null as empty, and createView looks up the item
 * at position for getView.
 */
package com.daldevan.yms.view.widget.flowlayout

import android.view.View

/**
 * Supplies a MyTagFlowLayout with one view per item.
 */
abstract class MyTagAdapter<T>(private val data: List<T>?) {

    val count: Int
        get() = data?.size ?: 0

    abstract fun getView(parent: MyFlowLayout, position: Int, t: T): View

    internal fun createView(parent: MyFlowLayout, position: Int): View = getView(parent, position, data!![position])
}
