/*
 * Runs a timed multiple-choice quiz for one section. The questions either arrive in the launching
 * intent or are fetched by a POST whose reply, tagged 17, is parsed in onRequestDataFinished.
 * initQuestionList then creates one AnswerResult per question, starts a countdown sized to the
 * question count and shows the first question. Only the first tap on an option is scored: it plays
 * a sound, marks the rows and reveals the result panel. The submit button steps through
 * currentAnswerIndex, and after the last question, or when the timer ends, the totals, start time
 * and results go to a result screen.
 */
package com.midero.tools.practice;

import android.os.Bundle;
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

/**
 * 题库听力模块
 */
@ContentView(R.layout.activity_ting_li)
public class PracticeActivity extends CanPlayMusicActivity {

    @ViewInject(R.id.tv_tl_question)
    TextView tvQuestionTitle;//听力标题

    @ViewInject(R.id.tv_timer)
    TextView tvTimer;//倒计时

    @ViewInject(R.id.tv_index_flag)
    TextView tvFlag;//题目

    @ViewInject(R.id.recycle_question)
    RecyclerView recyclerView;//题目,答案列表

    @ViewInject(R.id.title_bar)
    TitleBar mTitleBar;

    /**
     * Cancelling the countdown here stops it with the activity, so its finish listener cannot open
     * a result screen afterwards.
     */
    @Override
    protected void onDestroy() {
        if(mCountDownTimerUtils!=null){
            mCountDownTimerUtils.cancel();
            mCountDownTimerUtils=null;
        }
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The left title-bar button goes through the same quit dialog as the back key.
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

        // The start time is taken before loading, so the time passed to the result screen includes
        // the fetch.
        beginTime = System.currentTimeMillis();
        // -1 marks a missing extra. In that case the method returns after the toast, so no list,
        // question or timer is ever set up.
        sectionId = getIntent().getIntExtra("sectionId", -1);
        if (sectionId == -1) {
            ToastUtils.showShort("传递参数为空！");
            return;
        }

        showLoading();
        initRecycle();
        ivTLPlayer.setVisibility(View.GONE);

        isFromPratice = getIntent().getBooleanExtra("isFromPratice", false);
        questionList = getIntent().getParcelableArrayListExtra("questionList");
        isShared = getIntent().getBooleanExtra("isShare", false);
        hadGetRedPackage = getIntent().getBooleanExtra("hadGetRedPackage", false);

        // A question list passed in skips the network request. Otherwise the flow continues in
        // onRequestDataFinished once the request with code 17 returns.
        if (questionList != null && questionList.size() > 0) {
            //已经传递过来题目列表
            initQuestionList();
        } else {
            //还没有请求过请求
            getQuestions(sectionId);
        }


        ImmersionBar.with(this).statusBarDarkFont(true).titleBar(R.id.title_bar).init();
    }

    @Override
    public void onBackPressed() {
        showQuiteDialog();
    }

    @ViewInject(R.id.btn_tl_save)
    Button btnSubmit;//提交

    @ViewInject(R.id.layout_reuslut)
    LinearLayout layoutResult;//回答结果布局

    @ViewInject(R.id.tv_right_answer)
    TextView tvRightAnswer;//正确答案

    @ViewInject(R.id.tv_answer_title)
    TextView tvAnswerTitle;//回答结果标题

    @ViewInject(R.id.tv_wrong_answer)
    TextView tvWrongAnswer;//您的回答

    @ViewInject(R.id.tv_question_analysis)
    TextView tvQuestionAnalysis;//题目解析

    @ViewInject(R.id.iv_tl_player)
    ImageView ivTLPlayer;

    @ViewInject(R.id.layout_your_answer)
    LinearLayout layoutYouResult;//您的回答

