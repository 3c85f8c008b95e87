/*
 * Runs a timed multiple-choice listening quiz for one section, taking its questions from the
 * intent or fetching them from the server. Once questions are loaded, initQuestionList seeds one
 * AnswerResult per question, starts a countdown for the whole set and shows the first question.
 * initQuestion builds the option list and plays the question's audio, and a single option tap
 * scores it and reveals the result panel. The submit button then advances currentAnswerIndex, and
 * on the last question or when time runs out it opens a result screen with the counts, start time
 * and per-question results.
 */
package com.midero.tools.tingli;

import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.valnevel.saas.R;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.midero.base.activity.CanPlayMusicActivity;
import com.midero.base.utils.CacheUtils;
import com.midero.base.utils.ConstantUtils;
import com.midero.base.utils.CountDownTimerUtils;
import com.midero.base.utils.HttpUtils;
import com.midero.base.utils.MyHttpRequestCallBack;
import com.midero.read.RadioFM.entity.Question;
import com.midero.tools.gamestyle.entity.AnswerResult;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.xutils.http.RequestParams;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

@ContentView(R.layout.activity_ting_li)
public class TingLiActivity extends CanPlayMusicActivity {

    @ViewInject(R.id.title_bar)
    TitleBar mTitleBar;

    @ViewInject(R.id.tv_index_flag)
    TextView tvFlag;

    @ViewInject(R.id.tv_timer)
    TextView tvTimer;
    @ViewInject(R.id.tv_tl_question)
    TextView tvQuestionTitle;

    @ViewInject(R.id.recycle_question)
    RecyclerView recyclerView;

    @ViewInject(R.id.layout_reuslut)
    LinearLayout layoutResult;

    @ViewInject(R.id.layout_your_answer)
    LinearLayout layoutYouResult;

    @ViewInject(R.id.tv_question_analysis)
    TextView tvQuestionAnalysis;

    @ViewInject(R.id.tv_wrong_answer)
    TextView tvWrongAnswer;

    @ViewInject(R.id.tv_right_answer)
    TextView tvRightAnswer;

    @ViewInject(R.id.tv_answer_title)
    TextView tvAnswerTitle;

    @ViewInject(R.id.btn_tl_save)
    Button btnSubmit;

    @ViewInject(R.id.iv_tl_player)
    ImageView ivTLPlayer;


    /**
     * Stays at -1 when the intent has no "sectionId", and onCreate then stops before any view or
     * question setup.
     */
    private int sectionId = -1;

    /**
     * Set to questionList.size() in initQuestionList, and used for the progress label and the
     * result screen.
     */
    private int totalQuestionCount = 0;
    private int answerRightCount = 0;
    private boolean isFinish = false;
    /**
     * Zero-based position in questionList, and the shared index into answerResults, so both lists
     * must stay the same length and order.
     */
    private int currentAnswerIndex = 0;
    /**
     * Zero-based index of the correct option, parsed from the question's answer string. It is
     * compared directly with adapter row positions.
     */
    private int rightAnswerIndex = -1;
    private List<Question> questionList = null;
    private Question currentQuestion = null;

    /**
     * Holds one entry per question, added in initQuestionList. initResultLayout updates the entry
     * at currentAnswerIndex.
     */
    ArrayList<AnswerResult> answerResults = new ArrayList<>();

    private AnimationDrawable animationDrawable = null;

    /**
     * beginTime is taken when the screen is created and is passed to the result screen as the quiz
     * start time.
     */
    private Long beginTime = 0l, usedTime = 0l;
    /**
     * Allows exactly one answer per question. Taps are ignored once it is true, and the submit
     * button refuses to advance while it is false.
     */
    private boolean currentQuestionHadAnswer = false;
    boolean isFromPratice = false;

    boolean isShared = false;
    boolean hadGetRedPackage = false;

    @Override
    protected void onDestroy() {

        // Cancelled here so the countdown's finish callback cannot open a result screen after this
        // activity is gone.
        if (mCountDownTimerUtils != null) {
            mCountDownTimerUtils.cancel();
            mCountDownTimerUtils = null;
        }

        if (animationDrawable != null) {
            animationDrawable.stop();
        }

        super.onDestroy();
    }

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

