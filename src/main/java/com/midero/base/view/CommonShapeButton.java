/*
 * Styles a TextView in code as a button: a solid fill with 20 dp rounded corners, white centered
 * text, and padding wider at the sides.
 */
package com.midero.base.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/**
 * A text button on a rounded filled shape.
 */
public class CommonShapeButton extends TextView {

    public CommonShapeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        GradientDrawable shape = new GradientDrawable();
        shape.setColor(Color.parseColor("#297CF1"));
        shape.setCornerRadius(20 * getResources().getDisplayMetrics().density);
        setBackground(shape);
        setTextColor(Color.WHITE);
        setGravity(Gravity.CENTER);
        // 10 dp is converted to pixels and truncated. At density 2.625 this gives 26.25, which
        // becomes 26 px.
        int padding = (int) (10 * getResources().getDisplayMetrics().density);
        // Horizontal padding is twice the vertical, so at that density the sides get 52 px and the
        // top and bottom 26 px.
        setPadding(padding * 2, padding, padding * 2, padding);
    }
}
