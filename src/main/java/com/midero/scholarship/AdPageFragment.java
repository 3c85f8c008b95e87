/*
 * Shows a full-width advertisement image in a fragment whose views are injected from its content
 * layout. Taps on a separate click area go to the React Native side as an event, and the title
 * bar's back button pops the host activity.
 */
package com.midero.scholarship;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.valnevel.saas.R;
import cn.valnevel.saas.midero9.read.EventEmitter;

import com.blankj.utilcode.util.ScreenUtils;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.midero.base.activity.BaseFragment;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

@ContentView(R.layout.layout_test_ad)
public class AdPageFragment extends BaseFragment {
    @ViewInject(R.id.iv_ad)
    ImageView ivAd;

    @ViewInject(R.id.iv_click_area)
    ImageView iv_click_area;

    @ViewInject(R.id.title_bar_ad)
    TitleBar titleBar;

    /**
     * Factory that attaches the caller's bundle as arguments; nothing in this class reads them
     * back.
     */
    public static AdPageFragment getSupportFragment(Bundle bundle) {
        AdPageFragment fragment = new AdPageFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        // Sizes the image to the screen width and keeps a 750:3573 width-to-height ratio; on a
        // 1080-pixel-wide screen the height is 1080 * 3573 / 750 = 5145 after integer division.
        ViewGroup.LayoutParams layoutParams = ivAd.getLayoutParams();
        layoutParams.width = ScreenUtils.getScreenWidth();
        layoutParams.height = ScreenUtils.getScreenWidth() * 3573 / 750;
        ivAd.setImageResource(R.drawable.ad_bg);
        ivAd.setLayoutParams(layoutParams);
        iv_click_area.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the click area sends this event; taps elsewhere on the image do nothing.
                EventEmitter.sendEventToRn("goInviteFriendListener", "分享好友");
            }
        });

        titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View titleBar) {
                getActivity().onBackPressed();
            }

            @Override
            public void onTitleClick(View titleBar) {

            }

            @Override
            public void onRightClick(View titleBar) {

            }
        });
    }
}
