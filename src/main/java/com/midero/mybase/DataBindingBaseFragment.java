/*
 * Base for fragments whose layout is inflated through data binding and which receive HTTP results
 * through a shared callback. onCreateView inflates getLayout() into binding, then runs init, initC
 * and lazyLoad in that order. It also calls lazyLoad again from onVisible whenever
 * setUserVisibleHint reports the fragment as visible. A lazily created progress HUD is shown and
 * dismissed around requests. Any response text carrying one of the fixed login-expired phrases
 * passes null user info to saveUserInfoa, then calls needLogin and toasts the text.
 */
package com.midero.mybase;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.valnevel.saas.midero9.read.ReadReactModule;

import com.blankj.utilcode.util.ToastUtils;
import com.midero.base.utils.MyHttpRequestCallBack;
import com.kaopiz.kprogresshud.KProgressHUD;

import es.dmoral.toasty.Toasty;

public abstract class DataBindingBaseFragment<T extends ViewDataBinding> extends Fragment implements MyHttpRequestCallBack.HttpCallbackResult {

    protected T binding;
    private KProgressHUD kProgressHUD;
    private static final int FAST_CLICK_DELAY_TIME = 1000;  // 快速点击间隔
    /**
     * Static, so the fast-click window is shared by every fragment instance, not kept per
     * fragment.
     */
    private static long lastClickTime;// 上次点击的时间

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding must exist before init runs, since subclasses reach their views through it.
        binding = DataBindingUtil.inflate(inflater, getLayout(), container, false);

        init();
        initC(savedInstanceState);
        lazyLoad();
        return binding.getRoot();
    }

    public void initC(Bundle savedInstanceState) {

    }

    public abstract int getLayout();

    protected abstract void init();

    public void dismissHttpLoading() {
        if (kProgressHUD != null) {
            kProgressHUD.dismiss();
        }
    }

    /**
     * Each call records its own time. Example: calls at 5000 ms and 5600 ms, so the second returns
     * true (600 < 1000); a third call at 7000 ms returns false.
     */
    public static boolean isFastClick() {
        long time = System.currentTimeMillis();
        boolean flag = time - lastClickTime < FAST_CLICK_DELAY_TIME;
        lastClickTime = time;
        return flag;
    }

    public void showHttpLoading() {
        // getActivity() must be non-null here, so this may only be called while the fragment is
        // attached.
        if (!getActivity().isFinishing()) {
            // Built once and reused, so repeated calls show the same dialog and dismissHttpLoading
            // has one instance to close.
            if (kProgressHUD == null) {
                kProgressHUD = KProgressHUD.create(getActivity()).setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                        .setCancellable(true).setAnimationSpeed(1).setDimAmount(0.5f);
            }
            kProgressHUD.show();
        }
    }

    public int getStatusBarHeight() {
        int result = 0;
        //获取状态栏高度的资源id
        int resourceId = getActivity().getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            //根据资源ID获取响应的尺寸值
            result = getResources().getDimensionPixelSize(resourceId);
        }
        // Any lookup result below 15 px, including the 0 left when the resource id is not found,
        // is replaced by 40.
        if (result < 15) {
            result = 40;
        }
        return result;
    }

    @Override
    public void onRequestDataFinished(boolean isOk, String url, int type, String data) {
        // data must be non-null; isOk is not consulted, so failed and successful responses are
        // both checked for the phrases.
        if (data.contains("需要重新登录") || data.contains("登录失效") || data.contains("需要登录") || data.contains("您需要登录后使用该功能")) {
            ReadReactModule.saveUserInfoa(null, 25.0,getContext());
            needLogin();
            ToastUtils.showShort(""+data);
        }
    }
    public void needLogin(){

    }
    protected boolean isVisible;

    /**
     * 在这里实现Fragment数据的缓加载.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // This can be called before onCreateView, so lazyLoad may run while binding is still null.
        if(getUserVisibleHint()) {
            isVisible = true;
            onVisible();
        } else {
            isVisible = false;
            onInvisible();
        }
    }

    protected void onVisible(){
        lazyLoad();
    }

    protected void lazyLoad(){}

    protected void onInvisible(){}

    public void showToast(String text){
        Toasty.normal(getActivity(),text).show();
    }
}
