/*
 * Runs a handwriting dictation round. Each question plays audio or speaks its text, shows its
 * pinyin, and the user writes the character on the DrawView. The submit button alternates between
 * checking the writing and moving to the next question. Questions come either from a
 * "questionList" extra or from a server request by section id. A countdown sized by the question
 * count ends the round early. Both the countdown and finishing the last question call
 * toResultActivity with the counts and answerResults.
 */
package com.midero.tools.gamestyle.tingxie;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import cn.valnevel.saas.R;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ToastUtils;
import com.zalbedex.test.DrawView;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.midero.base.activity.CanPlayMusicActivity;
import com.midero.base.utils.CountDownTimerUtils;
import com.midero.base.utils.HttpUtils;
import com.midero.base.utils.MyHttpRequestCallBack;
import com.midero.read.RadioFM.entity.Question;
import com.midero.tools.gamestyle.entity.AnswerResult;

import java.util.ArrayList;
import java.util.List;

import org.xutils.http.RequestParams;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

@ContentView(R.layout.activity_recognize_word)
public class TingXieActivity extends CanPlayMusicActivity {
    @ViewInject(R.id.btn_save)
    Button btnSubmit;

    @ViewInject(R.id.btn_mute)
    ImageButton btnMute;

    @ViewInject(R.id.tv_timer)
    TextView tvTimer;

    @ViewInject(R.id.tv_index_flag)
    TextView tvFlag;

    @ViewInject(R.id.title_bar)
    TitleBar mTitleBar;

    @ViewInject(R.id.draw_view)
    DrawView drawView;

    @ViewInject(R.id.iv_result_right)
    ImageView ivResultRight;

    @ViewInject(R.id.iv_result_wrong)
    ImageView ivResultWrong;

    @ViewInject(R.id.iv_small)
    ImageView ivSmall;

    @ViewInject(R.id.tv_answer_pinyin)
    TextView answerPinYin;

    /**
     * Toggled by the mute button; when false, questions start without sound.
     */
    boolean voiceIsOpen = true;

    /**
     * From the "sectionId" extra; sent as categoryId when fetching and passed on to the result
     * screen.
     */
    int sectionId = -1;
    int totalQuestionCount = 0;
    int answerRightCount = 0;
    int answerWrongCount = 0;
    /**
     * Reset in initParams each time a round starts, and passed to the result screen for timing.
     */
    long startTime = 0;

    /**
     * One entry per question, in the same order as questionWrapData, so currentAnswingIndex
     * addresses both lists.
     */
    ArrayList<AnswerResult> answerResults = new ArrayList<>();

    int currentAnswingIndex = 0;

    List<Question> questionWrapData = new ArrayList<>();

    /**
     * Holds only the first question of the round; the question on screen is tracked by
     * currentQuestin.
     */
    Question currentQuestion = null;

    /**
     * Replaced by the question's answer in initQuestion; only its first character is compared.
     */
    String currentAnswer = "-1";
    /**
     * The question on screen, used by the mute toggle to replay its audio.
     */
    Question currentQuestin = null;