        beginTime = System.currentTimeMillis();
        // Without a valid section id the method returns early, leaving questionList null and
        // nothing loaded.
        sectionId = getIntent().getIntExtra("sectionId", -1);
        if (sectionId == -1) {
            ToastUtils.showShort("传递参数为空！");
            return;
        }

        animationDrawable = (AnimationDrawable) ivTLPlayer.getDrawable();

        initRecycle();
        showLoading();

        isFromPratice = getIntent().getBooleanExtra("isFromPratice", false);
        // When questions arrive with the intent, getQuestions is skipped and nothing is written to
        // CacheUtils.
        questionList = getIntent().getParcelableArrayListExtra("questionList");

        isShared = getIntent().getBooleanExtra("isShare", false);
        hadGetRedPackage = getIntent().getBooleanExtra("hadGetRedPackage", false);

        // Use questions passed in by the caller, otherwise fetch them from the server
        if (questionList != null && questionList.size() > 0) {
            initQuestionList();
        } else {
            getQuestions(sectionId);
        }

        ImmersionBar.with(this).titleBar(R.id.title_bar).statusBarDarkFont(true).init();
    }

    @Override
    public void onBackPressed() {
        showQuiteDialog();
    }

    private void initRecycle() {
        // Vertical scrolling is switched off, so the option list stays fixed under the question.
        LinearLayoutManager manager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        recyclerView.setNestedScrollingEnabled(false);
    }

    @Event({R.id.btn_tl_save, R.id.iv_tl_player})
    private void onBtnClick(View view) {

        switch (view.getId()) {
            case R.id.btn_tl_save:
                // A question must be answered before the button does anything.
                if (!currentQuestionHadAnswer) {
                    ToastUtils.showShort("请答题！");
                    return;
                }

                // True only when the current question is the last one. In that case the timer is
                // stopped and the result screen opens instead of advancing.
                isFinish = currentAnswerIndex == (questionList.size() - 1);
                if (isFinish) {
                    mCountDownTimerUtils.cancle();
                    if (isFromPratice) {
                        toPracticeResultActivity("listen", totalQuestionCount, answerRightCount, beginTime, sectionId, isShared, hadGetRedPackage, answerResults);
                    } else {
                        toResultActivity("listen", totalQuestionCount, answerRightCount, beginTime, sectionId, isShared, hadGetRedPackage, answerResults);
                    }
                } else {
                    ++currentAnswerIndex;
                    // After advancing, the label switches to the submit text for the final
                    // question and to the next-question text otherwise.
                    boolean isLastQuetion = currentAnswerIndex == (questionList.size() - 1);
                    if (isLastQuetion) {
                        btnSubmit.setText("提交");
                    } else {
                        btnSubmit.setText("下一题");
                    }

                    if (currentAnswerIndex < questionList.size()) {
                        currentQuestion = questionList.get(currentAnswerIndex);
                        initQuestion(currentQuestion);
                        // Cleared after initQuestion builds the new adapter, so the new question
                        // accepts an answer and its rows draw without result markers.
                        currentQuestionHadAnswer = false;
                        layoutResult.setVisibility(View.GONE);
                    } else {
                        ToastUtils.showShort("已经没有了");
                    }
                }
                break;

            case R.id.iv_tl_player:
                playAnimation();
                // Replays the current question: a string beginning with "http" is streamed as a
                // URL, and any other value speaks the question text through playVoice.
                if (!TextUtils.isEmpty(currentQuestion.getAudio()) && currentQuestion.getAudio().startsWith("http")) {
                    playWithURL(currentQuestion.getAudio());
                } else {
                    playVoice(currentQuestion.getQuestion());
                }
                break;
        }
    }

    private void getQuestions(int sectionId) {
        // Asks for 10 listening topics for the section. Request code 17 routes the reply to
        // onRequestDataFinished.
        RequestParams requestParams = HttpUtils.getDefaultRequestParams("https://app.quiz-host.example/jw/getListenTopic");
        requestParams.addBodyParameter("sectionId", sectionId + "");
        requestParams.addBodyParameter("toolType", "listen");
        requestParams.addBodyParameter("num", "10");

        HttpUtils.post(requestParams, new MyHttpRequestCallBack(this, 17));
    }

    private void initQuestion(Question question1) {

        // Stays disabled until an option is tapped, when initResultLayout enables it again.
        btnSubmit.setEnabled(false);

        // The answer field must hold a plain integer index. For example, "2" marks the third
        // option as correct.
        rightAnswerIndex = Integer.parseInt(question1.getAnswer());
        // Shows the one-based position, for example "3/10" when currentAnswerIndex is 2 of 10
        // questions.
        tvFlag.setText((currentAnswerIndex + 1) + "/" + totalQuestionCount);

        tvQuestionTitle.setText(question1.getTitle());
        if (!TextUtils.isEmpty(question1.getAnalysis())) {
            tvQuestionAnalysis.setText("答案解析：" + question1.getAnalysis());
        }

        // Options come as one '#'-separated string. For example, "red#green#blue" becomes three
        // rows at positions 0, 1 and 2.
        dataList = new ArrayList<>(Arrays.asList(question1.getOptions().split("#")));
        CommonAdapter<String> stringCommonAdapter = new CommonAdapter<String>(this, R.layout.tingli_item, dataList) {

            @Override
            protected void convert(ViewHolder holder, String item, int position) {
                // Prefixes each row with the label from ConstantUtils.QUESTION_OPTIONS at the same
                // position.
                holder.setText(R.id.tv_options, ConstantUtils.QUESTION_OPTIONS[position] + "    " + item);
                if (currentQuestionHadAnswer) {
                    // After a right answer only the correct row gets the right marker. After a
                    // wrong answer the correct row gets the right marker and every other row gets
                    // the wrong marker.
                    if (isCurrentAnsweredRight) {
                        if (rightAnswerIndex == position) {
                            holder.getView(R.id.tv_right_bg).setVisibility(View.VISIBLE);
                        } else {
                            holder.getView(R.id.tv_right_bg).setVisibility(View.GONE);
                            holder.getView(R.id.tv_wrong_bg).setVisibility(View.GONE);
                        }
                    } else {
                        if (rightAnswerIndex == position) {
                            holder.getView(R.id.tv_right_bg).setVisibility(View.VISIBLE);
                        } else {
                            holder.getView(R.id.tv_wrong_bg).setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    holder.getView(R.id.tv_right_bg).setVisibility(View.GONE);
                    holder.getView(R.id.tv_wrong_bg).setVisibility(View.GONE);
                }
            }
        };

        stringCommonAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {

                // A second tap on the same question is ignored, so answerRightCount increases at
                // most once per question.
                if (currentQuestionHadAnswer == true) {
                    return;
                }
                if (rightAnswerIndex == position) {
                    isCurrentAnsweredRight = true;
                    playMusic(R.raw.yes_audio);
                    ++answerRightCount;
                } else {
                    isCurrentAnsweredRight = false;
                    playMusic(R.raw.wrong_audio);
                    vibrator();
                }

                currentQuestionHadAnswer = true;

                // Reload the options so every row is redrawn with its result marker
                if (dataList != null) {
                    dataList.clear();
                    dataList.addAll(new ArrayList<>(Arrays.asList(question1.getOptions().split("#"))));
                    stringCommonAdapter.notifyDataSetChanged();
                }

                // Passes the tapped position so a wrong choice can be shown next to the correct
                // one.
                initResultLayout(rightAnswerIndex == position, position);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        recyclerView.setAdapter(stringCommonAdapter);
        // Each new question starts the animation and plays its audio automatically, using the same
        // URL-or-text rule as the player button.
        playAnimation();

        if (!TextUtils.isEmpty(question1.getAudio()) && question1.getAudio().startsWith("http")) {
            playWithURL(question1.getAudio());
        } else {
            playVoice(question1.getQuestion());
        }

    }

    private void playAnimation() {
        // Starts only if not already running, and every call schedules its own stop five seconds
        // later.
        if (animationDrawable != null && !animationDrawable.isRunning()) {
            animationDrawable.start();
        }

        // Stop the player animation after five seconds
        new Handler().postDelayed(() -> {
            if (animationDrawable != null && animationDrawable.isRunning()) {
                animationDrawable.stop();
            }
        }, 5000);
    }

    private void initResultLayout(boolean isRight, int answerIndex) {

        btnSubmit.setEnabled(true);
        // Option letters come from a string resource array indexed by option position, so it must
        // have at least as many entries as a question has options.
        String[] optionsList = getResources().getStringArray(R.array.option_chracter);

        layoutResult.setVisibility(View.VISIBLE);
        tvRightAnswer.setText(optionsList[rightAnswerIndex]);

        // Replaces the default false written in initQuestionList with the actual outcome for this
        // question.
        answerResults.get(currentAnswerIndex).setResult(isRight);

        if (isRight) {
            tvAnswerTitle.setText("回答正确");
            tvAnswerTitle.setTextColor(getResources().getColor(R.color.right));
            layoutYouResult.setVisibility(View.GONE);
        } else {
            tvAnswerTitle.setText("回答错误");
            tvAnswerTitle.setTextColor(getResources().getColor(R.color.wrong));
            layoutYouResult.setVisibility(View.VISIBLE);
            tvWrongAnswer.setText(optionsList[answerIndex]);
        }
    }

    private void getCountDownTime(int questionCount) {

        // The time limit scales with the question count. With 10 questions the countdown runs for
        // ten times oneQuestionTime and updates tvTimer every 1000 ms.
        final long totalTiemr = oneQuestionTime * questionCount;
        mCountDownTimerUtils = new CountDownTimerUtils(tvTimer, totalTiemr, 1000);
        // When time runs out, the result screen opens with the answers given so far, and
        // unanswered questions keep their default false result.
        mCountDownTimerUtils.setOnTimeFinishListener(() -> {
            if (isFromPratice) {
                toPracticeResultActivity("listen", questionCount, answerRightCount, beginTime, sectionId, isShared, hadGetRedPackage, answerResults);
            } else {
                toResultActivity("listen", questionCount, answerRightCount, beginTime, sectionId, isShared, hadGetRedPackage, answerResults);
            }
        });

        mCountDownTimerUtils.start();
    }

    @Override
    public void onRequestDataFinished(boolean success, String result, int what, String moreInfo) {
        super.onRequestDataFinished(success, result, what, moreInfo);
        // Only replies to the question request made with code 17 are handled here.
        if (what == 17) {
            if (success) {
                questionList = JSON.parseArray(result, Question.class);
                if (questionList != null && questionList.size() > 0) {
                    // Caches how many questions the server returned for this section before the
                    // quiz starts.
                    CacheUtils.saveQuestionCount(sectionId, questionList.size());
                    initQuestionList();
                } else {
                    showEmpty();
                }
            } else {
                showError();
            }
        }
    }

    private void initQuestionList() {

        // With a single question the advance branch never runs to relabel the button, so it gets
        // the submit label here.
        if (questionList.size() == 1) {
            btnSubmit.setText("提交");
        }
        showContent();

        for (Question question1 : questionList) {
            AnswerResult result = new AnswerResult();
            result.setTopicId(question1.getTopicListenId());
            result.setResult(false);
            // Every entry records a fixed 1000 as its used time, whatever the real answering time.
            result.setUsedTime(1000l);

            answerResults.add(result);
        }

        totalQuestionCount = questionList.size();
        // The countdown starts before the first question is shown and covers the whole set.
        getCountDownTime(totalQuestionCount);

        currentQuestion = questionList.get(0);
        initQuestion(currentQuestion);
    }

    /**
     * Backs the current adapter. The item click handler clears and refills it from the same option
     * string to force every row to redraw.
     */
    List<String> dataList = null;

    /**
     * Read by the adapter's convert to choose which markers to draw after the question is
     * answered.
     */
    private boolean isCurrentAnsweredRight = false;
}
