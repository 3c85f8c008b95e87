/*
 * Shows the live-stream orders screen as five swipeable tabs, each an OrderFragment with a
 * different order filter, plus a button that opens the package-order screen. The tab titles and
 * the fragments are built in the same order, so the title at index i sits beside the fragment at
 * index i. When an activity started from here returns RESULT_OK, every tab reloads its list.
 */
package com.midero.order.ui;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.view.View;

import cn.valnevel.saas.R;
import cn.valnevel.saas.databinding.ActivityOrderBinding;

import com.gyf.immersionbar.ImmersionBar;
import com.midero.mybase.DataBindingBaseActivity;

import java.util.ArrayList;

public class OrderActivity extends DataBindingBaseActivity<ActivityOrderBinding> {

    /**
     * Built in init and kept for the activity's lifetime, so onActivityResult can reach every
     * tab's fragment.
     */
    private ArrayList<OrderFragment> fragments;
    private ArrayList<String> titles;

    @Override
    protected void init() {
        titles = new ArrayList<>();
        fragments = new ArrayList<>();
        titles.add("全部");
        titles.add("待发货");
        titles.add("已发货");
        titles.add("退款中");
        titles.add("退款完成");

        // getBaseContext() is not an Activity, which is why PackageOrderActivity.toThisActivity
        // adds FLAG_ACTIVITY_NEW_TASK to its intent.
        binding.toOtherOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PackageOrderActivity.toThisActivity(getBaseContext());
            }
        });
        // The order here must match the titles above; moving one list without the other puts the
        // wrong filter under a tab.
        fragments.add(OrderFragment.getNewInstance(OrderFragment.ORDER_TYPE_ALL));
        fragments.add(OrderFragment.getNewInstance(OrderFragment.ORDER_TYPE_WAIT_DELIVERY));
        fragments.add(OrderFragment.getNewInstance(OrderFragment.ORDER_TYPE_DELIVERY));
        fragments.add(OrderFragment.getNewInstance(OrderFragment.ORDER_TYPE_WAIT_REFUND));
        fragments.add(OrderFragment.getNewInstance(OrderFragment.ORDER_TYPE_REFUND));
        PageAdapter pageAdapter = new PageAdapter(getSupportFragmentManager(), fragments, titles);
        binding.pager.setAdapter(pageAdapter);
        binding.tab.setupWithViewPager(binding.pager);
        // ViewPager keeps this many pages alive on each side of the current one; with five tabs a
        // limit of five keeps every fragment alive, so switching tabs does not rebuild them.
        binding.pager.setOffscreenPageLimit(fragments.size());
        ImmersionBar.with(this).statusBarView(R.id.nav_view).statusBarDarkFont(true).init();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_order;
    }

    @Override
    public String getActivityTitle() {
        return "直播订单";
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result code other than RESULT_OK, including a cancel, leaves all lists as they are.
        if (resultCode == RESULT_OK) {
            for (OrderFragment fragment : fragments) {
                fragment.ref();
            }
        }
    }
}
