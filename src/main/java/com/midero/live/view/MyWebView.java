package com.midero.live.view;

import android.content.Context;
import android.webkit.WebView;

/**
 * A WebView for the class introduction's rich text; it grows to its content.
 */
public class MyWebView extends WebView {

    public MyWebView(Context context) {
        super(context);
        setVerticalScrollBarEnabled(false);
        getSettings().setJavaScriptEnabled(false);
    }
}
