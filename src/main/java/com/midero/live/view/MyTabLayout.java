/*
 * A horizontal LinearLayout with the horizontal scroll bar turned off, which is set up only when
 * built through the three-argument constructor.
 */
package com.midero.live.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class MyTabLayout extends LinearLayout {
    private Context context;

    public MyTabLayout(Context context) {
        super(context);
    }

    public MyTabLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MyTabLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Only this constructor calls init, so the other two leave the orientation and the context
        // field at their defaults.
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        setOrientation(HORIZONTAL);
        setHorizontalScrollBarEnabled(false);
    }


}
