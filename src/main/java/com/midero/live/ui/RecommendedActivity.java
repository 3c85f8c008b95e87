/*
 * Shows the activity_recommended layout with a null title and no behaviour or data of its own.
 * toThisActivity adds FLAG_ACTIVITY_NEW_TASK, so any Context, not only an Activity, can launch it.
 */
package com.midero.live.ui;

import android.content.Context;
import android.content.Intent;

import cn.valnevel.saas.R;
import cn.valnevel.saas.databinding.ActivityNewLivePayBinding;

import com.midero.mybase.DataBindingBaseActivity;

public class RecommendedActivity extends DataBindingBaseActivity<ActivityNewLivePayBinding> {

    @Override
    protected int getLayout() {
        return R.layout.activity_recommended;
    }

    @Override
    protected void init() {

    }

    @Override
    public String getActivityTitle() {
        return null;
    }

    public static void toThisActivity(Context mContext) {
        Intent intent = new Intent(mContext, RecommendedActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
    }
}
