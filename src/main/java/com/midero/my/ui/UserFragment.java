/*
 * Shows a paged list of users whose status matches the integer "type" argument, fetched from the
 * server 20 at a time and rendered by UserAdapter. Pull-to-refresh resets the shared page counter
 * to 1, load-more advances it, and both call getData, which builds the POST request from that
 * counter plus optional filters read from the hosting SubordinateActivity. The response arrives in
 * onRequestDataFinished, which replaces the list on page 1 and appends on later pages. A host can
 * call changeData after its filters change to reload from page 1.
 */
package com.midero.my.ui;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import cn.valnevel.saas.R;
import cn.valnevel.saas.databinding.FragmentMyServiceUserBinding;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.midero.base.utils.HttpUtils;
import com.midero.base.utils.MyHttpRequestCallBack;
import com.midero.my.adapter.UserAdapter;
import com.midero.my.bean.OtherUserBean;
import com.midero.mybase.BaseAdapter;
import com.midero.mybase.DataBindingBaseFragment;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xutils.http.RequestParams;

public class UserFragment extends DataBindingBaseFragment<FragmentMyServiceUserBinding>
{
    private UserAdapter adapter;

    /**
     * One-based page currently requested; it is read again when the response arrives to decide
     * between replace and append.
     */
    int page = 1;

    private int type;

    @Override
    protected void init()
    {
        // Set by getNewInstance; defaults to 0 when the argument is absent.
        type = getArguments().getInt("type", 0);

        adapter = new UserAdapter(null);
        adapter.setListener(new BaseAdapter.ItemClickListener()
        {
            @Override
            public void clickItem(View view)
            {
                // Relies on the clicked view's tag holding an OtherUserBean, whose user id opens
                // that user's purchase list.
                LowerUserBuyListActivity.toThisActivity(getActivity(), ((OtherUserBean) view.getTag()).getUserId());
            }
        });
        binding.list.setAdapter(adapter);
        binding.refresh.setOnRefreshListener(new OnRefreshListener()
        {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout)
            {
                page = 1;
                getData();
            }
        });
        binding.refresh.setOnLoadMoreListener(new OnLoadMoreListener()
        {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout)
            {
                page++;
                getData();
            }
        });
        getData();

        binding.list.setAdapter(adapter);
        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.layout_empty_study, null);
        TextView tv = emptyView.findViewById(R.id.tv);
        tv.setText("没有搜索结果");
        adapter.setEmptyView(emptyView);
    }

    public void changeData()
    {
        Log.e("ZYY", "刷新--");
        page = 1;
        getData();
    }

    public static UserFragment getNewInstance(int type)
    {
        UserFragment fragment = new UserFragment();

        Bundle bundle = new Bundle();
        bundle.putInt("type", type);

        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Only body parameters are built here; results come back through onRequestDataFinished via the
     * callback.
     */
    private void getData()
    {
        RequestParams params = HttpUtils.getDefaultRequestParams("https://service.example/agentuserlinkservices/9f9d074518");
        params.addBodyParameter("currentPage", String.valueOf(page));
        params.addBodyParameter("pageSize", "20");

        if (getActivity() == null)
        {
            return;
        }

        // The cast requires the host to be SubordinateActivity; its selectUserBean carries the
        // current search filters.
        SelectActivity.SelectUserBean selectUserBean = ((SubordinateActivity) getActivity()).selectUserBean;

        if (selectUserBean != null)
        {
            Map<String, String> p = new HashMap<>();
            if (!TextUtils.isEmpty(selectUserBean.startTime))
            {
                // Padding the dates with start-of-day and end-of-day times makes the range cover
                // both whole days, e.g. a start of 2-1 and an end of 2-3 span all three days.
                p.put("startTime", selectUserBean.startTime + " 00:00:00");
            }
            if (!TextUtils.isEmpty(selectUserBean.endTime))
            {
                p.put("endTime", selectUserBean.endTime + " 23:59:59");
            }
            if (!TextUtils.isEmpty(selectUserBean.getMobile()))
            {
                p.put("mobile", selectUserBean.getMobile());
            }
            // Sent as one JSON object; if no filter field is set, the map serializes as an empty
            // object "{}".
            params.addBodyParameter("_data", new Gson().toJson(p));
        }

        params.addBodyParameter("agentUserStatus", String.valueOf(type));

        HttpUtils.post(params, new MyHttpRequestCallBack(this, 2));
    }

    @Override
    public void onRequestDataFinished(boolean isSuccess, String result, int type, String message)
    {
        // The parameter named type here is the request code, hiding the field of the same name.
        super.onRequestDataFinished(isSuccess, result, type, message);
        // Both indicators are stopped on success and on failure so neither keeps spinning.
        binding.refresh.finishRefresh();
        binding.refresh.finishLoadMore();
        if (isSuccess)
        {
            List<OtherUserBean> list = new Gson().fromJson(result, new TypeToken<List<OtherUserBean>>()
            {
            }.getType());

            if (page == 1)
            {
                adapter.setData(list);
            }
            else
            {
                adapter.getData().addAll(list);
            }
            adapter.notifyDataSetChanged();

            // Load-more stays on only after a full page: 20 results leave it on, 13 results turn
            // it off.
            binding.refresh.setEnableLoadMore(list.size() == 20);

        }
        else if (page > 1)
        {
            // Rolls back the failed page so the next load-more asks for it again, e.g. a failed
            // page 3 resets to 2 and the next load-more requests 3.
            page--;
        }
    }

    @Override
    public int getLayout()
    {
        return R.layout.fragment_my_service_user;
    }
}
