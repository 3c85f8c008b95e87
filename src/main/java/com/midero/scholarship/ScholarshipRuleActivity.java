/*
 * Shows the scholarship rules as a web page in a web view with a progress bar, and the title bar's
 * left button closes the screen.
 */
package com.midero.scholarship;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import cn.valnevel.saas.R;

import com.gyf.immersionbar.ImmersionBar;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.midero.base.activity.BaseActivity;
import com.midero.base.view.ProgressWebView;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

@ContentView(R.layout.activity_scholar_ship_rule)
public class ScholarshipRuleActivity extends BaseActivity {


    @ViewInject(R.id.title_bar_rule)
    TitleBar title_bar_rule;

    @ViewInject(R.id.progress_view)
    ProgressWebView progress_view;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Only the left title action does anything; title and right clicks are ignored.
        title_bar_rule.setOnTitleBarListener(new OnTitleBarListener() {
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

        initView(progress_view);

        // Sets dark status bar text, with the sp_nav view used for the status bar area.
        ImmersionBar.with(this).statusBarView(R.id.sp_nav).statusBarDarkFont(true).init();

    }

    private void initView(ProgressWebView progress_view) {
        // The rules page address is fixed, and no parameters are passed to it.
        progress_view.loadUrl("https://app.example/jw/h5/scholarshipRules.do");
    }
}
