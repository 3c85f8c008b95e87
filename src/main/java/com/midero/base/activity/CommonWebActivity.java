/*
 * Shows one web page in a WebView under a title bar, taking the address and an optional title from
 * the launching Intent's "url" and "title" string extras. onCreate sets up the title bar, the
 * status bar styling and the WebView settings, and only then starts loading, so the page is
 * fetched with JavaScript and the layout options already in place.
 */
package com.midero.base.activity;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.webkit.WebSettings;

import cn.valnevel.saas.R;

import com.gyf.immersionbar.ImmersionBar;
import com.hjq.bar.TitleBar;
import com.midero.base.view.ProgressWebView;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

@ContentView(R.layout.activity_common_webview)
public class CommonWebActivity extends BaseActivity {

    @ViewInject(R.id.progress_view)
    ProgressWebView mWebView;
    @ViewInject(R.id.title_bar)
    TitleBar titleBar;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitleBar(titleBar);
        String url = getIntent().getStringExtra("url");
        String title = getIntent().getStringExtra("title");
        // A missing or empty title leaves whatever title initTitleBar set.
        if (!TextUtils.isEmpty(title)) {
            titleBar.setTitle(title);
        }
        ImmersionBar.with(this)
                .statusBarView(R.id.v_nav)
                .statusBarDarkFont(true)
                .init();
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setBlockNetworkImage(false);
        // setMixedContentMode exists only from API 21, hence the version guard; older versions
        // keep their default.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            mWebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        mWebView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        mWebView.getSettings().setLoadWithOverviewMode(true);
        try {
            mWebView.loadUrl(url);
        } catch (Exception e) {
            e.printStackTrace();
            // Rethrowing after logging means a load failure still ends onCreate with the
            // exception.
            throw e;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


}
