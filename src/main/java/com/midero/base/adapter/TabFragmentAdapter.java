/*
 * Backs a pager with a fixed list of fragments and a list of tab titles, both kept by reference,
 * not copied.
 */
package com.midero.base.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import java.util.List;

public class TabFragmentAdapter extends FragmentPagerAdapter {

    private final List<Fragment> mFragmentList;
    private final List<String> mTabTitle;

    public TabFragmentAdapter(FragmentManager fm, List<Fragment> fragmentList, List<String> tabTitleList) {
        super(fm);
        this.mFragmentList = fragmentList;
        this.mTabTitle = tabTitleList;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragmentList.get(position);
    }

    @Override
    public int getCount() {
        // The page count comes only from the fragment list; the title list may be shorter.
        return mFragmentList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles wrap by modulo: with 3 titles, position 4 gets index 4 % 3 = 1, the second title;
        // an empty title list makes the modulo throw ArithmeticException.
        return mTabTitle.get(position % mTabTitle.size());
    }
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
    }
}
