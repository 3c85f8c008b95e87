/*
 * Looks up one character typed by the user. The button trims the input and posts it as word, and
 * the callback with request code 1 parses the reply with fastjson into DicDetail. The result lists
 * the character, its radical and stroke count, then one line per pinyin and meaning, then its
 * words joined by '、'. The layout is built in code: the input, the button, and a scroll view that
 * takes the remaining height.
 */
package com.midero.tools.cidian;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ToastUtils;
import com.midero.base.entity.DicDetail;
import com.midero.base.utils.HttpUtils;
import com.midero.base.utils.MyHttpRequestCallBack;

import org.xutils.http.RequestParams;

/**
 * The dictionary: looks a character up (/jw/jwTools/cidian) and shows its pinyin, radical, stroke
 * count, basic meanings and words.
 */
public class DictSearchActivity extends AppCompatActivity implements MyHttpRequestCallBack.HttpCallbackResult {
    private EditText input;
    private TextView result;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        input = new EditText(this);
        input.setHint("输入要查的字");
        root.addView(input);
        Button search = new Button(this);
        search.setText("查询");
        // The text is trimmed, so input made only of spaces counts as empty in search.
        search.setOnClickListener(v -> search(input.getText().toString().trim()));
        root.addView(search);
        ScrollView scroll = new ScrollView(this);
        result = new TextView(this);
        result.setPadding(32, 32, 32, 32);
        scroll.addView(result);
        // A height of 0 with weight 1 makes the scroll view fill whatever the input and button
        // leave.
        root.addView(scroll, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
    }

    private void search(String word) {
        // Empty input shows a toast and sends no request.
        if (TextUtils.isEmpty(word)) {
            ToastUtils.showShort("请输入要查的字");
            return;
        }
        RequestParams params = HttpUtils.getDefaultRequestParams("https://app.example/jw/jwTools/cidian");
        params.addBodyParameter("word", word);
        // Request code 1 comes back in onRequestDataFinished; this screen sends only this one
        // request, so the code is not checked there.
        HttpUtils.post(params, new MyHttpRequestCallBack(this, 1));
    }

    @Override
    public void onRequestDataFinished(boolean isSuccess, String response, int requestCode, String msg) {
        // On failure the callback's message is toasted and the previous result stays on screen.
        if (!isSuccess) {
            ToastUtils.showShort(msg);
            return;
        }
        DicDetail detail = JSON.parseObject(response, DicDetail.class);
        // A null parse result and a reply without a word detail both end in the not-found text
        // rather than a crash.
        DicDetail.WordDetailBean word = detail == null ? null : detail.getWordDetail();
        if (word == null) {
            result.setText("没有找到这个字");
            return;
        }
        StringBuilder text = new StringBuilder();
        text.append(word.getOriginalWord()).append('\n');
        text.append("部首：").append(word.getRadical()).append("  笔画：").append(word.getStrokeCount()).append('\n');
        // Each array is skipped when null, so a reply with only the character still shows its
        // radical and strokes.
        if (word.getBasicmeanArr() != null) {
            for (DicDetail.WordDetailBean.BasicmeanArrBean mean : word.getBasicmeanArr()) {
                text.append(mean.getPinyin()).append(' ').append(mean.getBasicmean()).append('\n');
            }
        }
        if (word.getZuciArr() != null) {
            // Example: the words a, b and c give 组词：a、b、c, with no trailing newline.
            text.append("组词：").append(TextUtils.join("、", word.getZuciArr()));
        }
        result.setText(text);
    }
}
