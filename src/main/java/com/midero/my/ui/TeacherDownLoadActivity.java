/*
 * Shows a static layout whose init only sets up a dark-font immersive status bar, using the rl_nav
 * view as the title bar.
 */
package com.midero.my.ui;

import cn.valnevel.saas.R;
import cn.valnevel.saas.databinding.ActivityTeacherDownLoadBinding;

import com.gyf.immersionbar.ImmersionBar;
import com.midero.mybase.DataBindingBaseActivity;

public class TeacherDownLoadActivity extends DataBindingBaseActivity<ActivityTeacherDownLoadBinding> {

    @Override
    protected void init() {
        ImmersionBar.with(this).titleBar(R.id.rl_nav).statusBarDarkFont(true).init();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_teacher_down_load;
    }

    @Override
    public String getActivityTitle() {
        return null;
    }
}
