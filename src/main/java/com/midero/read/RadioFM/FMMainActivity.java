/*
 * Shows a scrollable FM page built from a single POST request. The reply is parsed into FMMain,
 * and its page modules are rendered through a MultiTypeAdapter. getFMData tags the request with id
 * 33, and onRequestDataFinished picks that reply out. On a first load it builds the adapter; after
 * a pull-to-refresh it refills the existing list. The isRefresh flag, pageModuleDTOList and
 * adapter are shared between those two paths, and the refresh branch relies on initRecycleView
 * having run first. Successful comment, like and login events from greenrobot's EventBus each send
 * a fresh request, as does the base class retry hook.
 */
package com.midero.read.RadioFM;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import cn.valnevel.saas.R;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.LogUtils;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.midero.base.activity.BaseActivity;
import com.midero.base.utils.HttpUtils;
import com.midero.base.utils.MyHttpRequestCallBack;
import com.midero.read.RadioFM.entity.FMMain;
import com.midero.read.RadioFM.viewbinder.FMCardItemViewBinder;
import com.midero.read.RadioFM.viewbinder.FMCompilationOutItemViewBinder;
import com.midero.read.RadioFM.viewbinder.TitleItemViewBinder;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.Linker;
import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

@ContentView(R.layout.activity_fm)
public class FMMainActivity extends BaseActivity{
    @ViewInject(R.id.recycle_view)
    RecyclerView recyclerViewFM;

    /**
     * Set only by the pull-to-refresh callback and never cleared. After the first refresh, every
     * later reply takes the refill branch, including event-driven ones.
     */
    boolean isRefresh = false;
    @ViewInject(R.id.title_bar_fm)
    TitleBar titleBarFM;
    /**
     * Null until the first successful reply. After that it is the same list object that the
     * refresh branch clears and refills in place.
     */
    List<FMMain.PageModuleDTOListBean> pageModuleDTOList = null;

    /**
     * Created by initRecycleView in the same branch that assigns pageModuleDTOList, so the refresh
     * branch only reaches it once it exists.
     */
    MultiTypeAdapter adapter = null;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The left button closes the screen; title and right clicks are accepted but do nothing.
        titleBarFM.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                finish();
            }

            @Override
            public void onTitleClick(View v) {
            }

            @Override
            public void onRightClick(View v) {
            }
        });
        LogUtils.dTag("debug","FMMainActivity-->onCreate");

        // Registration lets the @Subscribe methods below receive events on the main thread.
        // onDestroy removes it so the bus no longer calls into this activity after it finishes.
        EventBus.getDefault().register(this);
        getFMData();
        // refreshLayout is inherited from the base class. Load-more is marked as finished at the
        // start because this page requests no further pages.
        refreshLayout.finishLoadMoreWithNoMoreData();
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // No extra data is fetched here; the gesture is only reported back through the
                // base class helper.
                loadMoreResult(true);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Setting the flag before sending makes the reply update the existing list instead
                // of building a new adapter.
                isRefresh = true;
                getFMData();
            }
        });
    }
    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    private void getFMData() {
        // The callback carries request id 33, which is how onRequestDataFinished tells this reply
        // apart from other requests sent through the base class.
        HttpUtils.post(HttpUtils.getDefaultRequestParams("https://api.example/article/mobile/getFMPage"),
                new MyHttpRequestCallBack(this, 33));
    }

    @Override
    public void onRequestDataFinished(boolean isOk, String result, int requestId, String remarks) {
        super.onRequestDataFinished(isOk, result, requestId, remarks);
        // Replies with any other id get only the super call above.
        if (requestId == 33) {
            // The refresh indicator is stopped first, whether the request succeeded, failed or
            // parsed to nothing.
            refreshResult();
            if (isOk){
                FMMain fmMain = JSON.parseObject(result, FMMain.class);
                // A null parse result shows the empty state, and a failed request shows the error
                // state; both leave the existing list and adapter untouched.
                if (fmMain != null) {
                    showContent();
                    // The refresh path only updates a list that was already built; while
                    // pageModuleDTOList is null, the page is built as on a first load.
                    if (isRefresh && pageModuleDTOList!=null){
                        pageModuleDTOList.clear();
                        pageModuleDTOList.addAll(fmMain.getPageModuleDTOList());
                        // the adapter holds its own copy, so hand it the refreshed list
                        Items items = new Items();
                        items.addAll(pageModuleDTOList);
                        adapter.setItems(items);
                        adapter.notifyDataSetChanged();
                    }else {
                        pageModuleDTOList = fmMain.getPageModuleDTOList();
                        initRecycleView(pageModuleDTOList);
                    }
                } else {
                    showEmpty();
                }
            } else {
                showError();
            }

        }
    }
    private void initRecycleView(List<FMMain.PageModuleDTOListBean> pageModuleDTOList ){
        // Each call makes a new adapter and layout manager, so it should run only when no list has
        // been built yet.
        adapter = new MultiTypeAdapter();
        recyclerViewFM.setLayoutManager(new LinearLayoutManager(this));
        // Every module has the same class, so the linker picks a binder per item. Its return value
        // is an index into the three binders, in the order they are given to to().
        adapter.register(FMMain.PageModuleDTOListBean.class)
                .to(
                        new TitleItemViewBinder(),
                        new FMCardItemViewBinder(),
                        new FMCompilationOutItemViewBinder()
                )
                .withLinker(new Linker<FMMain.PageModuleDTOListBean>() {
                    @Override
                    public int index(int position, @NonNull FMMain.PageModuleDTOListBean bean) {
                        // Type 19 maps to index 0 (title binder), 36 to index 1 (card binder) and
                        // 23 to index 2 (compilation binder). For example, a module of type 36 is
                        // drawn by FMCardItemViewBinder.
                        switch (bean.getType()){
                            case 19:
                                return 0;
                            case 23:
                                return 2;
                            case 36:
                                return 1;
                        }
                        // Any unlisted type falls back to the title binder.
                        return 0;
                    }
                });
        recyclerViewFM.setAdapter(adapter);
        // The adapter gets its own Items copy, so later changes to pageModuleDTOList reach the
        // screen only through the refresh branch's setItems call.
        Items items = new Items();
        items.addAll(pageModuleDTOList);
        adapter.setItems(items);
        adapter.notifyDataSetChanged();
    }

    /**
     * A successful comment reloads the whole page; a false result is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventComment(CommentSuccessEvent event) {
        if (event != null) {
            if (event.getResult()){
                getFMData();
            }
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventAddLike(LikeEvent event) {
        if (event != null) {
            if (event.getResult()){
                getFMData();
            }
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventAddLike(LoginEvent event) {
        if (event != null) {
            if (event.getIsLogin()){
                getFMData();
            }
        }
    }

    @Override
    protected void retry() {
        super.retry();
        getFMData();
    }
}
