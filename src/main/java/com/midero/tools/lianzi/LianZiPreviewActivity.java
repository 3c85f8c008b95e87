/*
 * Shows a section's practice characters in a three-column grid, grouped under category headers,
 * before practice starts. It saves the section id and sends request 32 for the categories. The
 * reply is flattened into one item list of headers and questions for the adapter, and the total
 * question count is stored. The button label depends on whether the first question already has a
 * result. The button opens LianZiActivity with every collected question starting at index 0, then
 * closes this screen.
 */
package com.midero.tools.lianzi;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import cn.valnevel.saas.R;

import com.alibaba.fastjson.JSON;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.bar.TitleBar;
import com.midero.base.activity.BaseActivity;
import com.midero.base.utils.CacheUtils;
import com.midero.base.utils.HttpUtils;
import com.midero.base.utils.MyHttpRequestCallBack;
import com.midero.read.RadioFM.entity.Category;
import com.midero.read.RadioFM.entity.Question;
import com.midero.tools.gamestyle.viewbinder.LianZiCategoryPreviewItemViewHolder;
import com.midero.tools.gamestyle.viewbinder.LianZiPreviewItemViewHolder;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import org.xutils.http.RequestParams;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

@ContentView(R.layout.activity_tingxie_preview)
public class LianZiPreviewActivity extends BaseActivity {
    /**
     * Columns per grid row; each category header spans all of them.
     */
    private static final int SPAN_COUNT = 3;

    @ViewInject(R.id.title_bar_preview)
    TitleBar titleBar;

    @ViewInject(R.id.tv_category_name)
    TextView tvCategoryName;

    @ViewInject(R.id.btn_preview)
    Button btnPreview;


    @ViewInject(R.id.recycle_preview)
    RecyclerView recyclerView;

    /**
     * 数据的缓存区
     */
    MultiTypeAdapter multiTypeAdapter = null;
    int sectionId = -1;//小节id
    /**
     * Holds Category and Question objects in display order. The span lookup reads it by adapter
     * position, so it has to match what the adapter shows.
     */
    Items items = new Items();
    boolean isShared = false;//是否是从分享张情况进入的
    boolean hadGetRedPackage = false;//分享的时候是否领取红包了


    /**
     * 数据的缓存区
     */
    List<Category> categoryList = null;
    /**
     * Every question of every category in order, without headers; this list is what the practice
     * screen receives.
     */
    List<Question> allQuestionList = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.initTitleBar(titleBar);
        ImmersionBar.with(this).titleBar(R.id.tit)
                .statusBarDarkFont(true)
                .init();
        initTitleAndRecycleView();
    }

    private void initTitleAndRecycleView() {
        showLoading();
        isShared = getIntent().getBooleanExtra("isShare", false);
        hadGetRedPackage = getIntent().getBooleanExtra("hadGetRedPackage", false);
        sectionId = getIntent().getIntExtra("sectionId", -1);
        // The section id is stored in the cache before the category request is sent.
        CacheUtils.saveLianZiSesctionId(sectionId);
        String sectionName = getIntent().getStringExtra("sectionName");
        String toolType = getIntent().getStringExtra("toolType");
        titleBar.setTitle(sectionName);
        // The category name view is hidden because categories appear as full-width headers inside
        // the grid.
        tvCategoryName.setVisibility(View.GONE);

        // 创建表格布局管理器，3表示每行显示3个条目
        GridLayoutManager layoutManager = new GridLayoutManager(this, SPAN_COUNT);
        // 分类标题独占一整行
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // With a category of 4 questions, the header fills a row of 3 columns, the first
                // three questions fill the next row, and the fourth starts a third row.
                return items.get(position) instanceof Category ? SPAN_COUNT : 1;
            }
        });
        // 设置布局管理器
        recyclerView.setLayoutManager(layoutManager);
        // 创建适配器

        multiTypeAdapter = new MultiTypeAdapter();
        recyclerView.setAdapter(multiTypeAdapter);
        // The adapter stays empty until the request-32 reply registers the binders and sets the
        // items.
        getCategoryData(sectionId, toolType);
    }


    public void getCategoryData(int sectionId, String toolType) {
        RequestParams params = HttpUtils.getDefaultRequestParams("https://api.wordapp.example/jw/getCategory");
        params.addBodyParameter("sectionId", "" + sectionId);
        params.addBodyParameter("toolType", toolType);
        HttpUtils.post(params, new MyHttpRequestCallBack(this, 32));
    }


    @Override
    public void onRequestDataFinished(boolean isSuccess, String result, int requestION, String url) {
        super.onRequestDataFinished(isSuccess, result, requestION, url);
        if (requestION == 32) {
            categoryList = JSON.parseArray(result, Category.class);
            if (categoryList != null && categoryList.size() > 0) {
                showContent();
                // Both lists are cleared first, so a repeated reply replaces the content instead
                // of appending to it.
                items.clear();
                allQuestionList.clear();
                int count = 0;
                for (Category category : categoryList) {
                    items.add(category);
                    items.addAll(category.getTopicArr());
                    allQuestionList.addAll(category.getTopicArr());
                    count += category.getTopicArr().size();
                }

                //保存当前小节的总题目数量
                CacheUtils.saveQuestionCount(sectionId,count);

                //已经做过的题
                if (!categoryList.get(0).getTopicArr().isEmpty() && categoryList.get(0).getTopicArr().get(0).getResult() != null) {
                    btnPreview.setText("再次练字");
                } else {
                    btnPreview.setText("开始练字");
                }
                multiTypeAdapter.register(Category.class, new LianZiCategoryPreviewItemViewHolder());
                // The question binder gets its own copy of allQuestionList along with the shared
                // items list.
                multiTypeAdapter.register(Question.class, new LianZiPreviewItemViewHolder(new ArrayList<>(allQuestionList), items));
                multiTypeAdapter.setItems(items);
                multiTypeAdapter.notifyDataSetChanged();
            } else {
                showEmpty();
            }
        }
    }


    @Event(value = R.id.btn_preview)
    private void btnToAnswer(View view) {
        Intent intent = new Intent(view.getContext(), LianZiActivity.class);
        intent.putExtra("sectionId", sectionId);
        intent.putExtra("index", 0);
        intent.putExtra("isShare", isShared);
        // isFromPratice is forwarded from this screen's own intent, and LianZiActivity uses it to
        // choose the result screen.
        boolean isFromPratice = getIntent().getBooleanExtra("isFromPratice", false);
        intent.putExtra("isFromPratice", isFromPratice);
        intent.putExtra("hadGetRedPackage", hadGetRedPackage);
        // The question list is copied into a new ArrayList because putParcelableArrayListExtra
        // takes an ArrayList.
        intent.putParcelableArrayListExtra("questionList", new ArrayList<>(allQuestionList));
        startActivity(intent);
        // This screen closes after launching practice, so going back from practice does not return
        // here.
        finish();
    }
}
