/*
 * Binds an ArticleDetail row by hosting an AgentWeb browser inside the holder's LinearLayout and
 * loading item.getContent() as a URL. On each bind the holder's previous AgentWeb WebView is torn
 * down before a new one is built, so a recycled holder never keeps two WebViews or the prior page.
 * The Activity given to the constructor is the AgentWeb host for every row. initWebView and
 * destroyWebView are public helpers for configuring or releasing a plain WebView.
 */
package com.midero.read.RadioFM.viewbinder;

import android.app.Activity;
import android.net.http.SslError;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import cn.valnevel.saas.R;

import com.midero.read.RadioFM.entity.ArticleDetail;
import com.just.agentweb.AgentWeb;

import me.drakeet.multitype.ItemViewBinder;

public class FMArticleWebViewBinder extends ItemViewBinder<ArticleDetail, FMArticleWebViewBinder.WebViewHolder> {

    /**
     * Held for the binder's whole life and passed to AgentWeb.with on each bind.
     */
    Activity activity;

    public FMArticleWebViewBinder(Activity activity) {
        this.activity = activity;
    }


    @NonNull
    @Override
    protected WebViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.layout_article_detail_webview, parent, false);
        return new WebViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull WebViewHolder holder, @NonNull ArticleDetail item) {
        // Null only on a holder's first bind. After that, the old WebView is destroyed and the
        // container is emptied, so the new AgentWeb becomes its only content.
        if (holder.agentWeb != null) {
            destroyWebView(holder.agentWeb.getWebCreator().getWebView());
            // destroyWebView removes only the WebView itself; this also clears anything else
            // AgentWeb added to the container.
            holder.layoutWebViewParent.removeAllViews();
        }
        // LayoutParams(-1, -1) means MATCH_PARENT for width and height, so the browser fills the
        // container; go() starts loading the content string as a URL.
        holder.agentWeb = AgentWeb.with(activity)//传入Activity or Fragment
                .setAgentWebParent(holder.layoutWebViewParent, new LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator()
                .createAgentWeb()
                .ready()
                .go(item.getContent());

    }


    /**
     * Applies the same settings as the content binder's helper, plus a WebViewClient that cancels
     * loads with certificate errors.
     */
    public void initWebView(final WebView mWebView) {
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
        // Setting this client replaces any WebViewClient set earlier on the same WebView.
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                //证书校验失败时中止加载
                handler.cancel();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }
        });
        mWebView.getSettings().setDomStorageEnabled(true);//打开本地缓存提供JS调用
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mWebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
    }

    private void loadURL(WebView mWebView, String url) {
        mWebView.loadUrl(url);
    }

    private void loadContentFill(WebView mWebView, String content) {
        mWebView.loadDataWithBaseURL(null, "<html><head><style>* {font-size:18px}{color:#212121;}img{max-width: 100%; width:auto; height: auto;}body{padding-left: 5px;padding-right: 5px;padding-bottom:10px}</style></head><body>" + content + "</body></html>", "text/html; charset=UTF-8", "utf-8", null);
    }


    /**
     * Used by onBindViewHolder on the outgoing AgentWeb WebView. The steps run in order: blank
     * page, clear history, detach, then destroy. The WebView's parent must be a ViewGroup.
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

        LinearLayout layoutWebViewParent;
        /**
         * Null until the first bind, then replaced with a fresh instance on every bind.
         */
        AgentWeb agentWeb;

        WebViewHolder(@NonNull View root) {
            super(root);
            // No WebView is created here; the container stays empty until the first bind builds
            // one.
            layoutWebViewParent = root.findViewById(R.id.layout_webview_parent);

        }

    }

}
