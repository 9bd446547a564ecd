/*
 * Pager adapter that serves a list of fragments with titles matched by index. Fragments and titles
 * are separate lists, so a position with no title yields an empty string, and a position past the
 * fragment list yields null.
 */
package com.daldevan.common.view.tablayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class SimpleFragmentPagerAdapter extends FragmentPagerAdapter {
    private List<? extends Fragment> mFragmentList;
    private List<String> mTabs;
    private int count;



    public SimpleFragmentPagerAdapter(FragmentManager fm, List<? extends Fragment> fragments, List<String> titles) {
        super(fm);
        mFragmentList = fragments;
        mTabs = titles;
        // The count is taken once here; a null list gives zero pages, and later changes to the
        // list do not alter it.
        count = fragments == null?0:fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return mFragmentList != null && mFragmentList.size() > position
                ? mFragmentList.get(position)
                : null;
    }

    @Override
    public int getCount() {
        return count;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTabs != null && mTabs.size() > position ? mTabs.get(position) : "";
    }
}
