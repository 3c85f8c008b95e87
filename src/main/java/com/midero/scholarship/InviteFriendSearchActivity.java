/*
 * Searches invited friends by phone number and shows the matches with the same item binder as the
 * tabbed list. The search button handler and the keyboard's search action both go to doSearch.
 * doSearch rejects a blank entry with a toast and otherwise posts the number to the invite
 * endpoint under tag 100. onRequestDataFinished clears the held list, refills it from the reply
 * and redraws through initRecycleView, so each search replaces the previous results.
 */
package com.midero.scholarship;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import cn.valnevel.saas.R;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.midero.base.activity.BaseActivity;
import com.midero.base.entity.InvitedPerson;
import com.midero.base.utils.HttpUtils;
import com.midero.base.utils.MyHttpRequestCallBack;
import com.midero.scholarship.viewbinder.InviteFriendItemViewBinder;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import org.xutils.http.RequestParams;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

/**
 * 好友查询界面
 */
@ContentView(R.layout.activity_invited_search)
public class InviteFriendSearchActivity extends BaseActivity {

    @ViewInject(R.id.et_search)
    EditText et_search;

    @ViewInject(R.id.simple_recycle_view)
    RecyclerView recyclerView;

    List<InvitedPerson.ScholarshipDescBean> scholarshipDescBeanArrayList=new ArrayList<>();
    MultiTypeAdapter adapter=null;

    /**
     * Public with a View parameter, the shape of a layout click handler; it runs the same path as
     * the keyboard's search key.
     */
    public void btnSearchEvent(View view) {
        doSearch();
    }

    public void btnBackEvent(View view) {
        finish();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .titleBar(R.id.n_nav)
                .init();

        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returning true consumes only the search action; every other editor action falls
                // through to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    doSearch();
                    return true;
                }
                return false;
            }
        });
    }

    private void doSearch(){
        // The input is trimmed, so an entry of only spaces counts as empty and sends no request.
        String phoneNum = et_search.getText().toString().trim();
        if(TextUtils.isEmpty(phoneNum)){
            ToastUtils.showShort("请输入手机号！");
        }
        else{
            searchUser(phoneNum);
        }
    }

    private void searchUser(String phoneNum){
        RequestParams requestParams= HttpUtils.getDefaultRequestParams("https://app.invite-demo.example/api/scholarship/newFriendDesc");
        // Only the mobile number is sent, with no type or paging, so a single reply is all that
        // gets displayed.
        requestParams.addBodyParameter("mobile",""+phoneNum);
        HttpUtils.post(requestParams,new MyHttpRequestCallBack(this,100));
    }

    @Override
    public void onRequestDataFinished(boolean success, String response, int tag, String error) {
        super.onRequestDataFinished(success, response, tag, error);
        if(tag==100){//搜索好友
            // The list is cleared before the outcome is checked, so a failed or empty search shows
            // an empty list rather than the previous results.
            scholarshipDescBeanArrayList.clear();
            if(success){
                InvitedPerson invitedPerson = JSON.parseObject(response, InvitedPerson.class);
                if(invitedPerson==null || invitedPerson.getScholarshipDesc()==null){
                    // The toast appears only when the list field is absent; an empty list shows no
                    // toast and just clears the view.
                    ToastUtils.showShort("无结果！");
                    initRecycleView(scholarshipDescBeanArrayList);
                }
                else{
                    List<InvitedPerson.ScholarshipDescBean> currentList = invitedPerson.getScholarshipDesc();
                    if(currentList!=null && currentList.size()>0){
                        scholarshipDescBeanArrayList.addAll(currentList);
                    }
                    initRecycleView(scholarshipDescBeanArrayList);
                }
            }
            else{
                initRecycleView(scholarshipDescBeanArrayList);
            }
        }
    }

    private void initRecycleView(List<InvitedPerson.ScholarshipDescBean> allList) {
        showContent();
        if (adapter == null) {
            adapter = new MultiTypeAdapter();
            // Unlike the fragment's binder, this one is given no item count.
            adapter.register(InvitedPerson.ScholarshipDescBean.class, new InviteFriendItemViewBinder(getSupportFragmentManager()));
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            recyclerView.setAdapter(adapter);
        }

        Items items = new Items();
        items.addAll(allList);
        adapter.setItems(items);
        adapter.notifyDataSetChanged();
    }
}
