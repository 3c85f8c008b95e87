/*
 * Shows one article set as a header item followed by a paged list of articles, with
 * pull-to-refresh and load-more. Requests go through getListData, which posts the set id, page and
 * page size under tag 36. onRequestDataFinished then replaces or extends articleArrayList and
 * finishes the matching indicator. The fields currentPage, isRefresh and isLoadMore are shared
 * between the refresh listener and the response handler, and they tell that handler how to treat
 * each page. Comment and like events from the detail screen reload the list from page 1.
 */
package com.midero.read.RadioFM;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import cn.valnevel.saas.R;

import com.alibaba.fastjson.JSON;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.midero.base.activity.BaseActivity;
import com.midero.base.utils.HttpUtils;
import com.midero.base.utils.MyHttpRequestCallBack;
import com.midero.read.RadioFM.entity.Article;
import com.midero.read.RadioFM.entity.ArticleList;
import com.midero.read.RadioFM.entity.CompilationBanner;
import com.midero.read.RadioFM.entity.FMMain;
import com.midero.read.RadioFM.utils.ShareUtils;
import com.midero.read.RadioFM.viewbinder.FMCompilationInnerCollectionViewBinder;
import com.midero.read.RadioFM.viewbinder.FMCompilationInnerItemViewBinder;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.xutils.http.RequestParams;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

@ContentView(R.layout.activity_fm_compilation)
public class FMCompilationActivity extends BaseActivity {

    /**
     * Comes from the "data" intent extra; it is always the first list item, and its image is used
     * when sharing.
     */
    FMMain.PageModuleDTOListBean pageModuleDTOListBean = null;
    @ViewInject(R.id.title_bar_fm_comp)
    TitleBar titleBar;
    @ViewInject(R.id.recycle_view)
    RecyclerView recyclerView;

    int id = 0;
    /**
     * Pages are 1-based; page 1 means a fresh list.
     */
    int currentPage = 1;
    int totalPage = 0;
    /**
     * Sent as the request size and compared with each page's length to decide whether more pages
     * exist.
     */
    int onePageSize = 20;
    boolean isRefresh = false;
    boolean isLoadMore = false;
    CompilationBanner compilationBanner = null;
    /**
     * Accumulates articles across pages and is cleared when a page-1 response arrives.
     */
    List<Article> articleArrayList = new ArrayList<>();

    MultiTypeAdapter adapter = null;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        pageModuleDTOListBean = (FMMain.PageModuleDTOListBean) getIntent().getSerializableExtra("data");
        String title = getIntent().getStringExtra("title");
        String intro = getIntent().getStringExtra("intro");
        String url = getIntent().getStringExtra("url");
        titleBar.setTitle(title);
        titleBar.setRightTitle("分享");
        titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                finish();
            }

            @Override
            public void onTitleClick(View v) {

            }

            @Override
            public void onRightClick(View v) {
                // Shares the title, intro and URL from the intent together with the header's
                // image.
                ShareUtils.showShare(FMCompilationActivity.this, title, intro, url, pageModuleDTOListBean.getImgUrl());
            }
        });
        id = getIntent().getIntExtra("id", 0);
        getListData(id, 1);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The flags tell the response handler to finish the load-more indicator rather
                // than the refresh one.
                isLoadMore = true;
                isRefresh = false;
                // The page number is advanced before the request. A failed load-more steps it
                // back.
                currentPage += 1;
                getListData(id, currentPage);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                isRefresh = true;
                isLoadMore = false;
                currentPage = 1;
                getListData(id, currentPage);
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventComment(CommentSuccessEvent result) {
        if (result != null && result.getResult() ) {
            // Page 1 sets isRefresh, so the list is replaced rather than appended to.
            getListData(id, 1);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventAddLike(LikeEvent result) {
        if (result != null && result.getResult() ) {
            getListData(id, 1);
        }
    }
    private void getListData(int articleSetId, int currentPage) {
        // isRefresh is derived from the page number, overriding whatever the caller set;
        // getListData(id, 3) leaves currentPage 3 and isRefresh false.
        if (currentPage == 1) {
            isRefresh =  true;
        } else {
            isRefresh = false;
        }
        this.currentPage = currentPage;
        RequestParams requestParams = HttpUtils.getDefaultRequestParams("https://app.reader.example/article/mobile/getArticleListBySet");
        requestParams.addBodyParameter("articleSetId", articleSetId+"");
        requestParams.addBodyParameter("current", currentPage+"");
        requestParams.addBodyParameter("size", onePageSize+"");
        HttpUtils.post(requestParams, new MyHttpRequestCallBack(this, 36));
    }

    /**
     * Tag 35 routes the response to the banner case, which stores it and reloads page 1.
     */
    private void getBannerData(String url) {
        RequestParams requestParams = HttpUtils.getDefaultRequestParams(url);
        HttpUtils.post(requestParams, new MyHttpRequestCallBack(this, 35));
    }

    @Override
    public void onRequestDataFinished(boolean successful, String result, int code, String msg) {
        super.onRequestDataFinished(successful, result, code, msg);
        switch (code) {
            case 36:
                if (successful) {
                    showContent();
                    ArticleList articleList = JSON.parseObject(result, ArticleList.class);
                    if (articleList != null) {
                        // A page-1 response clears the old items first, so refreshes do not
                        // duplicate articles.
                        if (isRefresh) {
                            articleArrayList.clear();
                        }
                        List<Article> articles = articleList.getPageData();
                        if (articles != null && articles.size() > 0 ) {
                            articleArrayList.addAll(articles);
                            initRecycleView(articleArrayList, compilationBanner);
                            if (isRefresh) {
                                refreshResult();
                            } else if(isLoadMore) {
                                // Passes true when the page came back shorter than onePageSize: 13
                                // of 20 gives true, and a full 20 gives false.
                                loadMoreResult(articles.size() >= onePageSize ? false:true);
                            }
                        } else {
                            // An empty first page shows the empty state; an empty later page ends
                            // loading with true.
                            if (isRefresh) {
                                refreshResult();
                                showEmpty();
                            } else if(isLoadMore) {
                                loadMoreResult(true);
                            }
                        }
                    } else {
                        if (isRefresh) {
                            showEmpty();
                        } else if(isLoadMore) {
                            loadMoreResult(true);
                        }
                    }
                } else {
                    // On failure the matching indicator is finished, and the error state is shown
                    // in either case.
                    if (isRefresh) {
                        refreshResult();
                    } else if(isLoadMore) {
                        loadMoreResult(false);
                        currentPage -= 1;
                    }
                    showError();
                }
                break;
            case 35:
                // The banner is stored for the list and page 1 is requested again.
                compilationBanner = JSON.parseObject(result, CompilationBanner.class);
                if (compilationBanner != null) {
                    getListData(id, 1);
                }
                break;
        }
    }

    /**
     * The adapter and its binders are set up once; later calls only swap in a new item list.
     */
    private void initRecycleView(List<Article> articles, CompilationBanner compilationBanner) {

        showContent();
        if (adapter == null) {
            adapter = new MultiTypeAdapter();
            adapter.register(FMMain.PageModuleDTOListBean.class, new FMCompilationInnerCollectionViewBinder());
            adapter.register(Article.class, new FMCompilationInnerItemViewBinder());
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            recyclerView.setAdapter(adapter);
        }
        Items items = new Items();
        // The header comes first, then every accumulated article.
        items.add(pageModuleDTOListBean);
        items.addAll(articles);

        adapter.setItems(items);
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void retry() {
        super.retry();
        isRefresh = true;
        isLoadMore = false;
        currentPage = 1;
        getListData(id, currentPage);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
