/*
 * An activity that applies ImmersionBar to its nav bar with dark status text and reads a
 * serialized list item from the "ZYY_HI" intent extra.
 */
package com.midero.my.ui;

import cn.valnevel.saas.R;
import cn.valnevel.saas.databinding.ActivityTeacherZInfoBinding;

import com.gyf.immersionbar.ImmersionBar;
import com.midero.base.utils.HttpUtils;
import com.midero.bean.TeacherBookBean;
import com.midero.mybase.DataBindingBaseActivity;

public class TeacherZInfoActivity extends DataBindingBaseActivity<ActivityTeacherZInfoBinding> {
    private TeacherBookBean.VoListBean bean;

    @Override
    protected void init() {
        ImmersionBar.with(this).titleBar(R.id.rl_nav)
                .statusBarDarkFont(true).init();
        // The extra must be a TeacherBookBean.VoListBean, otherwise the cast throws; bean is null
        // when the extra is absent.
        bean= (TeacherBookBean.VoListBean) getIntent().getSerializableExtra("ZYY_HI");
    }

    @Override
    public String getActivityTitle() {
        return null;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_teacher_z_info;
    }
    private void getData(){
        HttpUtils.getDefaultRequestParams("https://app.lessons.example/teacherLessonPlans/treeList");
    }
}
