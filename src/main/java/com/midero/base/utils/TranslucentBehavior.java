/*
 * Fades in a toolbar's background as a TextView sibling in the same CoordinatorLayout moves down.
 */
package com.midero.base.utils;

import android.content.Context;
import android.graphics.Color;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.Toolbar;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

public class TranslucentBehavior extends CoordinatorLayout.Behavior<Toolbar> {
    private int mToolbarHeight;

    public TranslucentBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        mToolbarHeight =0;
    }
    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, Toolbar child, View dependency) {
        return dependency instanceof TextView;
    }
    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, Toolbar child, View dependency) {
        // The height is read lazily because layout hasn't happened at construction. Twice the
        // toolbar's bottom is the distance needed for a full fade.
        if (mToolbarHeight == 0) {
            mToolbarHeight = child.getBottom()*2;
        }
        // For example, a bottom of 100 gives 200, and a dependency at y 50 gives 0.25 and alpha
        // 63. From y 200 on, alpha stays 255 over the fixed RGB values.
        float percent = dependency.getY() / mToolbarHeight;
        if (percent >= 1) {
            percent = 1.0f;
        }
        int alpha = (int) (255 * percent);
        child.setBackgroundColor(Color.argb(alpha,15,144,246));
        return true;
    }
}
