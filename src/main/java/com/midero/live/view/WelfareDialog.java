/*
 * Shows a bottom popup listing the course's textbook perks with a total item count and total
 * price. It reuses the instructions layout, shows its tip view, and fills the list and totals once
 * in the constructor from the list passed in.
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

import com.midero.live.adapter.WelfareAdapter;
import com.midero.live.bean.MaterialBean;

import java.util.List;

public class WelfareDialog extends PopupWindow {
    private final DialogInstructionsBinding bind;
    private final TranslateAnimation animation;
    List<MaterialBean> data;

    public WelfareDialog(@NonNull Context context, List<MaterialBean> data) {
        super(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.data = data;
        // 设置背景色
        setBackgroundDrawable(new BitmapDrawable());
        // 这里的true表示选中外部可以取消（屏幕外部点击）
        setFocusable(true);
        setOutsideTouchable(true);


        animation = new TranslateAnimation(
                Animation.RELATIVE_TO_PARENT, 0.0f,
                Animation.RELATIVE_TO_PARENT, 0.0f,
                Animation.RELATIVE_TO_PARENT, 1.0f,
                Animation.RELATIVE_TO_PARENT, 0.0f
        );
        animation.setInterpolator(new AccelerateInterpolator());
        animation.setDuration(200);

        // Same layout as InstructionsDialog; the tip view is made visible here.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_instructions, null);
        bind = DataBindingUtil.bind(view);
        bind.tip.setVisibility(View.VISIBLE);
        bind.cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        bind.title.setText("教材福利");
        WelfareAdapter a = new WelfareAdapter(data);
        bind.list.setAdapter(a);
        // Each item adds its quantity to count and its unit price times its quantity to price, in
        // hundredths of a yuan.
        int count = 0;
        int price = 0;
        for (MaterialBean datum : data) {
            count = count + datum.getNum();

            // Example: items priced 1500 with quantity 2 and 800 with quantity 1 give count 3 and
            // price 3800, shown as ¥ 38.0.
            price = price + datum.getTeachingMaterialPrice() * datum.getNum();

        }
        bind.count.setText("共" + count + "件，共计: ");
        // Dividing by 100.0 gives a double, so whole amounts print with one decimal, as in 38.0.
        bind.price.setText(" ¥ " + price / 100.0);
        setContentView(view);
    }


    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
    }
}
