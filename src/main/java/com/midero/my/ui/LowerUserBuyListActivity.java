/*
 * Lists one user's purchases. toThisActivity passes the userId, and init builds the adapter with
 * an empty view and a click handler before getData posts a page request for that user.
 * onRequestDataFinished parses the JSON array into UserBuyListBean items, hands them to the
 * adapter and redraws the list. Tapping a row reads the bean held in the row view's tag and opens
 * LowerUserBuyDetailActivity with its id.
 */
package com.midero.my.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.valnevel.saas.R;
import cn.valnevel.saas.databinding.ActivityLowerUserBuyListBinding;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.midero.base.utils.HttpUtils;
import com.midero.base.utils.MyHttpRequestCallBack;
import com.midero.my.adapter.UserBuyListAdapter;
import com.midero.my.bean.UserBuyListBean;
import com.midero.mybase.BaseAdapter;
import com.midero.mybase.DataBindingBaseActivity;

import java.util.ArrayList;
import java.util.HashMap;

import org.xutils.http.RequestParams;

public class LowerUserBuyListActivity extends DataBindingBaseActivity<ActivityLowerUserBuyListBinding> {
    UserBuyListAdapter adapter;
    /**
     * Sent as currentPage with a pageSize of 50; nothing in this class changes it, so each request
     * asks for page 1.
     */
    int page = 1;
private int userId;
    @Override
    protected void init() {
        userId = getIntent().getIntExtra("userId",0);
        // The adapter starts with null data, and the list is supplied once the reply arrives.
        adapter = new UserBuyListAdapter(null);
        ImmersionBar.with(this).titleBar(R.id.v_nav).statusBarDarkFont(true).init();
        View empty = LayoutInflater.from(this).inflate(R.layout.layout_empty_study, null);
        TextView textView = empty.findViewById(R.id.tv);
        textView.setText("该用户没有购买任何商品");
        // Context.getDrawable(int) exists only from API 21 (LOLLIPOP), so older devices keep the
        // image set in the layout.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ImageView imageView = empty.findViewById(R.id.icon);
            imageView.setImageDrawable(getDrawable(R.mipmap.ic_empty_general));
        }
        adapter.setEmptyView(empty);
        adapter.setListener(new BaseAdapter.ItemClickListener() {
            @Override
            public void clickItem(View view) {
                LowerUserBuyListActivity activity = (LowerUserBuyListActivity) LowerUserBuyListActivity.this;
                // The cast requires the clicked view's tag to be a UserBuyListBean; any other tag
                // throws ClassCastException.
                LowerUserBuyDetailActivity.toThisActivity(activity, ((UserBuyListBean) view.getTag()).getId());
            }
        });
        binding.list.setAdapter(adapter);
        getData();
    }

    private void getData() {
        RequestParams requestParams = HttpUtils.getDefaultRequestParams("https://biz.agency.example/agentscorderservices/fa80df0c7b");
        HashMap hashMap = new HashMap();
        hashMap.put("currentPage", page);
        hashMap.put("pageSize", 50);
        hashMap.put("userId", userId);
        requestParams.addBodyParameter("_data", new Gson().toJson(hashMap));
        HttpUtils.post(requestParams, new MyHttpRequestCallBack(this, 1));
    }

    @Override
    public void onRequestDataFinished(boolean isSuccess, String data, int responseCode, String method) {
        super.onRequestDataFinished(isSuccess, data, responseCode, method);
        if (isSuccess) {
            ArrayList<UserBuyListBean> list = new Gson().fromJson(data, new TypeToken<ArrayList<UserBuyListBean>>() {
            }.getType());
            adapter.setData(list);
            // notifyDataSetChanged redraws the whole list after the new data has been handed over.
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public String getActivityTitle() {
        return "订单列表";
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_lower_user_buy_list;
    }
/**
 * The caller supplies the userId that init reads; NEW_TASK allows a context that is not an
 * activity.
 */
public static void toThisActivity(Context context,int userId){
Intent intent=new Intent(context,LowerUserBuyListActivity.class)    ;
intent.putExtra("userId",userId);
intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
context.startActivity(intent);
}
}
