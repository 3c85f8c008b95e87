/*
 * Shows a section's dictation words before a round. It requests the section's questions by
 * category id and lists them in a three-column grid. It labels the start button by whether the
 * first question already has a result. The start button hands the loaded list to
 * TingXieCiYuActivity and closes this screen, so the round starts without a second request.
 */
package com.midero.tools.gamestyle.tingxie;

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
import com.hjq.bar.TitleBar;
import com.midero.base.activity.BaseActivity;
import com.midero.base.utils.CacheUtils;
import com.midero.base.utils.HttpUtils;
import com.midero.base.utils.MyHttpRequestCallBack;
import com.midero.read.RadioFM.entity.Question;
import com.midero.tools.gamestyle.viewbinder.QuestionPreviewItemViewHolder;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import org.xutils.http.RequestParams;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

/**
 * 听写  ---看拼音写汉字---
 */

@ContentView(R.layout.activity_tingxie_preview)
public class TingXiePreviewActivity extends BaseActivity {

    @ViewInject(R.id.title_bar_preview)
    TitleBar titleBar;

    @ViewInject(R.id.tv_category_name)
    TextView tvCategoryName;

    @ViewInject(R.id.btn_preview)
    Button btnPreview;

    @ViewInject(R.id.recycle_preview)
    RecyclerView recyclerView;

    MultiTypeAdapter multiTypeAdapter = null;

    int sectionId = -1;
    List<Question> questionList = null;

    String sectionName = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.initTitleBar(titleBar);

        initTitleAndRecycleView();
    }


    private void initTitleAndRecycleView() {
        showLoading();
        // sectionId, sectionName and unitName come from the launching intent; a missing sectionId
        // becomes -1 and is still sent with the request.
        sectionId = getIntent().getIntExtra("sectionId", -1);
        sectionName = getIntent().getStringExtra("sectionName");
        String unitName = getIntent().getStringExtra("unitName");
        titleBar.setTitle(unitName);

        tvCategoryName.setText(sectionName);

        //加载数据
        //初始化Adapter
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        multiTypeAdapter = new MultiTypeAdapter();
        recyclerView.setAdapter(multiTypeAdapter);
        // The adapter is attached empty; its binder and items are set only when a successful reply
        // arrives.
        getCategoryData(sectionId);
    }

    //请求加载数据
    private void getCategoryData(int sectionId) {
        RequestParams requestParams = HttpUtils.getDefaultRequestParams("https://app.tingxie.example/jw/getTopicWrite");
        requestParams.addBodyParameter("categoryId", sectionId + "");
        // Request code 65 is matched in onRequestDataFinished to pick this reply.
        HttpUtils.post(requestParams, new MyHttpRequestCallBack(this, 65));
    }

    @Override
    public void onRequestDataFinished(boolean isRequestOk, String result, int requestCode, String message) {
        super.onRequestDataFinished(isRequestOk, result, requestCode, message);
        if (requestCode == 65) {
            if (isRequestOk) {
                //解析，添加数据
                questionList = JSON.parseArray(result, Question.class);
                if (questionList != null && questionList.size() > 0) {

                    // The list size is cached under the section id before anything is shown.
                    CacheUtils.saveQuestionCount(sectionId, questionList.size());

                    // A non-null result on the first question switches the label to 再次听写;
                    // otherwise it reads 听写.
                    if (questionList.get(0).getResult() != null) {
                        btnPreview.setText("再次听写");
                    } else {
                        btnPreview.setText("听写");
                    }
                    showContent();

                    Items items = new Items();

                    items.addAll(questionList);

                    // The binder gets its own copy of the list and the "write" type; registration
                    // repeats on each successful reply.
                    multiTypeAdapter.register(Question.class, new QuestionPreviewItemViewHolder("write", new ArrayList<>(questionList)));

                    multiTypeAdapter.setItems(items);
                    multiTypeAdapter.notifyDataSetChanged();
                } else {
                    // A null or empty list shows the empty view, and a failed request shows the
                    // error view.
                    showEmpty();
                }
            } else {
                showError();
            }
        }
    }

    @Event(value = {R.id.btn_preview})
    private void btnToAnswer(View view) {
        Intent intent = null;

        intent = new Intent(view.getContext(), TingXieCiYuActivity.class);

        intent.putExtra("sectionId", sectionId);
        // The list goes across as a Parcelable ArrayList copy under the "questionList" key, which
        // TingXieCiYuActivity reads. finish then drops this screen from the back stack.
        intent.putParcelableArrayListExtra("questionList", new ArrayList<>(questionList));

        startActivity(intent);
        finish();
    }
}
