package com.midero.mybase;

import android.content.pm.PackageInfo;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import cn.valnevel.saas.MyActivityManger;

import com.blankj.utilcode.util.ToastUtils;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.midero.base.utils.MyHttpRequestCallBack;

import es.dmoral.toasty.Toasty;

import java.util.List;

/**
 * Base of the screens laid out by data binding: binds getLayout() as the content, takes the
 * screen's title, then calls init().
 * The activity counterpart of DataBindingBaseFragment.
 */
public abstract class DataBindingBaseActivity<B extends ViewDataBinding> extends AppCompatActivity implements MyHttpRequestCallBack.HttpCallbackResult {

    protected B binding;
    private KProgressHUD kProgressHUD;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyActivityManger.getInstance().pushOneActivity(this);
        binding = DataBindingUtil.setContentView(this, getLayout());
        // Screens read their extras in getActivityTitle, so it runs before init.
        setTitle(getActivityTitle());
        init();
    }

    protected abstract int getLayout();

    protected abstract void init();

    public abstract String getActivityTitle();

    public void showHttpLoading() {
        if (!isFinishing()) {
            if (kProgressHUD == null) {
                kProgressHUD = KProgressHUD.create(this).setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                        .setCancellable(true).setAnimationSpeed(1).setDimAmount(0.5f);
            }
            kProgressHUD.show();
        }
    }

    public void dismissHttpLoading() {
        if (kProgressHUD != null) {
            kProgressHUD.dismiss();
        }
    }

    public void showToast(String text) {
        Toasty.normal(this, text).show();
    }

    /** Whether WeChat is installed. */
    public boolean isWeixinAvilible() {
        List<PackageInfo> packages = getPackageManager().getInstalledPackages(0);
        for (PackageInfo info : packages) {
            if ("com.tencent.mm".equals(info.packageName)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onRequestDataFinished(boolean isOk, String result, int requestCode, String msg) {
        // As in BaseActivity, a failed request shows the server's message; each screen handles its
        // own results.
        if (!isOk && msg != null) {
            ToastUtils.showShort(msg);
        }
    }

    @Override
    protected void onDestroy() {
        dismissHttpLoading();
        MyActivityManger.getInstance().popOneActivity(this);
        super.onDestroy();
    }
}
