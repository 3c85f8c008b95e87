/*
 * A ProgressBar that takes its look from the platform's horizontal style attribute.
 */
package com.midero.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * A horizontal progress bar.
 */
public class HorizontalProgressBar extends ProgressBar {

    public HorizontalProgressBar(Context context, AttributeSet attrs) {
        // Passing the style as defStyleAttr draws a bar instead of the default spinner.
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
    }
}
