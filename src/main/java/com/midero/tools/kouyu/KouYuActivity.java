package com.midero.tools.kouyu;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ToastUtils;
import com.midero.base.utils.HttpUtils;
import com.midero.base.utils.MyHttpRequestCallBack;
import com.midero.read.RadioFM.entity.Question;

import org.xutils.http.RequestParams;

import java.util.ArrayList;
import java.util.List;

/**
 * Speaking practice of a section (sectionId): the sentences to read aloud, from /jw/getSpeakTopic.
 * Scoring needs the speech evaluation service, which this build does not have, so nothing is
 * scored.
 */
public class KouYuActivity extends AppCompatActivity implements MyHttpRequestCallBack.HttpCallbackResult {
    private final List<String> sentences = new ArrayList<>();
    private ArrayAdapter<String> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView note = new TextView(this);
        note.setPadding(32, 32, 32, 16);
        note.setText("跟读下面的句子（评分服务暂不可用）");
        root.addView(note);
        ListView list = new ListView(this);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, sentences);
        list.setAdapter(adapter);
        root.addView(list, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
        RequestParams params = HttpUtils.getDefaultRequestParams(topicUrl());
        params.addBodyParameter(idName(), String.valueOf(getIntent().getIntExtra("sectionId", 0)));
        params.addBodyParameter("toolType", "speak");
        params.addBodyParameter("num", "10");
        HttpUtils.post(params, new MyHttpRequestCallBack(this, 1));
    }

    protected String topicUrl() {
        return "https://app.study.example/jw/getSpeakTopic";
    }

    protected String idName() {
        return "sectionId";
    }

    @Override
    public void onRequestDataFinished(boolean isSuccess, String response, int requestCode, String msg) {
        if (!isSuccess) {
            ToastUtils.showShort(msg);
            return;
        }
        sentences.clear();
        for (Question question : JSON.parseArray(response, Question.class)) {
            sentences.add(question.getQuestion());
        }
        adapter.notifyDataSetChanged();
    }
}
