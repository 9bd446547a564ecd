package com.daldevan.banner

import android.view.View

/**
 * What a Banner shows over its pages to tell which one is current.
 */
interface Indicator {

    /** The view the Banner lays over its pages (bottom centre). */
    fun getView(): View

    /** Called whenever the number of pages changes. */
    fun initIndicatorCount(pagerCount: Int)

    fun onPageSelected(position: Int)
}
