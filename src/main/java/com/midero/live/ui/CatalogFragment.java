/*
 * Lists a class outline. init posts the host activity's classId to the outline endpoint under
 * request code 1 and attaches an empty CatalogAdapter, and the response replaces the adapter's
 * data.
 */
package com.midero.live.ui;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.valnevel.saas.R;
import cn.valnevel.saas.databinding.FragmentCatalogBinding;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.midero.base.utils.HttpUtils;
import com.midero.base.utils.MyHttpRequestCallBack;
import com.midero.live.adapter.CatalogAdapter;
import com.midero.live.bean.ClassDirectoryBean;
import com.midero.mybase.DataBindingBaseFragment;

import java.lang.reflect.Type;
import java.util.List;

import org.xutils.http.RequestParams;

public class CatalogFragment extends DataBindingBaseFragment<FragmentCatalogBinding> {
    CatalogAdapter adapter;

    @Override
    protected void init() {
        // The class id comes from the host activity's intent and defaults to 0 when absent.
        int intExtra = getActivity().getIntent().getIntExtra("classId", 0);
        RequestParams params = HttpUtils.getDefaultRequestParams("https://app.edu-platform.example/live/outline/queryLiveOutline");
        params.addBodyParameter("classId", intExtra + "");
        HttpUtils.post(params, new MyHttpRequestCallBack(this, 1));
        // The adapter starts with null data so the list is attached before the response arrives.
        adapter = new CatalogAdapter(null);
        binding.list.setAdapter(adapter);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Adds nothing to the base class's view creation.
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_catalog;
    }

    @Override
    public void onRequestDataFinished(boolean success, String content, int request_code, String errorMessage) {
        super.onRequestDataFinished(success, content, request_code, errorMessage);
        // The request code is not checked because init issues only this one request, and any
        // successful response is parsed as a ClassDirectoryBean list.
        if (success) {
            Gson gson = new Gson();
            Type type = new TypeToken<List<ClassDirectoryBean>>() {
            }.getType();
            List<ClassDirectoryBean> list = gson.fromJson(content, type);
            adapter.setData(list);
            adapter.notifyDataSetChanged();
        }
    }
}
