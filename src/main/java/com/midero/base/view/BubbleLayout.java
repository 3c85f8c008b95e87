/*
 * Gives a FrameLayout a fixed background built in code at construction: a light fill, a darker
 * border and rounded corners.
 */
package com.midero.base.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A hint bubble: its children on a rounded light background.
 */
public class BubbleLayout extends FrameLayout {

    public BubbleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        GradientDrawable shape = new GradientDrawable();
        shape.setColor(Color.parseColor("#FFF8E1"));
        // The stroke width of 2 is in raw pixels and is not scaled by density.
        shape.setStroke(2, Color.parseColor("#FFB300"));
        // The radius is 12 dp times density, so on a density-3 screen it is 36 px.
        shape.setCornerRadius(12 * getResources().getDisplayMetrics().density);
        setBackground(shape);
    }
}
