/*
 * Shows a paged, pull-to-refresh list of sales records filtered by a settle-status type taken from
 * the fragment arguments. Refresh resets the shared page counter to 1, load-more increments it,
 * and both call getData, which posts that page, a page size of 20 and the type. The response
 * arrives in onRequestDataFinished, which stops both loading indicators, parses the JSON, replaces
 * or appends the adapter data and recomputes hasMore for the next load-more.
 */
package com.midero.my.ui;

import android.os.Bundle;

import cn.valnevel.saas.R;
import cn.valnevel.saas.databinding.FragmentSalesBinding;

import com.google.gson.Gson;
import com.midero.base.utils.HttpUtils;
import com.midero.base.utils.MyHttpRequestCallBack;
import com.midero.my.adapter.SalesAdapter;
import com.midero.my.bean.OtherUserBuyOrederBean;
import com.midero.mybase.DataBindingBaseFragment;

import org.xutils.http.RequestParams;

public class SalesFragment extends DataBindingBaseFragment<FragmentSalesBinding> {

    private SalesAdapter adapter;
    private int type;
    public int page = 1;
    private boolean hasMore;

    @Override
    protected void init() {
        // Falls back to 0 when the argument is absent; getNewInstance is the path that sets it.
        type = getArguments().getInt("type", 0);
        adapter = new SalesAdapter(null, type);
        binding.list.setAdapter(adapter);
        getData();
        binding.refresh.setOnRefreshListener(refreshLayout -> {
            page = 1;
            getData();
        });
        binding.refresh.setOnLoadMoreListener(refreshLayout -> {
            // hasMore is false until a successful response sets it, so load-more before then only
            // shows the no-more-data toast.
            if (hasMore) {
                page++;
                getData();
            } else {
                showToast("没有更多数据了");
                binding.refresh.finishLoadMore();
            }
        });
    }

    public static SalesFragment getNewInstance(int type) {
        SalesFragment myAchievementFragment = new SalesFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        myAchievementFragment.setArguments(bundle);
        return myAchievementFragment;
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_sales;
    }

    private void getData() {
        RequestParams params = HttpUtils.getDefaultRequestParams("https://service.example/agentscorderservices/newSelectSharedPage");
        params.addBodyParameter("currentPage", String.valueOf(page));
        // Must stay equal to the 20 in the hasMore check in onRequestDataFinished, or a full page
        // is misread as the last one.
        params.addBodyParameter("pageSize", "20");
        params.addBodyParameter("settleStatus", String.valueOf(type));
        HttpUtils.post(params, new MyHttpRequestCallBack(this, 2));
    }

    @Override
    public void onRequestDataFinished(boolean isSuccess, String result, int requestCode, String method) {
        super.onRequestDataFinished(isSuccess, result, requestCode, method);
        binding.refresh.finishLoadMore();
        binding.refresh.finishRefresh();
        if (!isSuccess) {
            // Undoes the increment made by load-more so the next attempt asks for the same page;
            // page 1 is never lowered.
            if (page > 1) {
                page--;
            }
            return;
        }
        OtherUserBuyOrederBean bean = new Gson().fromJson(result, OtherUserBuyOrederBean.class);
        // Decides between replacing and appending from the page number echoed by the server, not
        // from the local counter.
        if (bean.getCurrentPage() == 1) {
            adapter.setData(bean.getPageData());
        } else {
            adapter.getData().addAll(bean.getPageData());
        }
        // a full page means there may be more to load
        hasMore = bean.getPageData().size() == 20;
        adapter.notifyDataSetChanged();
    }


}
