/*
 * A fragment version of the FM page. It requests the page with id 33 and renders the modules
 * through a MultiTypeAdapter, building the adapter on a first reply and refilling it after a
 * pull-to-refresh. On creation it may store uid and tid values from its arguments, when no uid is
 * stored yet. It listens on two buses: greenrobot's for comment, like and login events, and the
 * navigation library's bus for a login-success event. Those events, every onResume and the base
 * retry hook all send a new page request, and the replies share isRefresh, pageModuleDTOList and
 * adapter.
 */
package com.midero.read.RadioFM;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import cn.valnevel.saas.R;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.SPUtils;
import com.brentvatne.exoplayer.SharePreferenceUtils;
import com.midero.base.activity.BaseFragment;
import com.midero.base.utils.HttpUtils;
import com.midero.base.utils.MyHttpRequestCallBack;
import com.midero.read.RadioFM.entity.FMMain;
import com.midero.read.RadioFM.viewbinder.FMCardItemViewBinder;
import com.midero.read.RadioFM.viewbinder.FMCompilationOutItemViewBinder;
import com.midero.read.RadioFM.viewbinder.TitleItemViewBinder;
import com.reactnativenavigation.events.Event;
import com.reactnativenavigation.events.EventBus;
import com.reactnativenavigation.events.Subscriber;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.text.NumberFormat;
import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.Linker;
import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

@ContentView(R.layout.activity_fm)
public class FMMainFragment extends BaseFragment implements Subscriber {
    @ViewInject(R.id.recycle_view)
    RecyclerView recyclerViewFM;

    /**
     * initView resets this to false for each new view, and pull-to-refresh sets it to true.
     */
    boolean isRefresh = false;
    /**
     * Null until a reply builds the page; after that, the list the refresh branch refills in
     * place.
     */
    List<FMMain.PageModuleDTOListBean> pageModuleDTOList = null;
    /**
     * Creates the fragment with an argument bundle, which may be null; onCreate reads uid and tid
     * from it.
     */
    public static FMMainFragment getSupportFragment(@Nullable Bundle bundle) {
        FMMainFragment fragment = new FMMainFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Built by initRecycleView and reused by the refresh branch.
     */
    MultiTypeAdapter adapter = null;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The bare EventBus here is the navigation library's bus, which feeds onEvent. The next
        // line registers with greenrobot's bus for the @Subscribe methods. onDestroyView removes
        // both registrations.
        EventBus.instance.register(this);
        org.greenrobot.eventbus.EventBus.getDefault().register(this);

        try {
            // Arguments are copied only while no uid is stored, so a stored uid is never
            // overwritten.
            if (TextUtils.isEmpty(SPUtils.getInstance().getString("uid"))){
                // The uid arrives as a double, with 0 meaning absent. If the arguments bundle is
                // null, this throws inside the try and the catch only prints the trace, so nothing
                // is stored.
                double uid = getArguments().getDouble("uid",0);
                String tid = getArguments().getString("tid","");
                if (uid!=0 && !TextUtils.isEmpty(tid)){
                    SPUtils.getInstance().put("tid",tid);
                    // With grouping turned off, the double is written without separators. For
                    // example, 1234567.0 becomes "1234567" rather than a grouped form with commas.
                    Double a = new Double(uid);
                    NumberFormat nf = NumberFormat.getInstance();
                    nf.setGroupingUsed(false);  //设置成了false
                    String uidString = nf.format(a);
                    // The uid string goes to both preference stores, while tid is written only to
                    // SPUtils.
                    SPUtils.getInstance().put("uid", uidString);
                    SharePreferenceUtils.getInstance(getContext()).putId(uidString);
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogined(LoginEvent event) {
        if (event != null) {
            retry();
        }
    }
    @Override
    public void onResume() {
        super.onResume();
        Log.d("debug", "FMMainFragment->onResume");
        // Every resume sends the page request again through retry.
        retry();
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.d("debug", "FMMainFragment->onPause");
    }
    @Override
    protected void initView(View view) {
        super.initView(view);
        // A new view gets its own adapter from the next reply.
        isRefresh = false;
        getFMData();
        // refreshLayout is inherited from the base class. Load-more is closed at the start because
        // this page has no further pages.
        refreshLayout.finishLoadMoreWithNoMoreData();
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Nothing more is fetched; the gesture is only reported back through the base
                // class helper.
                loadMoreResult(true);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Setting the flag before sending makes the reply refill the current list rather
                // than build a new adapter.
                isRefresh = true;
                getFMData();
            }
        });
    }

    @Override
    public void onDestroyView() {
        Log.d("debug", "onDestroyView");
        // Removes this fragment from both buses, so events after this point do not reach it.
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
        EventBus.instance.unregister(this);
        super.onDestroyView();
    }

    private void getFMData() {
        // Request id 33 ties this call to the branch in onRequestDataFinished.
        HttpUtils.post(HttpUtils.getDefaultRequestParams("https://api.example/article/mobile/getFMPage"),
                new MyHttpRequestCallBack(this, 33));
    }


    @Override
    public void onRequestDataFinished(boolean isOk, String result, int requestId, String remarks) {
        super.onRequestDataFinished(isOk, result, requestId, remarks);
        if (requestId == 33) {
            // The refresh indicator stops on every outcome: success, failure or an empty parse.
            refreshResult();
            if (isOk){
                FMMain fmMain = JSON.parseObject(result, FMMain.class);
                if (fmMain != null) {
                    showContent();
                    // Once isRefresh is true, every later reply, including event-driven ones,
                    // refills the existing list. While that list is null, the page is built as on
                    // a first load.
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
                    // A null parse shows the empty state, and a failed request shows the error
                    // state; the current list and adapter stay as they were.
                    showEmpty();
                }
            } else {
                showError();
            }

        }
    }
    private void initRecycleView(List<FMMain.PageModuleDTOListBean> pageModuleDTOList ){
        // Installs a fresh adapter and layout manager on the current RecyclerView, which is how a
        // recreated view gets bound again.
        adapter = new MultiTypeAdapter();
        recyclerViewFM.setLayoutManager(new LinearLayoutManager(getContext()));
        // All modules share one class, so the linker returns an index into the three binders, in
        // the order passed to to().
        adapter.register(FMMain.PageModuleDTOListBean.class)
                .to(
                        new TitleItemViewBinder(),
                        new FMCardItemViewBinder(),
                        new FMCompilationOutItemViewBinder()
                )
                .withLinker(new Linker<FMMain.PageModuleDTOListBean>() {
                    @Override
                    public int index(int position, @NonNull FMMain.PageModuleDTOListBean bean) {
                        // 19 selects the title binder (0), 36 the card binder (1) and 23 the
                        // compilation binder (2). For example, type 23 is drawn by
                        // FMCompilationOutItemViewBinder.
                        switch (bean.getType()){
                            case 19:
                                return 0;
                            case 23:
                                return 2;
                            case 36:
                                return 1;
                        }
                        // Unlisted types fall back to the title binder.
                        return 0;
                    }
                });
        recyclerViewFM.setAdapter(adapter);
        // The adapter keeps its own Items copy, so list changes show only after setItems and
        // notifyDataSetChanged.
        Items items = new Items();
        items.addAll(pageModuleDTOList);
        adapter.setItems(items);
        adapter.notifyDataSetChanged();
    }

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
    public void onEventLogin(LoginEvent event) {
        Log.d("debug", "onEventLogin");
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

    @Override
    public void onEvent(Event event) {

        if (event.getType().equals("LoginSuccessEvent")) {
            getFMData();
        }
    }
}
