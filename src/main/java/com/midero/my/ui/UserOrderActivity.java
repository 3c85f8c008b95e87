/*
 * Shows three SalesFragment pages in a ViewPager tied to a tab bar, each created with one of the
 * status constants below. Pages and tab titles come from two lists matched by index and served by
 * the inner Adapter. On Lollipop and later the status bar is made transparent so content draws
 * behind it, and the back button finishes the activity.
 */
package com.midero.my.ui;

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
import cn.valnevel.saas.databinding.ActivityUserOrderBinding;

import com.midero.mybase.DataBindingBaseActivity;

import java.util.ArrayList;
import java.util.List;

public class UserOrderActivity extends DataBindingBaseActivity<ActivityUserOrderBinding>
{

    public static final int TYPE_UNFINISHED = 0;//未完成
    public static final int TYPE_FINISHED = 1;  //已完成
    public static final int TYPE_REFUND = 2;    //退款

    List<Fragment> fragments;
    List<String> titles;

    @Override
    protected int getLayout()
    {
        return R.layout.activity_user_order;
    }

    @Override
    public String getActivityTitle()
    {
        return null;
    }

    @Override
    protected void init()
    {
        // Clearing the translucent flag and enabling system bar backgrounds lets setStatusBarColor
        // take effect; the layout flags are OR'd into the existing ones so earlier visibility
        // settings stay in place while content extends under the status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
        {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            int systemUiVisibility = window.getDecorView().getSystemUiVisibility();
            int flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            systemUiVisibility |= flags;
            window.getDecorView().setSystemUiVisibility(systemUiVisibility);
            window.setStatusBarColor(Color.TRANSPARENT);
        }

        binding.back.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                UserOrderActivity.this.finish();
            }
        });

        fragments = new ArrayList<>();
        // Page order is index 0 TYPE_FINISHED, 1 TYPE_UNFINISHED, 2 TYPE_REFUND; the title at the
        // same index labels each page.
        fragments.add(SalesFragment.getNewInstance(TYPE_FINISHED));
        fragments.add(SalesFragment.getNewInstance(TYPE_UNFINISHED));
        fragments.add(SalesFragment.getNewInstance(TYPE_REFUND));

        titles = new ArrayList<>();
        titles.add("已到账");
        titles.add("待到账");
        titles.add("已失效");

        binding.tab.addTab(binding.tab.newTab());
        binding.tab.addTab(binding.tab.newTab());
        binding.tab.addTab(binding.tab.newTab());

        binding.pager.setAdapter(new Adapter(getSupportFragmentManager(), fragments, titles));
        // TabLayout takes its tab labels from the adapter's getPageTitle once linked to the pager.
        binding.tab.setupWithViewPager(binding.pager);


    }

    /**
     * Serves the prebuilt fragments; FragmentPagerAdapter calls getItem only when no fragment
     * exists yet for a position.
     */
    class Adapter extends FragmentPagerAdapter
    {

        List<Fragment> list;
        List<String> titels;

        public Adapter(FragmentManager fm, List<Fragment> list, List<String> titels)
        {
            super(fm);
            this.list = list;
            this.titels = titels;
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position)
        {
            return titels.get(position);
        }

        @Override
        public Fragment getItem(int position)
        {
            return list.get(position);
        }

        @Override
        public int getCount()
        {
            // Fixed at 3, so both lists must hold at least three entries or getItem and
            // getPageTitle throw IndexOutOfBoundsException.
            return 3;
        }
    }
}
