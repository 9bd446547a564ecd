package com.daldevan.common.view.tablayout

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.PagerAdapter

/**
 * Pager adapter over a list of fragments that can be replaced with updatePage. Each page is keyed
 * by its fragment, so after an update a fragment keeps its page only if it is still in the list
 * and the pager re-creates the rest.
 */
class CommonPageAdapter(
    fm: FragmentManager,
    behavior: Int,
    fragments: MutableList<Fragment>
) : FragmentPagerAdapter(fm, behavior) {

    private val fragments: MutableList<Fragment> = ArrayList(fragments)

    fun updatePage(fragments: MutableList<Fragment>) {
        this.fragments.clear()
        this.fragments.addAll(fragments)
        notifyDataSetChanged()
    }

    override fun getItem(position: Int): Fragment = fragments[position]

    override fun getCount(): Int = fragments.size

    override fun getItemId(position: Int): Long = System.identityHashCode(fragments[position]).toLong()

    override fun getItemPosition(`object`: Any): Int {
        val index = fragments.indexOf(`object`)
        return if (index >= 0) index else PagerAdapter.POSITION_NONE
    }
}
