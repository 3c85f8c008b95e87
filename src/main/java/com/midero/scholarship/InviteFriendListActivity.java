/*
 * Hosts three invited-friend tabs backed by a ViewPager, each page an InviteFriendFragment with
 * its own type filter, and shows a summary of friend count, scholarship amount and logged-in count
 * above them. onCreate sets up the status bar and wires the title bar: back finishes, and the
 * right button opens the search screen. It then builds and links the fragments and tabs, and
 * requests the summary last. The reply arrives through onRequestDataFinished under tag 71 and only
 * fills the three labels.
 */
package com.midero.scholarship;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import cn.valnevel.saas.R;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ActivityUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.midero.base.activity.BaseActivity;
import com.midero.base.entity.InvitedPerson;
import com.midero.base.utils.FormatUtils;
import com.midero.base.utils.HttpUtils;
import com.midero.base.utils.MyHttpRequestCallBack;

import java.util.ArrayList;
import java.util.List;

import org.xutils.http.RequestParams;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

/**
 * 切换页签，显示对应的独立Fragment
 */
@ContentView(R.layout.activity_invite_friend_list)
public class InviteFriendListActivity extends BaseActivity {
    @ViewInject(R.id.title_bar_invite_friend)
    TitleBar title_bar_invite_friend;

    @ViewInject(R.id.tab_invited_type)
    TabLayout tab_invited_type;

    @ViewInject(R.id.vp_invited_content)
    ViewPager vp_invited_content;

    @ViewInject(R.id.tv_invite_total_person)
    TextView tv_invite_total_person;

    @ViewInject(R.id.tv_invite_total_money)
    TextView tv_invite_total_money;

    @ViewInject(R.id.tv_invite_total_login)
    TextView tv_invite_total_login;

    /**
     * Order matters: index 0 maps to type -1 and index i to type i - 1, so these titles must stay
     * aligned with the type codes the fragments receive.
     */
    final String[] pageTitle = new String[]{"所有用户", "未登录用户", "已登录用户"};

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .titleBar(R.id.title_bar_invite_friend)
                .init();

        title_bar_invite_friend.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                InviteFriendListActivity.this.finish();
            }

            @Override
            public void onTitleClick(View v) {

            }

            @Override
            public void onRightClick(View v) {
                ActivityUtils.startActivity(InviteFriendSearchActivity.class);
            }
        });

        // The adapter below captures this list and returns these same fragment instances rather
        // than creating new ones per position.
        List<Fragment> fragments = new ArrayList<>();
        for (int i = 0; i < pageTitle.length; i++) {
            tab_invited_type.addTab(tab_invited_type.newTab().setText(pageTitle[i]));
            if(i==0){
                //全部传入 -1
                fragments.add(InviteFriendFragment.getInstance(-1));
            }else{
                //传入0 ，1
                fragments.add(InviteFriendFragment.getInstance(i-1));
            }
        }

        FragmentPagerAdapter fragmentPagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                return pageTitle[position];
            }
        };
        // A limit of 3 exceeds the two neighbours any page can have, so no page is torn down while
        // swiping and each fragment keeps its loaded list.
        vp_invited_content.setOffscreenPageLimit(3);
        vp_invited_content.setAdapter(fragmentPagerAdapter);
        // setupWithViewPager rebuilds the tabs from the adapter's getPageTitle, which reads the
        // same pageTitle array as the tabs added in the loop.
        tab_invited_type.setupWithViewPager(vp_invited_content);
        tab_invited_type.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                vp_invited_content.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        getInviteData();
    }

    /**
     * Uses the same endpoint as the fragments but sends no type or paging parameters; only the
     * summary part of the reply is used here.
     */
    private void getInviteData(){
        //获取奖学金总收益，有效好友
        RequestParams requestParams=HttpUtils.getDefaultRequestParams("https://app.invite-demo.example/api/scholarship/newFriendDesc");
        HttpUtils.post(requestParams,new MyHttpRequestCallBack(this,71));
    }

    @Override
    public void onRequestDataFinished(boolean success, String response, int tag, String error) {
        super.onRequestDataFinished(success, response, tag, error);

        if(tag==71){
            if(success){
                InvitedPerson invitedPerson = JSON.parseObject(response, InvitedPerson.class);
                // A failure, a null body or a missing summary leaves the labels unchanged; this
                // screen has no error state.
                if(invitedPerson!=null){
                    InvitedPerson.ScholarshipBean currentUserScholarship = invitedPerson.getScholarship();
                    if(currentUserScholarship!=null){
                        tv_invite_total_person.setText(""+currentUserScholarship.getFriendNum());
                        // The amount is passed through FormatUtils.getFormatAmount before display,
                        // while the two counts are shown as raw numbers.
                        tv_invite_total_money.setText(""+ FormatUtils.getFormatAmount(currentUserScholarship.getScholarship()));
                        tv_invite_total_login.setText(""+currentUserScholarship.getLoginNum());
                    }
                }
            }
        }
    }
}