    /**
     * Vertical scrolling and nested scrolling are both turned off, so the option list never
     * scrolls on its own.
     */
    private void initRecycle() {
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

    @Event(R.id.btn_tl_save)
    private void onBtnClick(View view) {
        switch (view.getId()) {
            case R.id.btn_tl_save:
                // An option must be tapped first. initQuestion also disables this button until
                // initResultLayout enables it again.
                if (!currentQuestionHadAnswer) {
                    ToastUtils.showShort("请答题！");
                    return;
                }
                // The quiz is finished when the answered question is the last one, for example
                // index 9 of 10 questions.
                isFinish = (currentAnswerIndex == questionList.size() - 1);
                if (isFinish) {
                    ToastUtils.showShort("您已答完本章所有题目");
                    // The timer is stopped before navigating so that its finish listener does not
                    // launch a second result screen.
                    mCountDownTimerUtils.cancle();
                    if (isFromPratice) {
                        toPracticeResultActivity("training",
                                totalQuestionCount, answerRightCount, beginTime, sectionId, isShared, hadGetRedPackage,answerResults);
                    } else {
                        toResultActivity("training",
                                totalQuestionCount, answerRightCount, beginTime, sectionId, isShared, hadGetRedPackage,answerResults);
                    }
                    return;
                }
                // After advancing, the label becomes "提交" on the last question: with 3 questions,
                // moving to index 2 shows "提交".
                currentAnswerIndex++;
                if (currentAnswerIndex == questionList.size() - 1) {
                    btnSubmit.setText("提交");
                } else {
                    btnSubmit.setText("下一题");
                }
                if (currentAnswerIndex < questionList.size()) {
                    currentQuestion = questionList.get(currentAnswerIndex);
                    initQuestion(currentQuestion);
                    // The flag is reset so the next tap is scored and the new rows bind without
                    // result marks.
                    currentQuestionHadAnswer=false;
                    layoutResult.setVisibility(View.GONE);
                } else {
                    ToastUtils.showShort("已经没有了");
                }
                break;
        }
    }

    /**
     * The request asks for 10 training questions for the section. Its reply comes back to
     * onRequestDataFinished with what set to 17.
     */
    private void getQuestions(int sectionId) {
        RequestParams params = HttpUtils.getDefaultRequestParams("https://app.quizhost.example/jw/getTrainingTopic");
        params.addBodyParameter("sectionId", sectionId + "");
        params.addBodyParameter("toolType", "training");
        params.addBodyParameter("num", "10");
        //请求题目
        HttpUtils.post(params, new MyHttpRequestCallBack(this,17));
    }

    private int sectionId = -1;
    /**
     * totalQuestionCount is set in initQuestionList. answerRightCount grows by one for each
     * correct first tap.
     */
    private int totalQuestionCount = 0;
    private int answerRightCount = 0;
    private boolean isFromPratice = false;
    private boolean isFinish = false;
    /**
     * This index is shared by questionList and answerResults, which are kept in the same order.
     */
    private int currentAnswerIndex = 0;
    /**
     * The zero-based position of the correct option, parsed from the question's answer.
     */
    private int rightAnswerIndex = -1;
    private List<Question> questionList = null;
    private Question currentQuestion = null;
    /**
     * Holds one entry per question in list order. initQuestionList fills it, and initResultLayout
     * updates the entry at currentAnswerIndex.
     */
    ArrayList<AnswerResult> answerResults=new ArrayList<>();
    private Long beginTime = 0l;

    //当前题目是否已经回答过了
    private boolean currentQuestionHadAnswer = false;

    boolean isShared = false;
    boolean hadGetRedPackage = false;
    /**
     * The current question's options, read by the adapter and rebuilt by the click listener.
     */
    List<String> dataList =null;

    //初始化题目和答案
    private void initQuestion(Question dataBean) {
        // The button stays disabled until an option is tapped.
        btnSubmit.setEnabled(false);
        // The answer must be an integer string, or parseInt throws NumberFormatException. For
        // example, "2" marks the third option as correct.
        rightAnswerIndex = Integer.parseInt(dataBean.getAnswer());
        // Index 0 of 10 questions shows "1/10".
        tvFlag.setText((currentAnswerIndex + 1) + "/" + totalQuestionCount);
        tvQuestionTitle.setText(dataBean.getQuestion());
        // The analysis text is replaced only when it is non-empty, so an empty analysis leaves the
        // previous question's text in place.
        if (!TextUtils.isEmpty(dataBean.getAnalysis())) {
            tvQuestionAnalysis.setText("答案解析：" + dataBean.getAnalysis());
        }

        // Options are separated by "#", so "A#B#C" gives three rows. They are copied into an
        // ArrayList because Arrays.asList is fixed-size and this list is cleared later.
        dataList = new ArrayList<>(Arrays.asList(dataBean.getOptions().split("#")));
        CommonAdapter stringCommonAdapter = new CommonAdapter<String>(PracticeActivity.this,
                R.layout.tingli_item, dataList) {
            @Override
            protected void convert(ViewHolder holder, String s, int position) {
                // The letter prefix comes from QUESTION_OPTIONS at the row position, so there must
                // be at least as many prefixes as options.
                holder.setText(R.id.tv_options, ConstantUtils.QUESTION_OPTIONS[position] + "    " + s);
                // After a right answer only the correct row is marked. After a wrong answer the
                // correct row gets the right marker and every other row gets the wrong marker, not
                // just the row that was tapped.
                if (currentQuestionHadAnswer) {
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
                // Later taps are ignored, so each question is scored only once.
                if (currentQuestionHadAnswer) return;
                if (rightAnswerIndex == position) {
                    //回答正确
                    isCurrentAnsweredRight = true;
                    playMusic(R.raw.yes_audio);
                    answerRightCount++;
                } else {
                    //回答错误
                    isCurrentAnsweredRight = false;
                    playMusic(R.raw.wrong_audio);
                    vibrator();
                }


                currentQuestionHadAnswer = true;
                // The list is refilled and the adapter notified so every row rebinds and shows its
                // markers now that currentQuestionHadAnswer is true.
                if (dataList != null) {
                    dataList.clear();
                    dataList.addAll(new ArrayList(Arrays.asList(dataBean.getOptions().split("#"))));
                    stringCommonAdapter.notifyDataSetChanged();
                }
                initResultLayout((rightAnswerIndex == position),position);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        recyclerView.setAdapter(stringCommonAdapter);
    }

    private boolean isCurrentAnsweredRight = false;

    /**
     * Enables submit and shows the result panel. Option letters come from the option_chracter
     * array, indexed by the correct position and by the tapped position, and the outcome is
     * recorded in answerResults.
     */
    private void initResultLayout(boolean isRight,int inputIndex) {
        btnSubmit.setEnabled(true);
        String[] stringArray = getResources().getStringArray(R.array.option_chracter);
        layoutResult.setVisibility(View.VISIBLE);
        tvRightAnswer.setText(stringArray[rightAnswerIndex]);

        // This relies on initQuestionList having added an entry for every question; otherwise get
        // throws IndexOutOfBoundsException.
        AnswerResult answerResult = answerResults.get(currentAnswerIndex);
        answerResult.setResult(isRight);

        if (isRight) {
            tvAnswerTitle.setText("回答正确");
            tvAnswerTitle.setTextColor(getResources().getColor(R.color.right));
            layoutYouResult.setVisibility(View.GONE);
        } else {
            tvAnswerTitle.setText("回答错误");
            tvAnswerTitle.setTextColor(getResources().getColor(R.color.wrong));
            layoutYouResult.setVisibility(View.VISIBLE);
            tvWrongAnswer.setText(stringArray[inputIndex]);
        }
    }

    //获取开始总时间
    private void getCountDownTime(int questionCount) {
        // The total time scales with the question count and the timer ticks every 1000 ms. With a
        // per-question time of 60000 and 10 questions it runs 600000.
        long totalTime = oneQuestionTime * questionCount;
        mCountDownTimerUtils = new CountDownTimerUtils(tvTimer, totalTime, 1000);
        // When time runs out, the same result screen is chosen as on submit, with questions left
        // unanswered still recorded as false.
        mCountDownTimerUtils.setOnTimeFinishListener(() -> {
            if (isFromPratice) {
                toPracticeResultActivity("training",
                        questionCount, answerRightCount,
                        beginTime, sectionId, isShared, hadGetRedPackage,answerResults);
            } else {
                toResultActivity("training",
                        questionCount, answerRightCount,
                        beginTime, sectionId, isShared, hadGetRedPackage,answerResults);
            }
        });
        mCountDownTimerUtils.start();
    }

    @Override
    public void onRequestDataFinished(boolean isSuccess, String jsonData, int what, String errorString) {
        // Only reply 17 is handled, and any failure shows the error state.
        super.onRequestDataFinished(isSuccess, jsonData, what, errorString);
        if (isSuccess) {
            switch (what) {
                case 17:
                    //题目列表
                    questionList = JSON.parseArray(jsonData, Question.class);
                    if (questionList != null && questionList.size() > 0) {
                        //保存到本地
                        CacheUtils.saveQuestionCount(sectionId, questionList.size());
                        initQuestionList();
                    } else {
                        // An empty or unparsable reply shows the empty state and starts no timer.
                        showEmpty();
                    }
                    break;
            }
        } else {
            showError();
        }
    }

    private void initQuestionList() {
        showContent();
        // With a single question the button reads "提交" from the start.
        if (questionList.size() == 1) {
            btnSubmit.setText("提交");
        } else {
            btnSubmit.setText("下一题");
        }

        // Each result starts as false, so a question left unanswered counts as wrong.
        for(Question question:questionList){
            AnswerResult answerResult=new AnswerResult();
            answerResult.setTopicId(question.getTopicTrainingId());
            answerResult.setResult(false);
            answerResult.setUsedTime(1000);
            answerResults.add(answerResult);
        }

        // The total is set before the timer starts and before initQuestion, which shows it in the
        // "n/total" counter.
        totalQuestionCount = questionList.size();
        getCountDownTime(totalQuestionCount);
        currentQuestion = questionList.get(0);
        initQuestion(currentQuestion);
    }
}
