// Stand-in for JsBridge (com.github.lzyzsd.jsbridge), not served: a WebView whose page calls the
// registered native handlers by name through window.WebViewJavascriptBridge.callHandler(name, data,
// callback); a handler's answer goes back to the page's callback.
package com.github.lzyzsd.jsbridge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class BridgeWebView extends WebView {
    private static final String BRIDGE_JS = "javascript:(function(){if(window.WebViewJavascriptBridge)return;"
            + "var cbs={},n=0;window.WebViewJavascriptBridge={callHandler:function(name,data,cb){var id='cb_'+(n++);"
            + "if(cb)cbs[id]=cb;NativeBridge.call(name,data==null?'':String(data),id);},"
            + "_answer:function(id,data){var cb=cbs[id];delete cbs[id];if(cb)cb(data);}};})()";

    private final Map<String, BridgeHandler> handlers = new HashMap<>();

    public BridgeWebView(Context context) {
        this(context, null);
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        // Pages reach handlers through this JavaScript interface, named NativeBridge, whereas
        // JsBridge passes messages through URLs that its web view client intercepts.
        addJavascriptInterface(this, "NativeBridge");
        setWebViewClient(new android.webkit.WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                view.loadUrl(BRIDGE_JS);
            }
        });
    }

    public void registerHandler(String handlerName, BridgeHandler handler) {
        if (handler != null) {
            handlers.put(handlerName, handler);
        }
    }

    /** Called by the page; runs the handler on the main thread. */
    @JavascriptInterface
    public void call(final String handlerName, final String data, final String callbackId) {
        post(() -> {
            BridgeHandler handler = handlers.get(handlerName);
            if (handler != null) {
                handler.handler(data, answer -> loadUrl("javascript:WebViewJavascriptBridge._answer("
                        + JSONObject.quote(callbackId) + "," + JSONObject.quote(answer == null ? "" : answer) + ")"));
            }
        });
    }
}
