// Stand-in for AgentWeb 4.x (com.just.agentweb), not served: hands out the WebView that an AgentWeb built.
package com.just.agentweb;

import android.webkit.WebView;

public interface WebCreator {
    WebView getWebView();
}
