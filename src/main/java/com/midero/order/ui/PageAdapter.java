/*
 * Serves a fixed set of fragments and their titles to a ViewPager by position, from two lists that
 * it keeps by reference instead of copying.
 */
package com.midero.order.ui;

import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * getCount comes from titles and getItem indexes fragments, so both lists must be the same
 * length.
 */
public class PageAdapter extends FragmentPagerAdapter {
    /**
     * These are the caller's lists, not copies; after adding or removing items,
     * notifyDataSetChanged must be called before the pager sees the new count.
     */
    List<? extends Fragment> fragments;
    List<String> titles;

    public PageAdapter(FragmentManager fm, List<? extends Fragment> fragments, List<String> titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return titles.size();
    }
}
