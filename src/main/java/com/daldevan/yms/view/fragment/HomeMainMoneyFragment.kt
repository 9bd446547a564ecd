/*
 * Shows two HomeMoneyRecommendFragment pages in a ViewPager, with a magic indicator tab bar and a
 * search button that opens a Flutter page. selectItem works both before and after the fragment is
 * added. Before, it only records the tab and column code, which initialize then passes to the
 * child fragments and uses as the starting pager position. After, it switches the pager and hands
 * the code straight to the matching child.
 */
package com.daldevan.yms.view.fragment

import android.graphics.Color
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.idlefish.flutterboost.FlutterBoost
import com.idlefish.flutterboost.FlutterBoostRouteOptions
import com.daldevan.base.base.arch.BaseBindingFragment
import com.daldevan.base.extensions.singleClick
import com.daldevan.common.view.tablayout.SimpleFragmentPagerAdapter
import com.daldevan.common.view.tablayout.TabLayoutHelper
import com.daldevan.yms.R
import com.daldevan.yms.databinding.FragmentHomeMainMoneyBinding

class HomeMainMoneyFragment : BaseBindingFragment<FragmentHomeMainMoneyBinding>() {
    private var firstFragment: HomeMoneyRecommendFragment? = null
    /**
     * Starting pager index, applied once in initialize; selectItem only ever stores 0 or 1 here.
     */
    private var initPosition = 0
    private var secondFragment: HomeMoneyRecommendFragment? = null
    /**
     * These two codes are read only when initialize builds the children, so they matter only when
     * set by selectItem before the fragment is added.
     */
    private var firstColumnCode = ""
    private var secondColumnCode = ""
    private val mFragmentList: MutableList<Fragment> = ArrayList()
    /**
     * Tab titles, in the same order as the fragments added to mFragmentList.
     */
    private val mDataList: List<String> = listOf("需求", "资源")
    override fun getLayoutId(): Int =
        R.layout.fragment_home_main_money

    override fun initialize(savedInstanceState: Bundle?) {
        firstFragment = HomeMoneyRecommendFragment.newInstance("0", firstColumnCode)
        secondFragment = HomeMoneyRecommendFragment.newInstance("1", secondColumnCode)
        mFragmentList.add(firstFragment!!)
        mFragmentList.add(secondFragment!!)
        val adapter = SimpleFragmentPagerAdapter(
            childFragmentManager,
            mFragmentList,
            null
        )
        binding.viewPager.adapter = adapter
        TabLayoutHelper.initMagicIndicatorBindViewPager(
            context!!,
            mDataList,
            binding.magicIndicator,
            binding.viewPager,
            14,
            false,
            Color.parseColor("#FBFCFC"),
            Color.parseColor("#FBFCFC"),
            Color.parseColor("#FEE6E1")
        )
        // Passing false skips the scroll animation, so a tab chosen by an earlier selectItem shows
        // at once.
        binding.viewPager.setCurrentItem(initPosition, false)
        binding.ivSearch.singleClick {
            FlutterBoost.instance().open(
                FlutterBoostRouteOptions
                    .Builder()
                    .pageName("/home/search")
                    .arguments(mutableMapOf())
                    .build()
            )
        }
    }

    /**
     * Any position other than 1 counts as the first tab, so selectItem(2, code) selects tab 0 and
     * sends the code to firstFragment.
     */
    fun selectItem(position: Int,columnCode:String) {
        if (isAdded) {
            if (position == 1) {
                binding.viewPager.currentItem = 1
                secondFragment?.selectItem(columnCode)
            } else {
                binding.viewPager.currentItem = 0
                firstFragment?.selectItem(columnCode)
            }
        } else {
            if (position == 1) {
                secondColumnCode = columnCode
                initPosition =1
            } else {
                firstColumnCode = columnCode
                initPosition =0
            }
        }
    }
}
