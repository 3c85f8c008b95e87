/*
 * Shows one article as a web page at the top of a list, with its comments beneath, and handles
 * liking, commenting, sharing and reporting that reading is finished. onCreate reads the intent
 * extras, builds the page URL and posts the tag-38 request. onRequestDataFinished dispatches each
 * response by its tag, and the tag-38 result rebuilds the list through initRecycleView. The web
 * page calls the "btnActionFinish" bridge handler, which checks the time elapsed since onCreate
 * and then submits completion (tag 53), either directly or after a dialog; a successful submission
 * reloads the list and opens the share page. A successful like posts a LikeEvent, and a
 * CommentSuccessEvent raises the comment count and reloads.
 */
package com.midero.read.RadioFM;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.valnevel.saas.R;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.hjq.bar.TitleBar;
import com.midero.base.activity.BaseActivity;
import com.midero.base.utils.HttpUtils;
import com.midero.base.utils.MyHttpRequestCallBack;
import com.midero.read.RadioFM.entity.ArticleComment;
import com.midero.read.RadioFM.entity.ArticleDetail;
import com.midero.read.RadioFM.entity.ArticleFinish;
import com.midero.read.RadioFM.entity.Comment;
import com.midero.read.RadioFM.utils.ShareUtils;
import com.midero.read.RadioFM.viewbinder.FMArticleCommentItemViewBinder;
import com.midero.read.RadioFM.viewbinder.FMArticleContentViewBinder;
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadSir;

import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.xutils.http.RequestParams;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

@ContentView(R.layout.activity_article_detail)
public class ArticleDetailActivity extends BaseActivity {
    @ViewInject(R.id.title_bar_article_detail)
    TitleBar titleBar;
    @ViewInject(R.id.layout_article_detail_content)
    RelativeLayout layout_article_detail_content;
    @ViewInject(R.id.recycle_view_article_detail_comment)
    RecyclerView recyclerViewComment;
    @ViewInject(R.id.tv_article_detail_collect_count)
    TextView tvLikeNumber;
    @ViewInject(R.id.tv_article_detail_comment_count)
    TextView tvCommentNumber;
    @ViewInject(R.id.iv_is_like)
    ImageView ivLike;

    /**
     * Built in onCreate only when an article id is present; the web view, the share sheet and the
     * share page all use it.
     */
    private String url = "";

    int id = 0;
    int likeNumber = 0;
    int commentNumber = 0;
    /**
     * Wall-clock milliseconds at onCreate, the base for both getReadTime and the elapsed time
     * passed to the share page.
     */
    long beginReadTime = 0;
    String title = "";
    String intro = "";
    String imgUrl = "";
    int articleSetId = 0;

    /**
     * Created lazily on the first tag-38 response and then reused, so later reloads keep the same
     * content item.
     */
    ArticleDetail dataBean = null;
    boolean isLike = false;

    MultiTypeAdapter adapter = null;
    /**
     * Set by the bridge handler from the page's JSON; submitArticleFinished and toSharePage read
     * their ids and user name from it.
     */
    ArticleFinish articleFinish = null;
    /**
     * Captured when the content binder hands over its web view, so onDestroy can tear it down.
     */
    BridgeWebView webViewRef = null;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.initTitleBar(titleBar);
        // LoadSir wraps the content layout; a reload issues the article request again with the
        // current id field.
        loadService = LoadSir.getDefault().register(layout_article_detail_content, new Callback.OnReloadListener() {

            @Override
            public void onReload(View v) {
                getCommentById(id);
            }
        });

        beginReadTime = System.currentTimeMillis();
        // Registered here and unregistered in onDestroy, so events reach this screen only while it
        // exists.
        EventBus.getDefault().register(this);
        // Missing extras default to 0, and an id of 0 skips building the page URL below.
        id = getIntent().getIntExtra("articleId", 0);
        likeNumber = getIntent().getIntExtra("likeNumber", 0);
        commentNumber = getIntent().getIntExtra("commentNumber", 0);
        // Concatenating with "" passes a String, because setText(int) would treat the number as a
        // resource id.
        tvLikeNumber.setText(likeNumber + "");
        tvCommentNumber.setText(commentNumber + "");
        intro = getIntent().getStringExtra("intro");
        title = getIntent().getStringExtra("title");
        imgUrl = getIntent().getStringExtra("imgurl");
        articleSetId = getIntent().getIntExtra("setid", 0);

        titleBar.setTitle(title);

