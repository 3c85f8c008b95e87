/*
 * One tab of the live-order list: it fetches orders for one filter and shows them in a
 * pull-to-refresh list. The filter comes from the "type" argument that getNewInstance stores. init
 * records it and arms the refresh listener, and lazyLoad starts the first fetch. Each successful
 * reply replaces the list adapter, and ref lets the host activity force a reload.
 */
package com.midero.order.ui;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.valnevel.saas.R;
import cn.valnevel.saas.databinding.FragmentOrderBinding;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.midero.base.utils.HttpUtils;
import com.midero.base.utils.MyHttpRequestCallBack;
import com.midero.mybase.DataBindingBaseFragment;
import com.midero.order.OrderBean;
import com.midero.order.adapter.OrderAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

import org.xutils.http.RequestParams;

public class OrderFragment extends DataBindingBaseFragment<FragmentOrderBinding> {

    /**
     * The filter values stored in the "type" argument; -1 adds no filter, and 0 to 3 map to a
     * logistics or refund status in getData.
     */
    public static final int ORDER_TYPE_ALL = -1;
    public static final int ORDER_TYPE_WAIT_DELIVERY = 0;
    public static final int ORDER_TYPE_DELIVERY = 1;
    public static final int ORDER_TYPE_WAIT_REFUND = 2;
    public static final int ORDER_TYPE_REFUND = 3;


    int type;
    /**
     * Set at the end of init so lazyLoad does not fetch before the binding and type are ready.
     */
    private boolean isPrepared;

    @Override
    protected void init() {
        // The default of 0 only applies when no argument exists; getNewInstance always stores one.
        type = getArguments().getInt("type", 0);
        isPrepared = true;

        binding.refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getData();
            }
        });
    }

    @Override
    protected void lazyLoad() {
        // Requires both init to have run and isVisible to be true, so off-screen tabs do not fetch
        // until shown.
        if (isPrepared && isVisible) {
            getData();
        }
    }

    private void getData() {
        RequestParams requestParams = HttpUtils.getDefaultRequestParams("https://app.orders.example/userorderservice/liveorderlist");
        // Shipping filters send logisticsStatus and refund filters send refundStatus, each with
        // "0" or "1"; ORDER_TYPE_ALL, or any other value, sends no filter and gets every order.
        switch (type) {
            case ORDER_TYPE_ALL:
                break;
            case ORDER_TYPE_WAIT_DELIVERY:
                requestParams.addBodyParameter("logisticsStatus", "0");
                break;
            case ORDER_TYPE_DELIVERY:
                requestParams.addBodyParameter("logisticsStatus", "1");
                break;
            case ORDER_TYPE_WAIT_REFUND:
                requestParams.addBodyParameter("refundStatus", "0");
                break;
            case ORDER_TYPE_REFUND:
                requestParams.addBodyParameter("refundStatus", "1");
                break;
        }
        HttpUtils.get(requestParams, new MyHttpRequestCallBack(this, 1));
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_order;
    }

    @Override
    public void onRequestDataFinished(boolean isMainData, String json, int type, String errMsg) {
        super.onRequestDataFinished(isMainData, json, type, errMsg);
        // Runs for every reply, including errors, so the refresh spinner stops even when no list
        // is shown.
        binding.refresh.finishRefresh();
        // The parameter type is the request code; the fragment's filter is this.type two lines
        // below.
        if (isMainData && type == 1) {
            try {
                ArrayList<OrderBean> orderBeans = new Gson().fromJson(json, new TypeToken<ArrayList<OrderBean>>() {
                }.getType());
                OrderAdapter orderAdapter = new OrderAdapter(orderBeans, this.type, getActivity());
                // The empty view is inflated without a parent and handed to the adapter to show
                // when the parsed list has no orders.
                View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_empty_study, null);
                ((TextView) emptyView.findViewById(R.id.tv)).setText("没有订单");
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                    ((ImageView) emptyView.findViewById(R.id.icon)).setImageDrawable(getActivity().getDrawable(R.mipmap.ic_empty_general));
                orderAdapter.setEmptyView(emptyView);
                binding.list.setAdapter(orderAdapter);
            } catch (Exception e) {
                // A parse or view failure is logged and the previously shown list stays in place.
                Log.e("OrderFragment", "Failed to show order list", e);
            }
        }
    }

    /**
     * Reloads with the same filter; OrderActivity calls it on each tab after a RESULT_OK result.
     */
    public void ref() {
        getData();
    }

    /**
     * Storing the filter in the arguments Bundle lets it survive fragment recreation, unlike a
     * constructor parameter.
     */
    public static OrderFragment getNewInstance(int type) {
        OrderFragment orderFragment = new OrderFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        orderFragment.setArguments(bundle);
        return orderFragment;
    }
}
