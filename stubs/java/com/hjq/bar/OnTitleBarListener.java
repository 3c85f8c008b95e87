// Stand-in for TitleBar (com.hjq.bar), not served: what a title bar's three parts report.
package com.hjq.bar;

import android.view.View;

public interface OnTitleBarListener {
    void onLeftClick(View v);

    void onTitleClick(View v);

    void onRightClick(View v);
}
