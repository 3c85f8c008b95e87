/*
 * Backs the JS component RCTNativeWebView with a WebView that has JavaScript and DOM storage
 * turned on; each value of the url prop is loaded into it.
 */
package cn.valnevel.saas.webview;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.facebook.react.uimanager.SimpleViewManager;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.annotations.ReactProp;

/**
 * A web page JS embeds (prop url).
 */
public class ReactWebViewManager extends SimpleViewManager<WebView> {

    @Override
    public String getName() {
        return "RCTNativeWebView";
    }

    @Override
    protected WebView createViewInstance(ThemedReactContext reactContext) {
        WebView webView = new WebView(reactContext);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // Setting a plain WebViewClient keeps link navigation inside this view instead of handing
        // it to an outside browser.
        webView.setWebViewClient(new WebViewClient());
        return webView;
    }

    @ReactProp(name = "url")
    public void setUrl(WebView view, String url) {
        // Each new url prop starts a fresh load in the same view.
        view.loadUrl(url);
    }
}
