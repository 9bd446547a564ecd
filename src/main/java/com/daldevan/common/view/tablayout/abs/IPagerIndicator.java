/*
 * Contract for an indicator driven by a ViewPager's paging callbacks. Besides the three scroll
 * events, it receives PositionData for every title so it can follow the titles' positions as pages
 * change.
 */
package com.daldevan.common.view.tablayout.abs;

import com.daldevan.common.view.tablayout.data.PositionData;

import java.util.List;

public interface IPagerIndicator {

    /**
     * 对应ViewPager.SCROLL_STATE_IDLE, ViewPager.SCROLL_STATE_DRAGGING, ViewPager.SCROLL_STATE_SETTLING
     */
    void onPageScrollStateChanged(int state);

    /**
     * 类同ViewPager的onPageScrolled
     */
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    /**
     * 类同ViewPager的OnPageSelected
     */
    void onPageSelected(int position);

    /**
     * 提供各标题的位置数据，用于联动
     */
    void onPositionDataProvide(List<PositionData> dataList);
}
