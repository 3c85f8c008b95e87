/*
 * Shows a dialog in the customDialog style whose root layout is forced to the screen's pixel size,
 * and applies ImmersionBar to it on behalf of the given activity. ImmersionBar is set up when the
 * dialog is built and torn down in dismiss, so each dialog instance pairs one init with one
 * destroy.
 */
package com.midero.live.view;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import cn.valnevel.saas.MainActivity;
import cn.valnevel.saas.R;

import com.gyf.immersionbar.ImmersionBar;
import com.hpplay.common.utils.ScreenUtil;

public class MainDialog extends Dialog {

    private Context mContext;
    private MainActivity mainActivity;
    private LinearLayout ll_father;

    public MainDialog(@NonNull Context context, MainActivity mainActivity) {
        super(context, R.style.customDialog);
        this.mContext = context;
        this.mainActivity = mainActivity;

        initView();
    }

    private void initView() {
        //加载自定义布局到Dialog
        View mView = LayoutInflater.from(mContext).inflate(R.layout.dialog_main, null);
        //将自定义布局设置到Dialog
        this.setContentView(mView);
        ll_father = mView.findViewById(R.id.ll_father);
        //获得屏幕宽高像素
        int screenWidth = ScreenUtil.getScreenWidth(mContext);
        int screenHeight = ScreenUtil.getScreenHeight(mContext);
        //将自定义布局的宽高和屏幕大小设置一致.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(screenWidth, screenHeight);
        ll_father.setLayoutParams(layoutParams);
        ImmersionBar.with(mainActivity, this).init();
    }
    @Override
    public void dismiss() {
        // The ImmersionBar state is removed before the dialog closes, matching the init in
        // initView.
        ImmersionBar.destroy(mainActivity, this);
        super.dismiss();
    }
}