    /**
     * Set to false after a check so the graded drawing stays until the next question.
     */
    boolean canClear = true;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mTitleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                showQuiteDialog();
            }

            @Override
            public void onTitleClick(View v) {

            }

            @Override
            public void onRightClick(View v) {

            }
        });
        initParams();
    }

    /**
     * Starts a round: a non-empty list from the intent is used at once, otherwise the questions
     * are fetched and the round starts in the code-25 handler.
     */
    private void initParams() {
        showLoading();
        startTime = System.currentTimeMillis();
        sectionId = getIntent().getIntExtra("sectionId", -1);
        questionWrapData = getIntent().getParcelableArrayListExtra("questionList");
        if (questionWrapData != null && questionWrapData.size() > 0) {
            showContent();
            initAnswerResult();
            totalQuestionCount = questionWrapData.size();
            currentQuestion = questionWrapData.get(0);
            getCountDownTime(totalQuestionCount);
            initQuestion(currentQuestion);
        } else
            getQuestions(sectionId);
    }

    /**
     * Pre-fills every question as wrong with a fixed usedTime of 1000, so questions left
     * unanswered at timeout report false.
     */
    private void initAnswerResult(){
        answerResults.clear();
        for (Question question:questionWrapData) {
            AnswerResult result = new AnswerResult();
            result.setTopicId(question.getTopicWriteId());
            result.setUsedTime(1000L);
            result.setResult(false);
            answerResults.add(result);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        if (mCountDownTimerUtils != null)
            mCountDownTimerUtils.cancle();
        currentAnswingIndex = 0;
        answerRightCount = 0;
        answerWrongCount = 0;
        initParams();
    }

    /**
     * Fetches by category id only; the reply arrives as code 25.
     */
    private void getQuestions(int id) {
        RequestParams params;
        params = HttpUtils.getDefaultRequestParams("https://app.service.example/jw/getTopicWrite");
        params.addBodyParameter("categoryId", "" + id);
        HttpUtils.post(params, new MyHttpRequestCallBack(this, 25));
    }

    boolean isSubmit = false;

    public void btnEvent(View view) {
        switch (view.getId()) {
            case R.id.btn_clear:
                if(canClear)
                    clearDraw();
                break;
            // Turning sound back on replays the current question's audio URL.
            case R.id.btn_mute://切换语音开关
                voiceIsOpen = !voiceIsOpen;
                if (voiceIsOpen) {
                    if (currentQuestin != null)
                        playWithURL(currentQuestin.getAudio());
                    btnMute.setImageResource(R.mipmap.tools_ic_dictation_voice_on);
                } else
                    btnMute.setImageResource(R.mipmap.tools_ic_dictation_voice_off);
                break;
            case R.id.btn_save://提交作答结果
                // With no questions loaded, the submit button only shows a toast.
                if (questionWrapData == null || questionWrapData.size() == 0){
                    ToastUtils.showShort("暂无数据");
                    return;
                }
                // First press grades the drawing; the next press, with isSubmit true, advances.
                if (!isSubmit) {
                    Bitmap bm = drawView.getPaintBitmap(this);
                    ivSmall.setImageBitmap(bm);
                    drawView.getBihuaCount();
                    // The recognizer returns candidate characters, and the answer is right if any
                    // candidate equals the answer's first character; e.g. for answer "水" and
                    // candidates ['木','水'], isRight is true.
                    char[] recognizeResult = drawView.recognize();
                    char[] answer = currentAnswer.toCharArray();
                    boolean isRight = false;
                    for (char c : recognizeResult) {
                        if (c == answer[0])
                            isRight = true;
                    }
                    answerResults.get(currentAnswingIndex).setResult(isRight);
                    if (isRight) {
                        ivResultWrong.setVisibility(View.GONE);
                        ivResultRight.setVisibility(View.VISIBLE);
                        playMusic(R.raw.yes_audio);
                        answerRightCount++;
                    } else {
                        ivResultRight.setVisibility(View.GONE);
                        ivResultWrong.setVisibility(View.VISIBLE);
                        playMusic(R.raw.wrong_audio);
                        vibrator();
                        answerWrongCount++;
                    }
                    btnSubmit.setText("下一题");
                    isSubmit = true;
                    canClear = false;
                } else {
                    // Reaching the total question count stops the timer and opens the result
                    // screen with the results gathered so far.
                    currentAnswingIndex++;
                    if (currentAnswingIndex == totalQuestionCount) {
                        ToastUtils.showShort("您已答完本章所有题目");
                        mCountDownTimerUtils.cancle();
                        toResultActivity("write",totalQuestionCount,answerRightCount,startTime,sectionId,answerResults,false);
                    } else {
                        btnSubmit.setText("提交");
                        if (currentAnswingIndex < questionWrapData.size())
                            initQuestion(questionWrapData.get(currentAnswingIndex));
                    }
                }
                break;
            default:
                return;
        }
    }

    /**
     * Resets the recognizer, the canvas, the preview image and both result marks.
     */
    private void clearDraw() {
        drawView.setEnabled(true);
        drawView.reset_recognize();
        drawView.clear();
        ivSmall.setImageBitmap(null);
        ivResultRight.setVisibility(View.GONE);
        ivResultWrong.setVisibility(View.GONE);
    }

    /**
     * Shows a question: the position text reads like "3/10", isSubmit and canClear are reset, and
     * the canvas is cleared.
     */
    private void initQuestion(Question question) {
        currentQuestin = question;
        tvFlag.setText((currentAnswingIndex + 1) + "/" + questionWrapData.size());
        isSubmit = false;
        canClear = true;
        clearDraw();
        answerPinYin.setText(question.getPinyin());
        if (voiceIsOpen) {
            // Audio that is empty or not an http URL falls back to speaking the question text.
            if (TextUtils.isEmpty(question.getAudio()) || !question.getAudio().startsWith("http"))
                playVoice(question.getQuestion());
            else
                playWithURL(question.getAudio());
        }
        currentAnswer = question.getAnswer();
    }

    /**
     * Total time is oneQuestionTime times the question count, ticking every second; on expiry the
     * round ends with the counts so far.
     */
    private void getCountDownTime(int count) {
        long time = oneQuestionTime * count;
        mCountDownTimerUtils = new CountDownTimerUtils(tvTimer, time, 1000L);
        mCountDownTimerUtils.setOnTimeFinishListener(() ->
                toResultActivity("write",count,answerRightCount,startTime,sectionId,answerResults,false));
        mCountDownTimerUtils.start();
    }

    @Override
    public void onRequestDataFinished(boolean isSuccess, String result, int methodCode, String message) {
        super.onRequestDataFinished(isSuccess, result, methodCode, message);
        switch (methodCode) {
            case 25:
                // A failed request is treated like an empty list and shows the empty state.
                questionWrapData = isSuccess ? JSON.parseArray(result, Question.class) : null;
                if (questionWrapData != null && questionWrapData.size() > 0) {
                    showContent();
                    initAnswerResult();
                    totalQuestionCount = questionWrapData.size();
                    currentQuestion = questionWrapData.get(0);
                    getCountDownTime(totalQuestionCount);
                    initQuestion(currentQuestion);
                } else
                    showEmpty();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        showQuiteDialog();
        super.onBackPressed();
    }
}
