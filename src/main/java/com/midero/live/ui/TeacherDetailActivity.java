/*
 * Shows one teacher's profile. init posts the teacher id from the launching intent, and the reply
 * arrives in onRequestDataFinished. Only on success does that method do its work: it parses the
 * JSON into teacherDetailBean, builds the two-fragment pager and its tabs, loads the round avatar,
 * fills in the name and introduction, and turns comma-separated tags into chips. Until a
 * successful reply arrives, the pager, the tags and teacherDetailBean stay unset.
 */
package com.midero.live.ui;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import cn.valnevel.saas.R;
import cn.valnevel.saas.databinding.ActivityTeacherDetailBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.midero.base.utils.HttpUtils;
import com.midero.base.utils.MyHttpRequestCallBack;
import com.midero.live.bean.TeacherDetailBean;
import com.midero.live.view.flowlayout.FlowLayout;
import com.midero.live.view.flowlayout.TagAdapter;
import com.midero.mybase.DataBindingBaseActivity;

import java.util.ArrayList;
import java.util.List;

import org.xutils.http.RequestParams;

public class TeacherDetailActivity extends DataBindingBaseActivity<ActivityTeacherDetailBinding> {

    /**
     * Null until a successful reply has been parsed, so anything that reads it earlier sees null.
     */
    public TeacherDetailBean teacherDetailBean;

    /**
     * Passes the id in the "teacherId" extra. FLAG_ACTIVITY_NEW_TASK lets a context that is not an
     * activity start this screen.
     */
    public static void toThisActivity(Context context, int id) {
        Intent intent = new Intent(context, TeacherDetailActivity.class);
        intent.putExtra("teacherId", id);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    List<Fragment> fragments;

    @Override
    protected void init() {
        RequestParams params = HttpUtils.getDefaultRequestParams("https://app.liveservice.example/live/teacher/queryLiveTeacherDesc");
        // The id is sent as a string. A missing extra defaults to 0, and that 0 is still posted.
        params.addBodyParameter("id", getIntent().getIntExtra("teacherId", 0) + "");
        // The 1 is the request id handed back to onRequestDataFinished, which does not check it.
        HttpUtils.post(params, new MyHttpRequestCallBack(this, 1));

        // Uses the v_nav view as status-bar spacing and asks for dark status-bar text.
        ImmersionBar.with(this).statusBarView(R.id.v_nav).statusBarDarkFont(true).init();
    }

    @Override
    public String getActivityTitle() {
        return null;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_teacher_detail;
    }

    @Override
    public void onRequestDataFinished(boolean success, String result, int requestID, String reason) {
        super.onRequestDataFinished(success, result, requestID, reason);
        if (success) {
            // A malformed body makes Gson throw here, before any view is set up.
            teacherDetailBean = new Gson().fromJson(result, TeacherDetailBean.class);

            fragments = new ArrayList<>();

            fragments.add(new IntroduceFragment());
            fragments.add(new CourseFragment());

            // These tabs are replaced when setupWithViewPager below repopulates the tabs from the
            // adapter, so the labels that finally show come from getPageTitle.
            binding.tab.addTab(binding.tab.newTab().setText("介绍"));
            binding.tab.addTab(binding.tab.newTab().setText("课程"));

            binding.back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finish();
                }
            });

            // The list order must match the labels in getPageTitle: position 0 gets the first
            // label.
            binding.pager.setAdapter(new PagerAdapter(getSupportFragmentManager(), fragments));

            binding.tab.setupWithViewPager(binding.pager);

            Glide.with(this).load(teacherDetailBean.getTeacherHeadImg()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(binding.icon);

            binding.teacherName.setText(teacherDetailBean.getTeacherName());
            binding.introduction.setText(teacherDetailBean.getTeacherIntro());

            // Tags arrive as one comma-separated string, so "a,b" gives two chips. A null or empty
            // value leaves the flow layout without an adapter.
            String teacherTags = teacherDetailBean.getTeacherTags();
            if (!TextUtils.isEmpty(teacherTags)) {
                String[] tags = teacherTags.split(",");
                binding.llTag.setAdapter(new TagAdapter<String>(tags) {

                    @Override
                    public View getView(FlowLayout parent, int position, String s) {
                        // The chip is inflated against the flow layout for its layout params but
                        // not attached, so the flow layout can add it itself.
                        TextView tv = (TextView) LayoutInflater.from(getBaseContext()).inflate(R.layout.item_tacher_tab, binding.llTag, false);
                        tv.setBackgroundResource(R.drawable.white_circle_blue_bg);
                        tv.setText(s);
                        return tv;
                    }
                });
            }
        }
    }

    class PagerAdapter extends FragmentPagerAdapter {
        List<Fragment> fragments;

        public PagerAdapter(FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            // Fixed at 2 to match the two fragments added in onRequestDataFinished. A longer list
            // would show only its first two.
            return 2;
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            // Any position other than 0 gets the second label.
            return position == 0 ? "介绍" : "课程";
        }
    }
}
