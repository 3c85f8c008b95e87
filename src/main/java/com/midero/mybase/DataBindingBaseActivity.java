package com.midero.mybase;

import android.content.BroadcastReceiver;
import android.content.pm.PackageInfo;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import cn.valnevel.saas.MyActivityManger;
import cn.valnevel.saas.R;

import com.blankj.utilcode.util.ToastUtils;
import com.hjq.bar.TitleBar;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.midero.base.utils.CommonBackListener;
import com.midero.base.utils.MyHttpRequestCallBack;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the screens laid out by data binding: binds getLayout() as the content, under a title bar
 * when the screen has a title, then calls init().
 * The activity counterpart of DataBindingBaseFragment.
 */
public abstract class DataBindingBaseActivity<B extends ViewDataBinding> extends AppCompatActivity implements MyHttpRequestCallBack.HttpCallbackResult {

    protected B binding;
    private KProgressHUD kProgressHUD;
    /**
     * Receivers that the screen registered, let go when it is destroyed.
     */
    protected final List<BroadcastReceiver> broadcastReceivers = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyActivityManger.getInstance().pushOneActivity(this);
        binding = DataBindingUtil.inflate(getLayoutInflater(), getLayout(), null, false);
        // Screens read their extras in getActivityTitle, so it runs before init.
        String title = getActivityTitle();
        setTitle(title);
        if (title == null || binding.getRoot().findViewById(R.id.back) != null) {
            setContentView(binding.getRoot());
        } else {
            // The theme has no action bar: the title is shown in a bar above the screen, whose back
            // closes it. A screen without a title, or with its own back, has its own bar.
            LinearLayout column = new LinearLayout(this);
            column.setOrientation(LinearLayout.VERTICAL);
            column.addView(new TitleBar(this).setTitle(title).setOnTitleBarListener(new CommonBackListener(this)),
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            column.addView(binding.getRoot(), new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
            // A screen drawn under the status bar sizes its spacer to it (ImmersionBar); the spacer
            // stays on top, the bar under it.
            for (int id : new int[]{R.id.v_nav, R.id.sp_nav, R.id.nav_view, R.id.title_root}) {
                View spacer = binding.getRoot().findViewById(id);
                if (spacer != null) {
                    ((ViewGroup) spacer.getParent()).removeView(spacer);
                    column.addView(spacer, 0);
                    break;
                }
            }
            setContentView(column);
        }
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
        for (BroadcastReceiver receiver : broadcastReceivers) {
            unregisterReceiver(receiver);
        }
        dismissHttpLoading();
        MyActivityManger.getInstance().popOneActivity(this);
        super.onDestroy();
    }
}
