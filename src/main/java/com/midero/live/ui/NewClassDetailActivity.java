/*
 * Shows one live class's detail and lets the user start paying for it. toThisActivity starts the
 * screen with a class id extra. init sets up the toolbar and the pay button and posts a detail
 * request, and onRequestDataFinished, under request code 1, parses the result into
 * classDetailBean, builds the three tabs, loads the banner and price and decides whether paying is
 * allowed. The pay handler reads classDetailBean, so it relies on that response having arrived;
 * the button is made visible at the end of the response handling. An OK result from a started
 * activity reopens this screen for the same class.
 */
package com.midero.live.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import cn.valnevel.saas.R;
import cn.valnevel.saas.databinding.ActivityNewClassDetailBinding;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.midero.base.utils.HttpUtils;
import com.midero.base.utils.MyHttpRequestCallBack;
import com.midero.live.bean.ClassDetailBean;
import com.midero.live.utils.UserUtils;
import com.midero.login.LoginActivity;
import com.midero.mybase.DataBindingBaseActivity;

import java.util.ArrayList;
import java.util.List;

import org.xutils.http.RequestParams;

public class NewClassDetailActivity extends DataBindingBaseActivity<ActivityNewClassDetailBinding> {
    /**
     * Set only by a successful detail response; null until then.
     */
    public ClassDetailBean classDetailBean;
    List<String> titles;
    List<Fragment> fragments;
    public ViewPager pager;
    /**
     * Login prompt, created on the first tap without login and reused afterwards.
     */
    AlertDialog dialog;
    public static void toThisActivity(Context context, int classId){
        Intent intent=new Intent(context,NewClassDetailActivity.class);
        intent.putExtra("classId",classId);
        context.startActivity(intent);
    }
    @Override
    protected int getLayout() {
        return R.layout.activity_new_class_detail;
    }

    @Override
    protected void init() {
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The title is fully transparent while the toolbar is expanded and opaque black once it
        // collapses.
        binding.collapsingToolbar.setExpandedTitleColor(Color.parseColor("#00ffffff"));
        binding.collapsingToolbar.setCollapsedTitleTextColor(Color.parseColor("#ff000000"));
        binding.collapsingToolbar.setTitle("课程详情");
        pager = binding.pager;

        // Defaults to 0 when the activity is started without toThisActivity.
        int classId=getIntent().getIntExtra("classId",0);
        RequestParams requestParams=HttpUtils.getDefaultRequestParams("https://app.example/live/class/queryLiveClassDesc");
        requestParams.addBodyParameter("id",""+classId);
        HttpUtils.post(requestParams,new MyHttpRequestCallBack(this,1));
        ImmersionBar.with(this).init();
        binding.pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Logged-in users go to payment for this class; others get a dialog whose confirm
                // button opens LoginActivity.
                if(UserUtils.isLogin(getBaseContext())){
                    NewLivePayActivity.toThisActivity(NewClassDetailActivity.this,classDetailBean.getId());
                }else {
                    if(dialog==null){
                        AlertDialog.Builder builder=new AlertDialog.Builder(NewClassDetailActivity.this);
                        builder.setTitle("提示");
                        builder.setMessage("您需要登录后使用该功能");
                        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                LoginActivity.toThisActivity(NewClassDetailActivity.this);
                                dialog.dismiss();
                            }
                        });
                        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                        dialog=builder.create();
                    }
                    dialog.show();

                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any OK result relaunches this screen with the same class id and finishes this instance,
        // so the detail and the pay state are requested again.
        if(resultCode==RESULT_OK){
            NewClassDetailActivity.toThisActivity(this,getIntent().getIntExtra("classId",0));
            finish();
        }
    }

    @Override
    public String getActivityTitle() {
        return null;
    }

    /**
     * Serves, by position, the tab titles and fragments built in onRequestDataFinished.
     */
    class PageAdapter extends FragmentPagerAdapter {
        List<String> titles;
        List<Fragment> fragments;

        public PageAdapter(FragmentManager fm,List<Fragment> fragments, List<String> titles) {
            super(fm);
            this.fragments=fragments;
            this.titles=titles;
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
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {

        }

        @Override
        public int getCount() {
            // Fixed at 3 to match the three titles and fragments, so both lists must keep that
            // size.
            return 3;
        }
    }

    @Override
    public void onRequestDataFinished(boolean success, String result, int requestCode, String msg) {
        super.onRequestDataFinished(success, result, requestCode, msg);
        // Both the code and success must match; a failed request leaves the tabs and the pay state
        // unset.
        if (requestCode==1&&success){
            classDetailBean= new Gson().fromJson(result,ClassDetailBean.class);
            titles=new ArrayList<>();
            titles.add("课程介绍");
            titles.add("课程目录");
            titles.add("学员评价");
            fragments=new ArrayList<>();
            fragments.add(new ClassIntroduceFragment());
            fragments.add(new CatalogFragment());
            // The evaluations tab uses the first listed teacher's id, so getTeacherDTOS must hold
            // at least one entry.
            fragments.add(EvaluateFragment.getEvaluateFragment(classDetailBean.getTeacherDTOS().get(0).getId()));
            binding.pager.setAdapter(new PageAdapter(getSupportFragmentManager(),fragments,titles));
            binding.tab.setupWithViewPager(binding.pager);

            Glide.with(this).load(classDetailBean.getTeacherPicture()).into(binding.banner);
            // The price comes in hundredths, e.g. 1990 is shown as ¥19.9.
            binding.price.setText("\u00a5"+classDetailBean.getClassPrice()/100.0);
            Glide.with(this).load(classDetailBean.getTeacherPicture()).into(binding.banner);
            // The checks run in order: already bought, then no places left, then enrolment ended.
            // The first match disables the button and shows its message; if none match, the button
            // stays enabled.
            if(classDetailBean.getIsBuy()==1){
                binding.pay.setEnabled(false);
                binding.pay.setText("已购买过该课程");
            }else if("0".equals(classDetailBean.getClassSurplusPlaces())){
                binding.pay.setEnabled(false);
                binding.pay.setText("报名人数已满");
            }
            else if (classDetailBean.getIsApplyEnd()==1){
                binding.pay.setEnabled(false);
                binding.pay.setText("报名已结束");
            }
            // The button is shown whichever state applied.
            binding.pay.setVisibility(View.VISIBLE);
        }
    }
}
