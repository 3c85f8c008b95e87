/*
 * Shows a paged list of live classes in one of two modes chosen by the launch extras. With a
 * "title" extra it lists the classes of a course id; without it, it shows search results for the
 * "key" extra. getActivityTitle stores the mode in type, and getData uses type both to build the
 * request and as the callback tag, so onRequestDataFinished parses a plain array for tag 1 and a
 * SearchLiveClassBean for any other tag. Pull-to-refresh resets page to 1 and load-more advances
 * it; page 1 replaces the list, and later pages append to it.
 */
package com.midero.live.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.valnevel.saas.R;
import cn.valnevel.saas.databinding.ActivitySynchronizationBinding;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.midero.base.utils.HttpUtils;
import com.midero.base.utils.MyHttpRequestCallBack;
import com.midero.live.adapter.SynchronizationClassAdapter;
import com.midero.live.bean.LiveClassBean;
import com.midero.live.bean.SearchLiveClassBean;
import com.midero.mybase.BaseAdapter;
import com.midero.mybase.DataBindingBaseActivity;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

import org.xutils.http.RequestParams;

public class SynchronizationActivity extends DataBindingBaseActivity<ActivitySynchronizationBinding> {

    /**
     * Holds the list parsed for page 1, which is also handed to the adapter. Later pages are
     * appended here, and its size sets the page to fall back to after a failed request.
     */
    ArrayList<LiveClassBean> projectBean;
    SynchronizationClassAdapter adapter;
    /**
     * The 1-based page number sent as currentPage.
     */
    int page = 1;
    /**
     * Stays false until a reply carries exactly 20 items.
     */
    private boolean enableLoadMore;
    /**
     * Holds 1 for course mode and 2 for search mode; it is assigned only in getActivityTitle and
     * read by init and getData.
     */
    int type;
    String title;

    @Override
    public String getActivityTitle() {
        // toThisClass sets "title" and toSearchResult does not, so that extra alone separates the
        // modes, and search mode uses a fixed title.
        if (getIntent().hasExtra("title")) {
            type = 1;
            title = getIntent().getStringExtra("title");
        } else {
            type = 2;
            title = "搜索";
        }
        return title;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_synchronization;
    }

    @Override
    protected void init() {
        ImmersionBar.with(this).titleBar(R.id.title_root).statusBarDarkFont(true).init();
        getData();
        adapter = new SynchronizationClassAdapter(null);
        View view = LayoutInflater.from(this).inflate(R.layout.layout_empty_study, null);
        // The empty-view text follows the mode: search mode says nothing matched, course mode says
        // no resources.
        if (type == 2) {
            ((TextView) view.findViewById(R.id.tv)).setText("没有搜索到相关内容");
        } else {
            ((TextView) view.findViewById(R.id.tv)).setText("暂无资源");
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ((ImageView) view.findViewById(com.rnfs.R.id.icon)).setImageDrawable(getDrawable(R.mipmap.ic_empty_general));
        }
        adapter.setEmptyView(view);
        binding.list.setAdapter(adapter);
        binding.refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh restarts from page 1 so the reply replaces the list instead of appending
                // to it.
                page = 1;
                getData();
            }
        });
        binding.refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                if (enableLoadMore) {
                    getData();
                } else {
                    showToast("暂时没有更多课程了");
                    binding.refresh.finishLoadMore();
                }
            }
        });
        adapter.setListener(new BaseAdapter.ItemClickListener() {
            @Override
            public void clickItem(View view) {
                NewClassDetailActivity.toThisActivity(SynchronizationActivity.this, ((LiveClassBean) view.getTag()).getId());
            }
        });
    }

    private void getData() {
        RequestParams params;
        if (type == 1) {
            // A missing courseId is sent as "0".
            int courseId = getIntent().getIntExtra("courseId", 0);
            params = HttpUtils.getDefaultRequestParams("https://app.service.example/live/class/queryLiveClass");
            params.addBodyParameter("courseId", courseId + "");
        } else {
            params = HttpUtils.getDefaultRequestParams("https://app.service.example/live/class/liveSearch");
            params.addBodyParameter("name", getIntent().getStringExtra("key"));
        }
        params.addBodyParameter("currentPage", String.valueOf(page));
        params.addBodyParameter("pageSize", "20");
        // type doubles as the callback tag, so the reply is parsed according to the mode.
        HttpUtils.post(params, new MyHttpRequestCallBack(this, type));
        showHttpLoading();
    }

    @Override
    public void onRequestDataFinished(boolean result, String data, int tag, String msg) {
        super.onRequestDataFinished(result, data, tag, msg);
        // Both finish calls run on every reply, success or failure, so whichever gesture started
        // the request stops its indicator.
        binding.refresh.finishRefresh();
        binding.refresh.finishLoadMore();
        dismissHttpLoading();
        if (result) {
            ArrayList<LiveClassBean> list;
            if (tag == 1) {
                list = new Gson().fromJson(data, new TypeToken<ArrayList<LiveClassBean>>() {
                }.getType());

            } else {
                SearchLiveClassBean bean = new Gson().fromJson(data, SearchLiveClassBean.class);
                list = bean.getClassDTOS();
            }
            // Page 1 replaces both projectBean and the adapter data; later pages append to
            // projectBean.
            if (page == 1) {
                projectBean = list;
                adapter.setData(list);
            } else {
                projectBean.addAll(list);
            }
            // A full page means more may exist: 20 items enables load-more, 13 disables it. A
            // failed response, load-more or refresh, leaves the flag unchanged and goes back to
            // the last full page that the list holds.
            enableLoadMore = list.size() == 20;
            adapter.notifyDataSetChanged();
        } else {
            // With 40 items held, a failed page 3 request sets page to 40 / 20 = 2; with no list
            // yet, page is 1.
            page = projectBean == null ? 1 : Math.max(1, projectBean.size() / 20);
        }
    }

    //课程
    public static void toThisClass(Context mContext, int courseId, String title) {
        // Unlike the launchers in PayResultActivity and RecommendedActivity, no
        // FLAG_ACTIVITY_NEW_TASK is added here.
        Intent intent = new Intent(mContext, SynchronizationActivity.class);
        intent.putExtra("courseId", courseId);
        intent.putExtra("title", title);
        mContext.startActivity(intent);
    }

    //直播搜索结果页
    public static void toSearchResult(Context mContext, String key) {
        // Without a "title" extra, the screen runs in search mode and searches for key.
        Intent intent = new Intent(mContext, SynchronizationActivity.class);
        intent.putExtra("key", key);
        mContext.startActivity(intent);
    }

}
