/*
 * Base fragment that inflates and injects its layout with xUtils, then wraps a view with id
 * refreshLayout in a LoadSir status service whose reload tap calls retry(). Helpers switch that
 * service's overlays and finish refresh or load-more in the same way as BaseActivity. Network
 * replies reach onRequestDataFinished, which here reacts only to login messages: it shows the
 * expired page and, guarded by a static flag, asks the React Native side to log in.
 */
package com.midero.base.activity;

import android.content.res.Resources;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.valnevel.saas.R;
import cn.valnevel.saas.midero9.read.EventEmitter;
import cn.valnevel.saas.util.callback.EmptyCallback;
import cn.valnevel.saas.util.callback.ErrorCallback;
import cn.valnevel.saas.util.callback.LoadingCallback;
import cn.valnevel.saas.util.callback.LoginExpireCallback;
import cn.valnevel.saas.util.callback.NeedLoginCallback;
import cn.valnevel.saas.util.callback.TimeoutCallback;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.midero.base.utils.MyHttpRequestCallBack;
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import org.xutils.x;

public class BaseFragment extends Fragment implements MyHttpRequestCallBack.HttpCallbackResult {
    /**
     * Stays null when the layout has no refreshLayout view; the show methods then do nothing.
     */
    LoadService loadService = null;
    protected RefreshLayout refreshLayout = null;
    protected final static int pageStart = 1;
    private boolean injected = false;
    static boolean isAlertLogin;

    /**
     * The flag is set before injecting so onViewCreated does not inject a second time.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        injected = true;
        View view = x.view().inject(this, inflater, null);
        initView(view);
        return view;
    }

    protected void initView(View view) {
        refreshLayout = (RefreshLayout) view.findViewById(R.id.refreshLayout);
        if (refreshLayout != null) {
            loadService = LoadSir.getDefault().register(refreshLayout, new Callback.OnReloadListener() {
                @Override
                public void onReload(View v) {
                    retry();
                }
            });
        }
        if (!NetworkUtils.isConnected()) {
            showNetWorkNoConnect();
        }
    }

    protected void retry() {

    }

    /**
     * The fragment must be attached, because getActivity() supplies the resources; heights under
     * 15 px become 40.
     */
    public int getStatusBarHeight() {
        Resources resources = getActivity().getResources();
        int resourceId = resources.getIdentifier("status_bar_height",
                "dimen", "android");
        int height = resources.getDimensionPixelSize(resourceId);
        return height < 15 ? 40 : height;
    }

    /**
     * Injects the existing view only when a subclass replaced onCreateView without calling this
     * version.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (!injected) {
            x.view().inject(this, this.getView());
        }
    }

    /**
     * Waits 800 ms before ending the refresh and clearing no-more-data; refreshLayout must not be
     * null.
     */
    protected void refreshResult() {
        refreshLayout.getLayout().postDelayed(new Runnable() {

            @Override
            public void run() {
                refreshLayout.finishRefresh();
                refreshLayout.resetNoMoreData();
            }
        }, 800);
    }

    protected void loadMoreResult(boolean lastPage) {
        if (refreshLayout == null) {
            return;
        }
        //lastPage=true 最后一页 false不是最后一页
        if (lastPage) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            refreshLayout.finishLoadMore();
        }
    }

    private void showNetWorkNoConnect() {
        if (loadService != null) {
            loadService.showCallback(TimeoutCallback.class);
        }
    }

    protected void showContent() {
        if (loadService != null) {
            loadService.showSuccess();
        }
    }

    protected void showLoading() {
        if (loadService != null) {
            loadService.showCallback(LoadingCallback.class);
        }
    }

    protected void showEmpty() {
        if (loadService != null) {
            loadService.showCallback(EmptyCallback.class);
        }
    }

    protected void showError() {
        if (loadService != null) {
            loadService.showCallback(ErrorCallback.class);
        }
    }

    protected void showLoginExpire() {
        if (loadService != null) {
            loadService.showCallback(LoginExpireCallback.class);
        }
    }

    protected void showNeedLogin() {
        if (loadService != null) {
            loadService.showCallback(NeedLoginCallback.class);
        }
    }

    /**
     * Any of the three login messages shows the expired page, calls alertLogin and shows the same
     * re-login toast; msg must not be null. Successes and other failures get no handling in this
     * class.
     */
    @Override
    public void onRequestDataFinished(boolean isSuccess, String response, int requestWhere, String msg) {
        if (msg.contains("登录失效") || msg.contains("需要登录") || msg.contains("需要重新登录")) {//登录失效
            showLoginExpire();
            alertLogin();
            ToastUtils.showShort("登录失效，请重新登录");
            return;
        }
        if (msg.contains("需要登录")) {
            return;
        }
    }

    /**
     * The static flag is shared by all BaseFragment instances. Once it is set, later calls send
     * nothing, and nothing in this class clears it.
     */
    public void alertLogin() {
        if (!isAlertLogin) {
            isAlertLogin = true;
            EventEmitter.sendEventToRn("nativeCallLogin", "调登录了");
        }
    }
}