        if (id != 0) {
            String uid = SPUtils.getInstance().getString("uid");
            // The user id comes from SharedPreferences under "uid". For example, id 12, uid "u7"
            // and set 3 give a query of articleId=12&userId=u7&articleSetId=3.
            url = "https://app.reader.example/article/h5/index.do?articleId=" + id + "&userId=" + uid + "&articleSetId=" + articleSetId;
            Log.d("debug", "文章详情：" + url);
        }
        // The request is sent even when id is 0.
        getCommentById(id);
    }

    /**
     * Posts the article id; tag 38 routes the response to the matching case in
     * onRequestDataFinished.
     */
    private void getCommentById(int id) {
        RequestParams requestParams = HttpUtils.getDefaultRequestParams("https://app.reader.example/article/mobile/getArticle");
        requestParams.addBodyParameter("articleId", id + "");
        HttpUtils.post(requestParams, new MyHttpRequestCallBack(this, 38));
    }
    @Override
    public void onRequestDataFinished(boolean successful, String result, int code, String msg) {
        super.onRequestDataFinished(successful, result, code, msg);
        switch (code) {
            case 38:
                // The body is parsed whatever the successful flag says; a null parse result leaves
                // the screen unchanged.
                ArticleComment articleComment = JSON.parseObject(result, ArticleComment.class);
                if (articleComment != null) {
                    List<Comment> comments = articleComment.getComments();
                    if (dataBean == null) {
                        dataBean = new ArticleDetail();
                        // The content item carries the page URL, which the content binder's web
                        // view loads.
                        dataBean.setContent(url);
                    }
                    isLike = articleComment.isIsLike();
                    // Only a true value changes the icon; false never switches it back.
                    if (isLike) {
                        ivLike.setImageResource(R.drawable.liked);
                    }
                    // An empty list is passed as null, so no Comment binder is registered and only
                    // the article item is shown.
                    if (comments != null && comments.size() > 0) {
                        initRecycleView(comments, dataBean);
                    } else {
                        initRecycleView(null, dataBean);
                    }
                }
                break;
            case 34:
                dataBean = JSON.parseObject(result, ArticleDetail.class);
                if (dataBean != null) {
                    titleBar.setTitle(dataBean.getTitle());
                    getCommentById(1);
                }
                break;
            case 48:
                // The like count and icon are updated locally rather than reloaded, and the
                // LikeEvent lets listening screens such as the compilation list refresh.
                if (successful) {
                    isLike = true;
                    ivLike.setImageResource(R.drawable.liked);
                    likeNumber++;
                    tvLikeNumber.setText(likeNumber+"");
                    EventBus.getDefault().post(new LikeEvent(true));
                } else {
                    ToastUtils.showShort("点赞失败,请稍后重试！");
                }
                break;
            case 53:
                // After completion is recorded, the list is reloaded and the share page opened.
                if (successful) {
                    getCommentById(id);
                    toSharePage();
                }
                break;
        }
    }

    /**
     * Reached only after the bridge handler has set articleFinish. The time extra is elapsed
     * milliseconds; a start of 1,000,000 and a current time of 1,150,000 give 150,000.
     */
    private void toSharePage() {
        Intent it = new Intent(this, SharePageActivity.class);
        it.putExtra("time", System.currentTimeMillis() - beginReadTime);
        it.putExtra("url", url);
        it.putExtra("name", articleFinish.getUserName());
        it.putExtra("title", title);
        it.putExtra("intro", intro);
        it.putExtra("imgurl", imgUrl);
        startActivity(it);
    }

    @Event(value = {R.id.layout_collect, R.id.layout_comment, R.id.layout_share})
    private void layoutClick(View view) {
        switch (view.getId()) {
            case R.id.layout_collect:
                // isLike comes from the server (tag 38) or from a successful like (tag 48), which
                // keeps a second like request from being sent.
                if (isLike) {
                    ToastUtils.showShort("您已点赞！");
                } else {
                    addLike(id);
                }
                break;
            case R.id.layout_comment:
                Intent intent = new Intent(ArticleDetailActivity.this, ArticleCommentActivity.class);
                intent.putExtra("articleId", id);
                startActivity(intent);
                break;
            case R.id.layout_share:
                // Sharing needs the loaded content item and a non-empty title and intro from the
                // intent extras.
                if (dataBean == null || TextUtils.isEmpty(title) || TextUtils.isEmpty(intro)) {
                    ToastUtils.showShort("文章信息获取失败");
                    return;
                }
                ShareUtils.showShare(ArticleDetailActivity.this, title, intro, url, imgUrl);
                break;
        }
    }

    private void addLike(int id) {
        RequestParams requestParams = HttpUtils.getDefaultRequestParams("https://app.reader.example/article/mobile/giveALike");
        requestParams.addBodyParameter("articleId", id + "");
        HttpUtils.post(requestParams, new MyHttpRequestCallBack(this, 48));
    }
    /**
     * Sends plain text through the system chooser, with name as the chooser title.
     */
    public static void shareText(Context context, String content, String name) {
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_TEXT, content);
        context.startActivity(Intent.createChooser(shareIntent, name));
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventComment(CommentSuccessEvent result) {
        if (result != null && result.getResult() ) {
            commentNumber ++;
            tvCommentNumber.setText(commentNumber+"");
            getCommentById(id);
        }
    }
    @Override
    protected void onDestroy() {
        // The web view is null if the list was never built, which destroyWebView tolerates.
        destroyWebView(webViewRef);
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
    /**
     * Every call creates a new adapter and binder, so each reload replaces the whole list,
     * including the web view item.
     */
    private void initRecycleView(List<Comment> comments, ArticleDetail articleDetail) {
        adapter = new MultiTypeAdapter();
        FMArticleContentViewBinder fmArticleContentViewBinder = new FMArticleContentViewBinder();
        fmArticleContentViewBinder.setWebViewListener(new FMArticleContentViewBinder.WebViewInterface() {
            @Override
            public void initWebView(BridgeWebView webView) {
                // Kept so onDestroy can destroy whichever web view was handed over most recently.
                webViewRef = webView;
                webView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                webView.setVerticalScrollBarEnabled(false);
                // JavaScript must be on for the page and its bridge calls to work.
                webView.getSettings().setJavaScriptEnabled(true);
                webView.getSettings().setBlockNetworkImage(false);
                webView.getSettings().setDefaultTextEncodingName("UTF-8");
                webView.setWebChromeClient(new WebChromeClient() {
                });
                webView.getSettings().setSupportZoom(true);
                // LOAD_NO_CACHE makes every load fetch the page from the network.
                webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
                webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
                webView.getSettings().setLoadWithOverviewMode(true);
                webView.getSettings().setBuiltInZoomControls(true);
                webView.getSettings().setDisplayZoomControls(false);
                webView.setHorizontalScrollBarEnabled(false);
                webView.setVerticalScrollBarEnabled(false);
                webView.getSettings().setDomStorageEnabled(true);

                // setMixedContentMode exists from API 21; compatibility mode lets an https page
                // load some http content.
                if(Build.VERSION.SDK_INT>=21){
                    webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
                }

            }

            @Override
            public void loadWebView(BridgeWebView webView) {
                webView.loadUrl(url);
                // The page calls this handler with JSON describing the finished article.
                webView.registerHandler("btnActionFinish", new BridgeHandler() {
                    @Override
                    public void handler(String data, CallBackFunction function) {
                        articleFinish = JSON.parseObject(data, ArticleFinish.class);
                        if (articleFinish != null) {
                            // An article already marked complete is not submitted again.
                            boolean isComplete = articleFinish.isIsComplete();
                            if (!isComplete) {
                                // More than two minutes of reading submits at once; a shorter read
                                // asks the user first.
                                boolean b = getReadTime();
                                if (b) {
                                    submitArticleFinished();
                                } else {
                                    showDialog();
                                }
                            }
                        }
                        // The page receives this reply whether or not anything was submitted.
                        function.onCallBack("阅读完成");
                    }
                });
            }
        });
        // Comment's binder is registered only when comments are added, matching the items below.
        adapter.register(ArticleDetail.class, fmArticleContentViewBinder);
        if (comments != null) {
            adapter.register(Comment.class, new FMArticleCommentItemViewBinder());
        }

        recyclerViewComment.setLayoutManager(new LinearLayoutManager(this));
        recyclerViewComment.setAdapter(adapter);
        Items items = new Items();
        // The article item always comes first, with any comments after it.
        items.add(articleDetail);
        if (comments != null) {
            items.addAll(comments);
        }

        adapter.setItems(items);
        adapter.notifyDataSetChanged();
        // The loading layer gives way to the content 2000 ms after the list is set, whatever the
        // web view's progress.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                showContent();
            }
        }, 2000);
    }

    /**
     * Confirming submits completion anyway; cancelling only closes the dialog.
     */
    private void showDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("您的阅读时长较短，是否完成阅读");
        // Add the buttons
        builder.setPositiveButton("确定", (dialog, id) -> submitArticleFinished());
        builder.setNegativeButton("取消", (dialog, id) -> dialog.cancel());

        builder.show();
    }

    /**
     * Sends the article and user ids that the page reported, not the activity's own id; tag 53
     * leads to the share page on success.
     */
    private void submitArticleFinished(){
        RequestParams requestParams = HttpUtils.getDefaultRequestParams("https://app.reader.example/article/mobile/completeRead");
        requestParams.addBodyParameter("articleId", articleFinish.getArticleId()+"");
        requestParams.addBodyParameter("userId", articleFinish.getUserId()+"");
        HttpUtils.post(requestParams, new MyHttpRequestCallBack(this, 53));
    }

    /**
     * The limit is strictly more than 120,000 ms: 90,000 returns false (dialog), and 150,000
     * returns true.
     */
    private boolean getReadTime() {
        // Reading counts as long enough after two minutes
        long endReadTime = 1000 * 60 *2;
        long currentTime = System.currentTimeMillis();
        long timeDiff = currentTime - beginReadTime;
        if (timeDiff > endReadTime) {
            return true;
        }
        return false;
    }


    /**
     * Blanks the page and clears history, then detaches the view from its parent before destroy.
     */
    public void destroyWebView(WebView webView) {
        if (webView != null) {
            webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            webView.clearHistory();
            ((ViewGroup) webView.getParent()).removeView(webView);
            webView.destroy();
        }
    }

}
