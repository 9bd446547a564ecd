/*
 * A callback interface with one no-argument method, onLoadMore.
 */
package com.daldevan.base.base.ui.recyclerview.vlayout

interface OnLoadMoreListener {
    fun onLoadMore()
}
