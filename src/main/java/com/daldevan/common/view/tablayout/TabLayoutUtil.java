/*
 * Builds a TabLayout of custom tab views and keeps it in step with a CustomViewPager in both
 * directions: choosing a tab moves the pager, and a newly selected page selects its tab. Tabs are
 * restyled through updateTabView as they gain or lose selection, and an optional
 * OnItemClickListener is told of each selection. resetIndicator separately respaces the tabs after
 * layout.
 */
package com.daldevan.common.view.tablayout;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.daldevan.common.R;
import com.daldevan.common.view.CustomViewPager;

import java.lang.reflect.Field;
import java.util.List;

public class TabLayoutUtil {

    public OnItemClickListener onItemClickLisener;

    public void setOnItemClickListener(OnItemClickListener lisener) {
        this.onItemClickLisener = lisener;
    }

    /**
     * 设置TabLayout
     *
     * @param context   上下文
     * @param mTabLayout  TabLayout控件
     * @param cvpContent  ViewPager控件
     * @param mTabs 选项卡数据
     * @param cPosition 当前选项卡位置
     * @param subTitle 未使用
     */
    public void setTabLayout(Context context, final TabLayout mTabLayout, final CustomViewPager cvpContent, List<String> mTabs, int cPosition, boolean subTitle) {
        // Clears earlier tabs, then adds one tab per title, each showing its title in tv_tab.
        mTabLayout.removeAllTabs();
        for (String tab : mTabs) {
            mTabLayout.addTab(mTabLayout.newTab()
                    .setCustomView(getTabItemView1(context, tab))
            );
        }

        /**
         * 监听TabLayout
         */
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Fires for a newly chosen tab, whether by touch or from onPageSelected below; the
                // listener is told first, then the tab is restyled and the pager scrolls smoothly.
                int position = tab.getPosition();
                if (onItemClickLisener != null) {
                    onItemClickLisener.onItemClick(position, tab.view);
                }
                updateTabView(tab, true);
                cvpContent.setCurrentItem(position, true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                updateTabView(tab, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        cvpContent.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                TabLayout.Tab tabAt = mTabLayout.getTabAt(position);
                if (tabAt != null) {
                    // When this tab is already selected, TabLayout reports a reselect instead,
                    // which is ignored, so the two listeners do not loop.
                    tabAt.select();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // A limit equal to the tab count keeps all pages retained.
        cvpContent.setOffscreenPageLimit(mTabs.size());
        cvpContent.setCurrentItem(cPosition);
        // Styles the starting tab directly, because the tab auto-selected while tabs were added
        // was chosen before the listener existed, and an unchanged page fires no callback;
        // cPosition must be a valid tab index.
        updateTabView(mTabLayout.getTabAt(cPosition), true);

    }

    /**
     * 刷新按钮状态
     *
     * @param tab     控件
     * @param selected 是否选中
     */
    protected void updateTabView(TabLayout.Tab tab, boolean selected) {
        // tv_tab must exist in the custom view, while view_line is optional; the selected state
        // drives any selectors.
        TextView mTabCount = tab.getCustomView().findViewById(R.id.tv_tab);
        View viewLine = tab.getCustomView().findViewById(R.id.view_line);

        if (selected) {
            mTabCount.setSelected(true);
            if (viewLine != null) {
                viewLine.setSelected(true);
            }
            mTabCount.setTypeface(null, Typeface.BOLD);
        } else {
            mTabCount.setSelected(false);
            mTabCount.setTypeface(null, Typeface.NORMAL);
            if (viewLine != null) {
                viewLine.setSelected(false);
            }
        }
    }

    //绘制组件View
    protected View getTabItemView1(Context context, String tab) {
        View v = LayoutInflater.from(context).inflate(R.layout.common_item_tab_view, null);
        TextView mTxtTitle = v.findViewById(R.id.tv_tab);
        mTxtTitle.setText(tab);
        return v;
    }

    /**
     * 重写底部横线长度方法，待绑定View执行
     *
     * @param tabLayout 控件
     */
    public void resetIndicator(final TabLayout tabLayout) {
        // Posted so it runs after layout, when the TabLayout has a width; child 0 must be the tab
        // strip and must hold at least one tab, since the width is divided by the tab count.
        tabLayout.post(new Runnable() {
            @Override
            public void run() {
                try {
                    LinearLayout tabStrip = (LinearLayout) tabLayout.getChildAt(0);
                    int tabCount = tabStrip.getChildCount();
                    int itemWidth = tabLayout.getWidth() / tabCount; // 计算平均宽度

                    for (int i = 0; i < tabCount; i++) {
                        // If a tab class lacks mTextView, the exception is printed and the loop
                        // stops, leaving later tabs unchanged.
                        View tab = tabStrip.getChildAt(i);
                        //获取到tabLayout的mTextView属性
                        Field f = tab.getClass().getDeclaredField("mTextView");
                        f.setAccessible(true);

                        //获取TextView的宽度
                        TextView mTextView = (TextView) f.get(tab);
                        tab.setPadding(0, 0, 0, 0);
                        int itemTabWidth = mTextView.getWidth();
                        if (itemTabWidth == 0) {
                            // Text that has not been measured yet is measured unconstrained, since
                            // spec 0 is UNSPECIFIED, to get its natural width.
                            mTextView.measure(0, 0);
                            itemTabWidth = mTextView.getMeasuredWidth();
                        }

                        // 重新设置tab的leftMargin和rightMargin
                        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) tab.getLayoutParams();
                        // For example, a 1080 px strip with 4 tabs gives 270 each, so a 100 px
                        // title gets margins of (270 - 100) / 2 - 10 = 75.
                        layoutParams.leftMargin = layoutParams.rightMargin = (itemWidth - itemTabWidth) / 2 - 10;
                        tab.setLayoutParams(layoutParams);
                        tab.invalidate();
                    }

                } catch (NoSuchFieldException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
        });
    }

}
