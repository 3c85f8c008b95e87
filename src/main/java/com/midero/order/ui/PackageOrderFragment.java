/*
 * One tab of the package-order list: it fetches the first page of package orders, optionally
 * filtered by shipping state, and shows them in a pull-to-refresh list. Unlike OrderFragment it
 * fetches straight from init, and it refreshes on pull. Each reply replaces the adapter with a new
 * OtherOrderAdapter built from the parsed list.
 */
package com.midero.order.ui;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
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
import com.midero.order.adapter.OtherOrderAdapter;
import com.midero.order.bean.PackageOrderBean;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

import org.xutils.http.RequestParams;

public class PackageOrderFragment extends DataBindingBaseFragment<FragmentOrderBinding> {

    public static final int ORDER_TYPE_WAIT_DELIVERY = 0;
    public static final int ORDER_TYPE_DELIVERY = 1;

    int type;


    @Override
    protected void init() {
        // getNewInstance always stores "type", so the default of 0 applies only when the fragment
        // is built without it.
        type = getArguments().getInt("type", 0);
        // The fetch starts as soon as the view is set up, with no visibility check.
        getData();
        binding.refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getData();
            }
        });
    }


    private void getData() {
        RequestParams requestParams = HttpUtils.getDefaultRequestParams("https://biz.orders.example/pointuserorderservices/0a74212b19");
        // The request always asks for page 1 with 20 items, so at most one page of orders is
        // fetched and pull-to-refresh reloads that same page.
        requestParams.addBodyParameter("orderType", "1");
        requestParams.addBodyParameter("currentPage", "1");
        requestParams.addBodyParameter("pageSize", "20");
        // Only 0 and 1 add a logisticsStatus; -1 or any other value leaves the list unfiltered.
        switch (type) {
            case ORDER_TYPE_WAIT_DELIVERY:
                requestParams.addBodyParameter("logisticsStatus", "0");
                break;
            case ORDER_TYPE_DELIVERY:
                requestParams.addBodyParameter("logisticsStatus", "1");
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
        binding.refresh.finishRefresh();
        // Unlike OrderFragment, the request code is not checked here, so any main-data reply is
        // parsed as a package-order list.
        if (isMainData) {
            try {
                ArrayList<PackageOrderBean> orderBeans = new Gson().fromJson(json, new TypeToken<ArrayList<PackageOrderBean>>() {
                }.getType());
                // this.type is the fragment's filter; the type parameter of this method is the
                // request code.
                OtherOrderAdapter orderAdapter = new OtherOrderAdapter(orderBeans, this.type, getActivity());
                View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_empty_study, null);
                ((TextView) emptyView.findViewById(R.id.tv)).setText("没有订单");
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                    ((ImageView) emptyView.findViewById(R.id.icon)).setImageDrawable(getActivity().getDrawable(R.mipmap.ic_empty_general));
                orderAdapter.setEmptyView(emptyView);
                binding.list.setAdapter(orderAdapter);
            } catch (Exception e) {

            }
        }
    }


    /**
     * The filter goes into the arguments Bundle so that it survives fragment recreation.
     */
    public static PackageOrderFragment getNewInstance(int type) {
        PackageOrderFragment orderFragment = new PackageOrderFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        orderFragment.setArguments(bundle);
        return orderFragment;
    }
}
