/*
 * Lists the user's bound bank cards and keeps the list in step with changes. On create it shows a
 * loading state, sets up a RecyclerView with a MultiTypeAdapter and requests the list with code
 * 87. A BankDelEvent sends a delete request with code 88, and a successful delete reloads the
 * list. An AddBankSuccessEvent reloads the list directly. The activity registers with EventBus in
 * onCreate and unregisters in onDestroy, so events reach it only while it exists.
 */
package com.midero.bankcard;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import cn.valnevel.saas.R;

import com.alibaba.fastjson.JSON;
import com.hjq.bar.TitleBar;
import com.midero.base.activity.BaseActivity;
import com.midero.base.entity.Bank;
import com.midero.base.event.AddBankSuccessEvent;
import com.midero.base.event.BankDelEvent;
import com.midero.base.utils.HttpUtils;
import com.midero.base.utils.MyHttpRequestCallBack;
import com.midero.tools.gamestyle.viewbinder.BankBindItemViewHolder;

import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.xutils.http.RequestParams;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

@ContentView(R.layout.activity_bankcard_manage)
public class BankCardManageActivity extends BaseActivity {
    @ViewInject(R.id.title_bar_bank_manage)
    TitleBar titleBar;
    @ViewInject(R.id.recycle_bankcard_list)
    RecyclerView recyclerView;
    MultiTypeAdapter multiTypeAdapter = null;
    Items items = new Items();
    /**
     * Last parsed list response. It is null before the first reply or when parsing yields null.
     */
    List<Bank> bankList = null;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        super.initTitleBar(titleBar);
        initTitleAndRecycleView();
    }

    @Override
    protected void onDestroy() {
        // Unregistering before super.onDestroy stops EventBus from delivering events to a
        // destroyed activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    private void initTitleAndRecycleView() {
        showLoading();
        titleBar.setTitle("绑定银行卡");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        multiTypeAdapter = new MultiTypeAdapter();
        recyclerView.setAdapter(multiTypeAdapter);

        getBankListData();
    }

    public void getBankListData() {
        RequestParams params = HttpUtils.getDefaultRequestParams("https://biz.example/jwBank/listBank");
        HttpUtils.post(params, new MyHttpRequestCallBack(this, 87));
    }

    @Override
    public void onRequestDataFinished(boolean isSuccess, String result, int requestCode, String errorMsg) {
        super.onRequestDataFinished(isSuccess, result, requestCode, errorMsg);

        // Code 87 is the list load and 88 is the delete; any other code is ignored.
        switch (requestCode) {
            case 87:
                // The reply is parsed as a JSON array of Bank. A null or empty result shows the
                // empty state instead of the list.
                bankList = JSON.parseArray(result, Bank.class);
                if (bankList != null && bankList.size() > 0) {
                    showContent();
                    // The shared Items list is cleared and refilled, so a reload replaces the
                    // cards rather than appending them.
                    items.clear();
                    for (Bank b : bankList) items.add(b);

                    // Bank items are bound with BankBindItemViewHolder before the items are set
                    // and the adapter is told to redraw.
                    multiTypeAdapter.register(Bank.class, new BankBindItemViewHolder());
                    multiTypeAdapter.setItems(items);
                    multiTypeAdapter.notifyDataSetChanged();
                } else {
                    showEmpty();
                }
                break;
            case 88:
                if (isSuccess) {
                    // A successful delete reloads the whole list from the server instead of
                    // removing the row locally.
                    getBankListData();
                }
                break;
        }
    }

    @Event(R.id.btn_bankcard_add)
    private void btnAddBank(View v) {
        Intent intent = new Intent(v.getContext(), BankCardAddActivity.class);
        startActivity(intent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataEvent(BankDelEvent e) {
        // Null events are ignored; otherwise the card id carried by the event is deleted.
        if (e != null) delBankById(e.getId());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataEvent(AddBankSuccessEvent e) {
        // A card added in step 2 triggers a fresh list load, which replaces the shown items.
        if (e != null) getBankListData();
    }

    private void delBankById(int id) {
        RequestParams params = HttpUtils.getDefaultRequestParams("https://biz.example/jwBank/delBank");
        // The int id goes out as a string body parameter, e.g. 42 becomes "42".
        params.addBodyParameter("bankId", id + "");
        HttpUtils.post(params, new MyHttpRequestCallBack(this, 88));
    }

}
