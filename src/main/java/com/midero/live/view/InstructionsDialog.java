/*
 * Shows a bottom popup that lists either course services or course activities under a matching
 * title. The constructor inflates the layout, wires the cancel button to dismiss, and builds a
 * slide-up animation; one of the two setters then fills the list, and showAtLocation plays the
 * animation each time the popup opens.
 */
package com.midero.live.view;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.BitmapDrawable;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.PopupWindow;

import cn.valnevel.saas.R;
import cn.valnevel.saas.databinding.DialogInstructionsBinding;

import com.midero.live.adapter.ClassServiceAdapter;
import com.midero.live.bean.ClassDetailBean;

import java.util.ArrayList;
import java.util.List;

public class InstructionsDialog extends PopupWindow {
    private final DialogInstructionsBinding bind;
    private final TranslateAnimation animation;
    /**
     * Only setServiceData assigns this field, filling it with a fresh copy of the given list so
     * that later changes to the caller's list do not reach the adapter.
     */
    List<ClassDetailBean.ActivityDTOSBean> data;

    public void setServiceData(List<ClassDetailBean.ServiceDTOSBean> data) {
        this.data = new ArrayList<>();
        this.data.addAll(data);
        bind.title.setText("课程服务");
        ClassServiceAdapter r = new ClassServiceAdapter(this.data);
        bind.list.setAdapter(r);
    }

    /**
     * Unlike setServiceData, this hands the caller's list straight to the adapter and leaves the
     * data field as it was.
     */
    public void setData(List<ClassDetailBean.ActivityDTOSBean> data) {
        bind.title.setText("课程活动");
        ClassServiceAdapter r = new ClassServiceAdapter(data);
        bind.list.setAdapter(r);
    }

    public InstructionsDialog(@NonNull Context context) {
        super(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // 设置背景色
        setBackgroundDrawable(new BitmapDrawable());
        // 这里的true表示选中外部可以取消（屏幕外部点击）
        setFocusable(true);
        setOutsideTouchable(true);


        // Y moves from 1.0 to 0.0 of the parent's height, so the content starts one full parent
        // height below its place and slides up, while X stays fixed.
        animation = new TranslateAnimation(
                Animation.RELATIVE_TO_PARENT, 0.0f,
                Animation.RELATIVE_TO_PARENT, 0.0f,
                Animation.RELATIVE_TO_PARENT, 1.0f,
                Animation.RELATIVE_TO_PARENT, 0.0f
        );
        animation.setInterpolator(new AccelerateInterpolator());
        animation.setDuration(200);

        // With a null root the XML root's layout params are not applied; the popup's size comes
        // from the MATCH_PARENT by WRAP_CONTENT values given to super.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_instructions, null);
        bind = DataBindingUtil.bind(view);
        bind.cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });


        setContentView(view);

    }


    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        // The animation starts after super has attached the content view, so it plays on every
        // show and not just the first.
        getContentView().startAnimation(animation);
    }
}
