/*
 * Hosts four UserFragment pages in a tabbed ViewPager and keeps the current filter in
 * selectUserBean. The search button opens SelectActivity with that filter; when it returns
 * RESULT_OK, onActivityResult stores the returned bean and calls changeData on every page.
 */
package com.midero.my.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import cn.valnevel.saas.R;
import cn.valnevel.saas.databinding.ActivitySubordinateBinding;

import com.midero.mybase.DataBindingBaseActivity;

import java.util.ArrayList;
import java.util.List;

public class SubordinateActivity extends DataBindingBaseActivity<ActivitySubordinateBinding> {

    List<UserFragment> fragments;
    List<String> titles;

    public SelectActivity.SelectUserBean selectUserBean;

    @Override
    protected void init() {
        // On Lollipop and newer the status bar turns transparent and the layout extends beneath
        // it; older versions keep the default bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            int visibility = window.getDecorView().getSystemUiVisibility();
            visibility |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            visibility |= View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            window.getDecorView().setSystemUiVisibility(visibility);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
        fragments = new ArrayList<>();
        // Page order here is all, JJ, buy, no-buy, and titles must follow the same order because
        // the adapter pairs them by index.
        fragments.add(UserFragment.getNewInstance(TYPE_ALL));
        fragments.add(UserFragment.getNewInstance(TYPE_JJ));
        fragments.add(UserFragment.getNewInstance(TYPE_BUY));
        fragments.add(UserFragment.getNewInstance(TYPE_NO_BUY));
        titles = new ArrayList<>();
        titles.add("直接用户");
        titles.add("间接用户");
        titles.add("购买用户");
        titles.add("未购买用户");
        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // setupWithViewPager below rebuilds the tabs from the pager adapter's titles, so these
        // four empty tabs are replaced.
        binding.tab.addTab(binding.tab.newTab());
        binding.tab.addTab(binding.tab.newTab());
        binding.tab.addTab(binding.tab.newTab());
        binding.tab.addTab(binding.tab.newTab());
        // Passes the current filter, null before the first search, in which case SelectActivity
        // starts with an empty bean.
        binding.search.setOnClickListener(v -> SelectActivity.toThisActivity(this, selectUserBean));
        binding.pager.setAdapter(new Adapter(getSupportFragmentManager(), fragments, titles));
        binding.tab.setupWithViewPager(binding.pager);
    }

    /**
     * Serves fragments by position and titles by the same index, so titels needs at least as many
     * entries as list; a null list yields zero pages.
     */
    class Adapter extends FragmentPagerAdapter {

        List<UserFragment> list;
        List<String> titels;

        public Adapter(FragmentManager fm, List<UserFragment> list, List<String> titels) {
            super(fm);
            this.list = list;
            this.titels = titels;
        }

        @Override
        public int getCount() {
            return list == null ? 0 : list.size();
        }

        @Override
        public Fragment getItem(int i) {
            return list.get(i);
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return titels.get(position);
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // The shared bean is replaced before changeData runs on the pages, so the new filter
            // is already in place when they are notified.
            selectUserBean = (SelectActivity.SelectUserBean) data.getSerializableExtra("data");
            for (UserFragment en : fragments) {
                en.changeData();
            }
        }
    }

    @Override
    public String getActivityTitle() {
        return null;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_subordinate;
    }

    /**
     * Type codes passed to UserFragment; their values do not follow page order, which is set in
     * init.
     */
    public static final int TYPE_NO_BUY = 0;
    public static final int TYPE_BUY = 1;
    public static final int TYPE_ALL = 2;
    public static final int TYPE_JJ = 3;
}
