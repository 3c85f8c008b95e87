/*
 * Builds its screen in code (title, word list, start button), then posts the category id to the
 * listening-topic endpoint. The callback refills the shared words list and refreshes the adapter.
 * The start button picks the speaking or listening quiz from the flag held by CacheUtils, and
 * passes the same sectionId on.
 */
package com.midero.tools.word;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ToastUtils;
import com.midero.base.utils.CacheUtils;
import com.midero.base.utils.HttpUtils;
import com.midero.base.utils.MyHttpRequestCallBack;
import com.midero.read.RadioFM.entity.Question;

import org.xutils.http.RequestParams;

import java.util.ArrayList;
import java.util.List;

/**
 * The words of a category (sectionId is the category id) before its quiz: each word with its
 * meaning, from /jw/getWordListenTopic; its start button opens the quiz.
 */
public class WordPreviewActivity extends AppCompatActivity implements MyHttpRequestCallBack.HttpCallbackResult {
    /**
     * The adapter is built over this very list, so each response clears and refills it in place
     * and then calls notifyDataSetChanged instead of replacing it.
     */
    private final List<String> words = new ArrayList<>();
    private ArrayAdapter<String> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(this);
        title.setPadding(32, 32, 32, 16);
        // The two extras are joined with a space; by string concatenation an absent extra shows as
        // the text null.
        title.setText(getIntent().getStringExtra("unitName") + " " + getIntent().getStringExtra("sectionName"));
        root.addView(title);
        ListView list = new ListView(this);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, words);
        list.setAdapter(adapter);
        // Height 0 with weight 1 lets the list take the space left after the title and button, so
        // the button stays on screen.
        root.addView(list, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        // The category's quiz follows: speaking or listening, as the category screen chose.
        Button start = new Button(this);
        start.setText("开始");
        start.setOnClickListener(v -> startActivity(new Intent(this, CacheUtils.getIsWordSpeck() ? WordKouYuActivity.class : WordTingLiActivity.class)
                .putExtra("sectionId", getIntent().getIntExtra("sectionId", 0))));
        root.addView(start);
        setContentView(root);
        RequestParams params = HttpUtils.getDefaultRequestParams("https://app.study.example/jw/getWordListenTopic");
        params.addBodyParameter("categoryId", String.valueOf(getIntent().getIntExtra("sectionId", 0)));
        params.addBodyParameter("toolType", "word");
        // Request code 1 is the only one this screen issues, so the callback never looks at
        // requestCode.
        HttpUtils.post(params, new MyHttpRequestCallBack(this, 1));
    }

    @Override
    public void onRequestDataFinished(boolean isSuccess, String response, int requestCode, String msg) {
        if (!isSuccess) {
            ToastUtils.showShort(msg);
            return;
        }
        words.clear();
        // Each row is the question, two spaces, then the analysis, or nothing when the analysis is
        // null: a word X with a null analysis gives the row "X  ".
        for (Question question : JSON.parseArray(response, Question.class)) {
            words.add(question.getQuestion() + "  " + (question.getAnalysis() == null ? "" : question.getAnalysis()));
        }
        adapter.notifyDataSetChanged();
    }
}
