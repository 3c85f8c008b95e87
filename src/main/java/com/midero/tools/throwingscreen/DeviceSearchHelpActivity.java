/*
 * Shows a help guide for connecting cast devices in a ProgressWebView under a title bar. onCreate
 * sets up the title bar through BaseActivity.initTitleBar, configures the web view, loads a fixed
 * help page and fits the status bar.
 */
package com.midero.tools.throwingscreen;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.webkit.WebSettings;

import cn.valnevel.saas.R;

import com.gyf.immersionbar.ImmersionBar;
import com.hjq.bar.TitleBar;
import com.midero.base.activity.BaseActivity;
import com.midero.base.view.ProgressWebView;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

/**
 * @packageName com.midero.tools.throwingscreen
 * @description 投屏设备连接帮助页
 */
@ContentView(R.layout.activity_device_search_help)
public class DeviceSearchHelpActivity extends BaseActivity {

    @ViewInject(R.id.title_bar_help)
    TitleBar title_bar_help;
    @ViewInject(R.id.help_progress_view)
    ProgressWebView progressWebView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitleBar(title_bar_help);

        // JavaScript is enabled and network images are not blocked, so the guide page can run its
        // scripts and show its pictures.
        progressWebView.getSettings().setJavaScriptEnabled(true);
        progressWebView.getSettings().setBlockNetworkImage(false);
        // The mixed-content setting exists only from Lollipop, so it is applied only on those API
        // levels.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            progressWebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        // Single-column layout with overview mode fits the page to the screen width.
        progressWebView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        progressWebView.getSettings().setLoadWithOverviewMode(true);

        // Any exception thrown while starting the load is ignored, and the screen stays open.
        try {
            progressWebView.loadUrl("http://cdn.hpplay.com.cn/h5/app/helpGuide.html");
        } catch (Exception ignored) {
        }

        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .titleBar(R.id.title_bar_help)
                .init();
    }

}
