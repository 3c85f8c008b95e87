// Stand-in for TitleBar (com.hjq.bar), not served: a bar with a back part on the left, the title in the
// middle and an optional right part; each calls the OnTitleBarListener. The title and the right part's
// word may come from the layout (app:title, app:rightTitle).
package com.hjq.bar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import cn.valnevel.saas.R;

/**
 * Lays three TextViews into a FrameLayout, each as tall as the bar, with 12dp padding; clicks
 * reach the listener only once one is set, and the minimum height is four paddings, 48dp.
 */
public class TitleBar extends FrameLayout {
    private final TextView leftView;
    private final TextView titleView;
    private final TextView rightView;
    private OnTitleBarListener listener;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        leftView = part(Gravity.START | Gravity.CENTER_VERTICAL, padding);
        leftView.setText("返回");
        titleView = part(Gravity.CENTER, padding);
        titleView.setTextSize(17);
        rightView = part(Gravity.END | Gravity.CENTER_VERTICAL, padding);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TitleBar);
            titleView.setText(a.getText(R.styleable.TitleBar_title));
            rightView.setText(a.getText(R.styleable.TitleBar_rightTitle));
            a.recycle();
        }
        leftView.setOnClickListener(v -> { if (listener != null) listener.onLeftClick(v); });
        titleView.setOnClickListener(v -> { if (listener != null) listener.onTitleClick(v); });
        rightView.setOnClickListener(v -> { if (listener != null) listener.onRightClick(v); });
        setMinimumHeight(padding * 4);
    }

    private TextView part(int gravity, int padding) {
        TextView view = new TextView(getContext());
        view.setGravity(Gravity.CENTER);
        view.setPadding(padding, padding, padding, padding);
        addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, gravity));
        return view;
    }

    public TitleBar setOnTitleBarListener(OnTitleBarListener listener) {
        this.listener = listener;
        return this;
    }

    public TitleBar setTitle(CharSequence title) {
        titleView.setText(title);
        return this;
    }

    public TitleBar setRightTitle(CharSequence title) {
        rightView.setText(title);
        return this;
    }

    public TitleBar setRightIcon(Drawable drawable) {
        rightView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        return this;
    }
}
