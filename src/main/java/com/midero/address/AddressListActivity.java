/*
 * Shows the user's saved addresses, fetched from the server, and lets the user add or edit one in
 * EditAddressActivity. init creates an empty adapter, starts the fetch and wires the add button.
 * The reply arrives in onRequestDataFinished, which parses the JSON array and refills the adapter.
 * When an add or edit screen returns RESULT_OK, the list is fetched again and this screen sets its
 * own result to 888 for whoever opened it.
 */
package com.midero.address;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.view.View;

import cn.valnevel.saas.R;
import cn.valnevel.saas.databinding.ActivityAddressListBinding;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.midero.base.utils.HttpUtils;
import com.midero.base.utils.MyHttpRequestCallBack;
import com.midero.live.bean.AddressBean;
import com.midero.mybase.DataBindingBaseActivity;

import org.xutils.http.RequestParams;

import java.util.List;

/**
 * 地址列表
 */
public class AddressListActivity extends DataBindingBaseActivity<ActivityAddressListBinding> {
    AddressListAdapter adapter;

    @Override
    protected void init() {
        // The adapter starts with null data, so rows appear only after the first successful fetch
        // calls setData.
        adapter = new AddressListAdapter(null, AddressListActivity.this);
        binding.list.setAdapter(adapter);
        ImmersionBar.with(this).statusBarView(R.id.v_nav).statusBarDarkFont(true).init();
        getAddress();
        binding.btAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(new Intent(getBaseContext(), EditAddressActivity.class), 1);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // Code 888 tells this screen's caller that the addresses changed. The request code is
            // not checked, so any child returning RESULT_OK triggers it.
            setResult(888);
            getAddress();
        }
    }

    public void getAddress() {
        RequestParams params = HttpUtils.getDefaultRequestParams("https://service.example/addressservice/newMyaddress");
        HttpUtils.post(params, new MyHttpRequestCallBack(this, 103));
    }

    @Override
    public void onRequestDataFinished(boolean code, String json, int mark, String msg) {
        // On failure nothing is parsed and the rows already shown stay.
        super.onRequestDataFinished(code, json, mark, msg);
        if (!code) {
            return;
        }
        Gson gson = new Gson();
        List<AddressBean> list = gson.fromJson(json,new TypeToken<List<AddressBean>>(){}.getType());
        adapter.setData(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    public String getActivityTitle() {
        return "地址管理";
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_address_list;
    }
}
