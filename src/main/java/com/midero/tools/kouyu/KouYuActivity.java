/*
 * Runs speaking practice over a list of sentences. The questions come from the Intent's
 * questionList when it is non-empty; otherwise they come from a POST to topicUrl with the id under
 * idName, toolType speak and num 10. start builds one AnswerResult per question, marked wrong, and
 * show displays the sentence at current. Each recording is evaluated against that sentence; a
 * suggested score of at least PASS_SCORE marks it right and counts it, and the practice moves on.
 * After the last sentence, next sends the totals, begin time and answers to the practice result
 * when isFromPratice is set, and to the result screen otherwise.
 */
package com.midero.tools.kouyu;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ToastUtils;
import com.midero.base.activity.BaseActivity;
import com.midero.base.utils.HttpUtils;
import com.midero.base.utils.MyHttpRequestCallBack;
import com.midero.read.RadioFM.entity.Question;
import com.midero.tools.gamestyle.entity.AnswerResult;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.runtime.Permission;

import org.xutils.http.RequestParams;

import java.util.ArrayList;
import java.util.List;

import soe.OralEvaluator;

/**
 * Speaking practice of a section (sectionId): each sentence of /jw/getSpeakTopic (or the
 * questionList handed over for a retry) is read aloud, recorded and evaluated; a sentence scoring
 * at least PASS_SCORE counts as right. The results go to the result screen, or from JS's practice
 * to the practice result.
 */
public class KouYuActivity extends BaseActivity {
    /**
     * Example: a suggested score of 60 counts as right and 59 as wrong.
     */
    private static final int PASS_SCORE = 60;

    /**
     * Indexed like questions, so current addresses both lists; filled once, in start.
     */
    private final ArrayList<AnswerResult> answerResults = new ArrayList<>();
    private List<Question> questions = new ArrayList<>();
    private ReadAloud readAloud;
    private TextView progress;
    private TextView sentence;
    private TextView lastScore;
    private Button record;
    /**
     * Index of the sentence on screen; it only moves forward, in next.
     */
    private int current;
    private int rightCount;
    private int sectionId;
    private boolean isShare;
    private boolean hadGetRedPackage;
    private long beginTime;
    /**
     * Set when a recording starts; usedTime runs from here to the evaluation result, so it
     * includes the evaluation time.
     */
    private long recordStart;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readAloud = new ReadAloud(this);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        root.setPadding(32, 32, 32, 32);
        progress = new TextView(this);
        root.addView(progress);
        sentence = new TextView(this);
        sentence.setTextSize(22);
        sentence.setPadding(0, 48, 0, 48);
        root.addView(sentence);
        record = new Button(this);
        record.setText("开始录音");
        // Disabled until questions arrive, so no recording can start before show has a sentence to
        // display.
        record.setEnabled(false);
        record.setOnClickListener(v -> AndPermission.with(this).runtime().permission(Permission.RECORD_AUDIO)
                .onGranted(permissions -> toggleRecording())
                .onDenied(permissions -> ToastUtils.showShort("需要录音权限才能跟读"))
                .start());
        root.addView(record);
        lastScore = new TextView(this);
        root.addView(lastScore);
        setContentView(root);

        // Taken before the questions load, so the begin time passed on includes loading time.
        beginTime = System.currentTimeMillis();
        sectionId = getIntent().getIntExtra("sectionId", 0);
        isShare = getIntent().getBooleanExtra("isShare", false);
        hadGetRedPackage = getIntent().getBooleanExtra("hadGetRedPackage", false);
        // A handed-over list skips the request entirely.
        List<Question> handed = getIntent().getParcelableArrayListExtra("questionList");
        if (handed != null && handed.size() > 0) {
            start(handed);
            return;
        }
        RequestParams params = HttpUtils.getDefaultRequestParams(topicUrl());
        params.addBodyParameter(idName(), String.valueOf(sectionId));
        params.addBodyParameter("toolType", "speak");
        // The request asks for 10 sentences; the list used is whatever the reply holds.
        params.addBodyParameter("num", "10");
        HttpUtils.post(params, new MyHttpRequestCallBack(this, 1));
    }

    /**
     * A subclass can override topicUrl, idName and toolType to reuse the whole flow with another
     * endpoint, id parameter and tool type.
     */
    protected String topicUrl() {
        return "https://app.study.example/jw/getSpeakTopic";
    }

    protected String idName() {
        return "sectionId";
    }

    /** The tool type the result screens read. */
    protected String toolType() {
        return "speak";
    }

    @Override
    public void onRequestDataFinished(boolean isSuccess, String response, int requestCode, String msg) {
        // super runs first for every reply; only a successful reply to request code 1 goes on.
        super.onRequestDataFinished(isSuccess, response, requestCode, msg);
        if (requestCode != 1 || !isSuccess) {
            return;
        }
        start(JSON.parseArray(response, Question.class));
    }

    private void start(List<Question> list) {
        // A null or empty list shows a toast and leaves the button disabled, so the screen stays
        // idle.
        if (list == null || list.isEmpty()) {
            ToastUtils.showShort("暂无题目");
            return;
        }
        questions = list;
        // Each result starts false with its topic id, so a sentence that is never evaluated is
        // passed on as wrong.
        for (Question question : questions) {
            AnswerResult result = new AnswerResult();
            result.setTopicId(question.getTopicSpeakId());
            result.setResult(false);
            answerResults.add(result);
        }
        show();
    }

    private void show() {
        progress.setText((current + 1) + "/" + questions.size());
        sentence.setText(questions.get(current).getQuestion());
        record.setText("开始录音");
        record.setEnabled(true);
    }

    private void toggleRecording() {
        if (!readAloud.isRecording()) {
            if (!readAloud.start()) {
                return;
            }
            recordStart = System.currentTimeMillis();
            record.setText("结束录音");
            return;
        }
        // Disabled while evaluation runs, so no new recording starts and current cannot advance
        // twice.
        record.setEnabled(false);
        readAloud.stopAndEvaluate(questions.get(current).getQuestion(), new OralEvaluator.Callback() {
            @Override
            public void onResult(OralEvaluator.Score score) {
                // current still points at the evaluated sentence here; next moves it only after
                // the result is stored.
                AnswerResult result = answerResults.get(current);
                result.setScore(score.suggestedScore);
                // Example: a score of 72 sets the result true and raises rightCount; 45 leaves it
                // false.
                result.setResult(score.suggestedScore >= PASS_SCORE);
                result.setUsedTime(System.currentTimeMillis() - recordStart);
                if (result.isResult()) {
                    rightCount++;
                }
                lastScore.setText("上一句得分：" + score.suggestedScore);
                next();
            }

            @Override
            public void onError(String message) {
                ToastUtils.showShort(message);
                // On error the same sentence is shown again and the button re-enabled, with
                // nothing stored for it.
                show();
            }
        });
    }

    private void next() {
        current++;
        // Example: with 10 questions, current goes from 9 to 10 here and the practice ends.
        if (current < questions.size()) {
            show();
        } else if (getIntent().getBooleanExtra("isFromPratice", false)) {
            toPracticeResultActivity(toolType(), questions.size(), rightCount, beginTime, sectionId, isShare, hadGetRedPackage, answerResults);
        } else {
            toResultActivity(toolType(), questions.size(), rightCount, beginTime, sectionId, isShare, hadGetRedPackage, answerResults);
        }
    }
}
