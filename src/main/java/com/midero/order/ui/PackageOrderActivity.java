/*
 * Shows package orders in three swipeable tabs, each a PackageOrderFragment with its own shipping
 * filter. It is opened from the live-order screen, and its toLive button closes this screen with
 * finish().
 */
package com.midero.order.ui;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.View;

import cn.valnevel.saas.R;
import cn.valnevel.saas.databinding.ActivityPackageOrderBinding;

import com.gyf.immersionbar.ImmersionBar;
import com.midero.mybase.DataBindingBaseActivity;

import java.util.ArrayList;
import java.util.List;

public class PackageOrderActivity extends DataBindingBaseActivity<ActivityPackageOrderBinding> {

    private ArrayList<Fragment> fragments;
    private ArrayList<String> titles;

    @Override
    protected void init() {
        titles = new ArrayList<>();
        fragments = new ArrayList<>();
        titles.add("全部");
        titles.add("待发货");
        titles.add("已发货");
        // -1 matches no case in PackageOrderFragment.getData, so this tab sends no logisticsStatus
        // and lists every package order.
        fragments.add(PackageOrderFragment.getNewInstance(-1));
        fragments.add(PackageOrderFragment.getNewInstance(PackageOrderFragment.ORDER_TYPE_WAIT_DELIVERY));
        fragments.add(PackageOrderFragment.getNewInstance(PackageOrderFragment.ORDER_TYPE_DELIVERY));
        PageAdapter pageAdapter = new PageAdapter(getSupportFragmentManager(), fragments, titles);
        binding.pager.setAdapter(pageAdapter);
        binding.tab.setupWithViewPager(binding.pager);
        // A limit of three keeps all three fragments alive, and each one fetches its data as soon
        // as it is created.
        binding.pager.setOffscreenPageLimit(fragments.size());
        binding.toLive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        ImmersionBar.with(this).statusBarDarkFont(true).statusBarView(R.id.sp_nav).init();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_package_order;
    }

    @Override
    public String getActivityTitle() {
        return "礼包订单";
    }

    public static void toThisActivity(Context context) {
        Intent intent = new Intent(context, PackageOrderActivity.class);
        // OrderActivity starts this screen with getBaseContext(), which is not an Activity, so the
        // new-task flag is needed.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
