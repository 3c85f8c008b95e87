/*
 * Binds an ArticleDetail row whose layout root is a BridgeWebView and hands all WebView work to a
 * host-supplied WebViewInterface. initWebView runs once for each created holder, and loadWebView
 * runs on every bind. The bound item itself is never read, so what the page shows is entirely up
 * to the interface. Public settings and teardown helpers are also provided for hosts to call from
 * their interface code.
 */
package com.midero.read.RadioFM.viewbinder;

import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import cn.valnevel.saas.R;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.midero.read.RadioFM.entity.ArticleDetail;

import me.drakeet.multitype.ItemViewBinder;

public class FMArticleContentViewBinder extends ItemViewBinder<ArticleDetail, FMArticleContentViewBinder.WebViewHolder> {


    /**
     * Optional; when null, create and bind only inflate the WebView and never configure or load
     * it.
     */
    WebViewInterface webViewInterface;

    /**
     * Set this before the adapter creates rows: holders created earlier never get initWebView,
     * although later binds still call loadWebView.
     */
    public void setWebViewListener(WebViewInterface webViewInterface) {
        this.webViewInterface = webViewInterface;
    }

    @NonNull
    @Override
    protected WebViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.layout_article_detail, parent, false);
        // The cast requires the layout's root element to be a BridgeWebView; any other root throws
        // ClassCastException here.
        BridgeWebView webView = (BridgeWebView) root;
        if (null != webViewInterface) {
            webViewInterface.initWebView(webView);
        }
        return new WebViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull WebViewHolder holder, @NonNull ArticleDetail item) {
        // Runs on every bind and rebind, so loadWebView may be called many times on the same
        // WebView.
        if (null != webViewInterface) {
            webViewInterface.loadWebView(holder.webView);
        }
    }

    /**
     * Helper a host can call from WebViewInterface.initWebView: it enables JavaScript and DOM
     * storage, turns off caching so each load fetches again, lays content out in a single column
     * with pinch zoom but no on-screen zoom buttons, and hides both scroll bars.
     */
    public void initWebView(final BridgeWebView mWebView) {
        mWebView.setVerticalScrollBarEnabled(false);
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setBlockNetworkImage(false);
        mWebView.getSettings().setDefaultTextEncodingName("UTF-8");
        mWebView.setWebChromeClient(new WebChromeClient() {
        });
        mWebView.getSettings().setSupportZoom(true);
        mWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        mWebView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        mWebView.getSettings().setLoadWithOverviewMode(true);
        mWebView.getSettings().setBuiltInZoomControls(true);
        mWebView.getSettings().setDisplayZoomControls(false);
        mWebView.setHorizontalScrollBarEnabled(false);
        mWebView.setVerticalScrollBarEnabled(false);
        mWebView.getSettings().setDomStorageEnabled(true);//打开本地缓存提供JS调用
        // setMixedContentMode exists only from API 21 (LOLLIPOP), hence the version guard.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mWebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

    }


    private void loadURL(BridgeWebView mWebView, String url) {
        mWebView.loadUrl(url);

        //这里创建通信，通信名称和网页端的名称对应才可以成功
        /**
         * js向原生发送消息
         */
        mWebView.registerHandler("btnActionFinish", new BridgeHandler() {

            @Override
            public void handler(String data, CallBackFunction function) {
                Log.d("my", data);
                function.onCallBack("阅读完成");
            }
        });

    }


    private void loadContentFill(WebView mWebView, String content) {
        mWebView.loadDataWithBaseURL(null, "<html><head><style>* {font-size:18px}{color:#212121;}img{max-width: 100%; width:auto; height: auto;}body{padding-left: 5px;padding-right: 5px;padding-bottom:10px}</style></head><body>" + content + "</body></html>", "text/html; charset=UTF-8", "utf-8", null);
    }


    /**
     * Blanks the page and clears history, then detaches the WebView from its parent before
     * destroy; the WebView must still sit in a ViewGroup when this is called.
     */
    public void destroyWebView(WebView mWebView) {
        if (mWebView != null) {
            mWebView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            mWebView.clearHistory();

            ((ViewGroup) mWebView.getParent()).removeView(mWebView);
            mWebView.destroy();
        }
    }


    static class WebViewHolder extends RecyclerView.ViewHolder {

        BridgeWebView webView;

        WebViewHolder(@NonNull View root) {
            super(root);
            // findViewById also checks the view itself, so this returns the root WebView when the
            // root carries this id.
            webView = root.findViewById(R.id.articleDetailWebView);
        }

    }


    /**
     * Callback pair: initWebView configures each newly created WebView once, and loadWebView fills
     * it on every bind.
     */
    public interface WebViewInterface {
        /**
         * 初始化
         */
        void initWebView(BridgeWebView webView);

        /**
         * 加载内容
         */
        void loadWebView(BridgeWebView webView);
    }
}
