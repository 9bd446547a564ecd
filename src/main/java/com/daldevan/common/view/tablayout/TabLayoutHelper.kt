/*
 * Builds a tab strip for a ViewPager. It creates a CommonNavigator whose adapter makes one
 * colour-flipping title per string in dataList, each with an optional count badge, plus a
 * fixed-size line indicator, and installs the navigator on the MagicIndicator. bind then forwards
 * the ViewPager's scroll, selection and scroll-state events to the MagicIndicator, so the pager
 * drives the indicator while title clicks drive the pager. The badge list is read by the same
 * index as the titles.
 */
package com.daldevan.common.view.tablayout

import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.TextView

import androidx.viewpager.widget.ViewPager

import com.daldevan.android.lib.util.DensityUtil
import com.daldevan.common.R
import com.daldevan.common.view.tablayout.abs.CommonNavigatorAdapter
import com.daldevan.common.view.tablayout.abs.IPagerIndicator
import com.daldevan.common.view.tablayout.abs.IPagerTitleView
import com.daldevan.common.view.tablayout.indicators.LinePagerIndicator
import com.daldevan.common.view.tablayout.titles.ColorFlipPagerTitleView
import com.daldevan.common.view.tablayout.titles.SimplePagerTitleView
import com.daldevan.common.view.tablayout.titles.badge.BadgeAnchor
import com.daldevan.common.view.tablayout.titles.badge.BadgePagerTitleView
import com.daldevan.common.view.tablayout.titles.badge.BadgeRule

object TabLayoutHelper {

    /**
     *  绑定 ViewPager 滑动事件到 MagicIndicator
     */
    private fun bind(magicIndicator: MagicIndicator, viewPager: ViewPager, block: (Int) -> Unit = {}) {
        // Each call adds another listener, and none is removed here. The indicator follows every
        // scroll offset as well as the settled page, and block runs only on selection, after the
        // indicator has been told.
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                magicIndicator.onPageSelected(position)
                block(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
                magicIndicator.onPageScrollStateChanged(state)
            }
        })
    }

    /**
     *  初始化 MagicIndicator
     */
    fun initMagicIndicatorBindViewPager(
        context: Context, dataList: List<String>, magicIndicator: MagicIndicator,
        mViewPager: ViewPager, paddingBottom: Int, mAdjustMode: Boolean, titleSelectColor: Int = Color.parseColor("#333333"),
        titleUnSelectColor: Int = Color.parseColor("#888888"), indicatorColor: Int = Color.parseColor("#EF5D5E"),
        isBadgeVisible: Boolean = false, badgeNumberList: List<String> = ArrayList(),
        block: (Int) -> Unit = {},
    ) {
        val commonNavigator = CommonNavigator(context, paddingBottom)
        // With adjust mode on, only adjustMode is set. Otherwise the navigator keeps its default
        // mode and gets a scrollPivotX of 0.65.
        if (mAdjustMode) {
            commonNavigator.apply {
                adjustMode = mAdjustMode
            }
        } else {
            commonNavigator.scrollPivotX = 0.65f
        }
        // The count and the titles both come from dataList, so tab i shows dataList[i] and an
        // empty list gives no tabs.
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return dataList.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val badgePagerTitleView = BadgePagerTitleView(context)

                val simplePagerTitleView: SimplePagerTitleView = ColorFlipPagerTitleView(context)
                simplePagerTitleView.text = dataList[index]
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
                simplePagerTitleView.normalColor = titleUnSelectColor
                simplePagerTitleView.selectedColor = titleSelectColor
                // A click only changes the ViewPager's page; the indicator and block then update
                // through the listener added in bind.
                simplePagerTitleView.setOnClickListener {
                    mViewPager.currentItem = index
                }
                badgePagerTitleView.innerPagerTitleView = simplePagerTitleView
                // The && short-circuits, so badgeNumberList is indexed only when badges are on. In
                // that case it must have at least as many entries as dataList, or the lookup
                // throws IndexOutOfBoundsException.
                if (isBadgeVisible && badgeNumber(badgeNumberList[index])) {
                    val view = LayoutInflater.from(context).inflate(R.layout.simple_count_badge_layout, null) as TextView
                    view.text = badgeNumberList[index]
                    badgePagerTitleView.badgeView = view
                    // The badge stands 2dp right of the text, in room as wide as the badge added
                    // to both sides of the title (the text stays centred over the indicator).
                    view.measure(0, 0)
                    // Example: with a right padding of 10 px and a badge measuring 24 px, room is
                    // 34 px, set on both the left and the right.
                    val room = simplePagerTitleView.paddingRight + view.measuredWidth
                    simplePagerTitleView.setPadding(room, 0, room, 0)
                    badgePagerTitleView.xBadgeRule = BadgeRule(BadgeAnchor.CONTENT_RIGHT, DensityUtil.dip2px(context, 2f))
                    badgePagerTitleView.yBadgeRule = BadgeRule(BadgeAnchor.CONTENT_TOP, 0)
                    badgePagerTitleView.isAutoCancelBadge = false
                }
                return badgePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                indicator.apply {
                    // 固定线宽模式
                    mode = LinePagerIndicator.MODE_EXACTLY
                    // Sizes are given in dp and turned into pixels by DensityUtil.dip2px before
                    // the Float conversion: a 32 dp line, 5 dp high, with a 5 dp corner radius.
                    lineHeight = DensityUtil.dip2px(context, 5f).toFloat()
                    lineWidth = DensityUtil.dip2px(context, 32f).toFloat()
                    roundRadius = DensityUtil.dip2px(context, 5f).toFloat()
                    startInterpolator = AccelerateInterpolator()
                    endInterpolator = DecelerateInterpolator(2.0f)
                    setColors(indicatorColor)
                }
                return indicator
            }
        }
        magicIndicator.navigator = commonNavigator
        bind(magicIndicator, mViewPager, block)
    }

    /**
     * 角标是否显示
     */
    private fun badgeNumber(number: String): Boolean {
        // The test is an exact string match: only "0" hides the badge, while "00", " 0" or any
        // other text shows it as written.
        return number != "0"
    }
}
