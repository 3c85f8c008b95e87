/*
 * Runs a timed fill-in-the-blank arithmetic quiz for one section. A countdown shows 3, 2 and 1 and
 * then requests questions. The network callback creates one default AnswerResult per question,
 * starts a shrinking progress-bar timer on the shared handler and shows the first question with
 * its answer span blanked out. Keypad clicks append characters through judgeAnswer, which grades
 * the input once it reaches the answer's length, adjusts the remaining time, lights stars and
 * loads the next question after a one-second pause. The quiz ends when the timer runs out or every
 * question is graded, and both paths hand the same counts and result list to a result screen.
 */
package com.midero.tools.gamestyle.kousuan;

import android.app.Service;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.valnevel.saas.R;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.midero.base.activity.BaseActivity;
import com.midero.base.utils.HttpUtils;
import com.midero.base.utils.MyHttpRequestCallBack;
import com.midero.base.utils.TimeAddUtil;
import com.midero.base.view.HorizontalProgressBar;
import com.midero.read.RadioFM.entity.Question;
import com.midero.tools.gamestyle.entity.AnswerResult;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.xutils.http.RequestParams;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

@ContentView(R.layout.activity_answer_kousuan)
public class AnswerActivity extends BaseActivity {

    /**
     * -1 is the fallback when the intent carries no sectionId, and it is sent unchanged in the
     * question request.
     */
    int sectionId = -1;
    //是否是练习榜答题 （练习榜答题需要回到练习榜，否则跳转到结果活动）
    boolean isFromPratice = false;
    boolean isShare = false;
    /**
     * The initial true is replaced in onCreate, where a missing extra gives false.
     */
    boolean hadGetRedPackage = true;

    /**
     * Set when the countdown ends, so the start time handed to the result screen leaves out the
     * countdown.
     */
    Long startTimeMillis = 0l;

    /**
     * One entry per fetched question, in question order and indexed by currentAnswingIndex;
     * unanswered entries keep the defaults set when the questions arrive.
     */
    private ArrayList<AnswerResult> answerResults = new ArrayList<>();

    @ViewInject(R.id.title_bar_answer)
    TitleBar mTitleBar;

    @ViewInject(R.id.progressBar)
    HorizontalProgressBar progressBar;

    /**
     * Remaining time as a percentage of the bar: it drops by step on every tick, rises on right
     * answers and falls on wrong ones.
     */
    private float progress = 100f;//定义进度
    private int delayMill = 100;//进度条的速度
    private Handler handler = new Handler();
    private Runnable runnable;

    @ViewInject(R.id.layout_count_down)
    FrameLayout layoutCountDown;

    @ViewInject(R.id.tv_count)
    TextView tvCount;

    @ViewInject(R.id.layout_signed)
    LinearLayout layoutSigned;

    @ViewInject(R.id.layout_number)
    LinearLayout layoutNumber;

    @ViewInject(R.id.iv_star_1)
    ImageView ivStar1;

    @ViewInject(R.id.iv_star_2)
    ImageView ivStar2;

    @ViewInject(R.id.iv_star_3)
    ImageView ivStar3;

    /**
     * Replaced in initProgressBar by a value derived from the question count.
     */
    float step = 0.5f;

    /**
     * Decremented before it is shown, so the overlay displays 3, 2 and 1 before the quiz starts.
     */
    int maxCount = 4;
    private Runnable runnableCountDown;

    int currentAnswingIndex = 0;
    /**
     * True during the one-second pause after a graded answer; judgeAnswer ignores keys while it is
     * set, so input cannot leak into the next question.
     */
    private boolean waitingNextQuestion = false;

    @ViewInject(R.id.tv_question_start)
    TextView tvQuestionStart;

    @ViewInject(R.id.tv_question_end)
    TextView tvQuestionEnd;

    @ViewInject(R.id.tv_question_answer)
    TextView tvQuestionAnswer;

    List<Question> questionWrapData = new ArrayList<>();

    Question currentQuestion = null;
    String currentAnswer = "";
    String inputAnswer = "";
    /**
     * Start time of the current question; initQuestion resets it, so pressing delete also restarts
     * the timing for that question.
     */
    Long singleQuestionTime = 0l;
    int answerTotalCount = 0;
    int answerRightCount = 0;
    int getAnswerStar = 0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ImmersionBar.with(this)
                .titleBar(R.id.rl_nav)
                .statusBarDarkFont(true)
                .init();

        // The first countdown tick fires after one second and the later ones every 2.5 seconds.
        handler.postDelayed(runnableCountDown, 1000l);
        isFromPratice = getIntent().getBooleanExtra("isFromPratice", false);
        isShare = getIntent().getBooleanExtra("isShare", false);
        hadGetRedPackage = getIntent().getBooleanExtra("hadGetRedPackage", false);

        sectionId = getIntent().getIntExtra("sectionId", -1);

    }

    long startTime = 0l;

    @Override
    protected void onResume() {
        super.onResume();
        startTime = System.currentTimeMillis();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Adds the time from resume to stop to the study total; zeroing startTime means a second
        // stop without a resume adds nothing.
        if (startTime > 0l) {
            TimeAddUtil.saveToolStudyTime(System.currentTimeMillis() - startTime);
            startTime = 0l;
        }

    }

    private void initProgressBar(int questionCount) {
        // Each 100 ms tick removes step percent, so the bar empties after about oneQuestionTime
        // times questionCount milliseconds. For example, 6000 per question and 10 questions gives
        // 600 ticks, so step is 100 / 600 ≈ 0.167 and the quiz lasts 60 seconds.
        step = 100f / (oneQuestionTime * questionCount / 1000 * 10);
        progressBar.setMax(100);
        //设置progressBar固定宽度
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ScreenUtils.getScreenWidth() * 2 / 3, ViewGroup.LayoutParams.WRAP_CONTENT);
        progressBar.setLayoutParams(params);
        runnable = new Runnable() {
            @Override
            public void run() {
                //减去对应的进度值
                progress -= step;
                // When time runs out the result screen gets whatever has been graded so far;
                // ungraded questions stay false with 1000 ms.
                if (progress <= 0) {
                    handler.removeCallbacks(runnable);
                    if (isFromPratice) {
                        toPracticeResultActivity("oral", answerTotalCount, answerRightCount, startTimeMillis, sectionId, isShare, hadGetRedPackage, answerResults);
                    } else {
                        toResultActivity("oral", answerTotalCount, answerRightCount, startTimeMillis, sectionId, isShare, hadGetRedPackage, answerResults);
                    }


                } else {
                    progressBar.setProgress((int) progress);
                    //延时
                    handler.postDelayed(this, delayMill);
                }
            }
        };

        handler.postDelayed(runnable, delayMill);
    }

    private void getQuestions(int sectionId) {
        // Asks for 10 questions from the section; the reply comes back through
        // onRequestDataFinished tagged with request code 25.
        RequestParams params = HttpUtils.getDefaultRequestParams("https://app.example/jw/getTopicOral");
        params.addBodyParameter("sectionId", sectionId + "");
        params.addBodyParameter("num", "10");
        HttpUtils.post(params, new MyHttpRequestCallBack(this, 25));
    }

    @Override
    public void onRequestDataFinished(boolean success, String json, int requestCode, String msg) {
        super.onRequestDataFinished(success, json, requestCode, msg);
        // Only code 25 belongs to getQuestions; other codes get just the base handling above.
        if (requestCode == 25) {
            List<Question> questionList = JSON.parseArray(json, Question.class);
            questionWrapData = questionList;
            // A null or empty list only shows a toast, so no timer starts and the quiz stays idle.
            if (questionWrapData != null && questionWrapData.size() > 0) {
                for (Question questionWrap : questionWrapData) {
                    AnswerResult answerResult = new AnswerResult();
                    answerResult.setTopicId(questionWrap.getTopicOralId());
                    // Defaults of 1000 ms and false stand for any question left unanswered when
                    // the timer ends.
                    answerResult.setUsedTime(1000l);
                    answerResult.setResult(false);
                    answerResults.add(answerResult);
                }
                initProgressBar(questionWrapData.size());
                answerTotalCount = questionWrapData.size();
                currentQuestion = questionWrapData.get(0);

                initQuestion(currentQuestion);
            } else {
                ToastUtils.showShort("该章节暂无题目");
            }
        }
    }

    private void initQuestion(Question question) {
        // Input and answer are reset before the null check, so a missing question leaves an empty
        // answer.
        singleQuestionTime = System.currentTimeMillis();
        inputAnswer = "";

        currentAnswer = "";

        tvQuestionAnswer.setText("");
        if (question == null) {
            ToastUtils.showShort("题目不存在");
            return;
        }

        String questionText = question.getQuestion();
        try {
            Log.d("debug", "currentQuestionAnswer_" + questionText + ":" + question.getAnswerStart() + "_" + question.getAnswerEnd());
            // The answer is the span from answerStart up to answerEnd of the question text; for
            // example "3+4=7" with 4 and 5 gives "7". If that span is out of range, the fallback
            // takes everything from answerStart onward.
            currentAnswer = questionText.substring(question.getAnswerStart(), question.getAnswerEnd());
        } catch (Exception e) {
            e.printStackTrace();
            currentAnswer = questionText.substring(question.getAnswerStart());
        }

        // Answers containing any digit get the number keypad; digit-free answers such as "<" get
        // the sign keypad.
        if (isNumeric(currentAnswer)) {
            layoutNumber.setVisibility(View.VISIBLE);
            layoutSigned.setVisibility(View.GONE);
        } else {
            layoutNumber.setVisibility(View.GONE);
            layoutSigned.setVisibility(View.VISIBLE);
        }


        try {
            Log.d("debug", "tvQuestionStart_" + questionText + ":" + 0 + "_" + question.getAnswerStart());

            // The text before and after the answer span go to two separate views, leaving the gap
            // for tvQuestionAnswer; "3+4=7" with span 4 to 5 shows "3+4=" and an empty tail.
            tvQuestionStart.setText(questionText.substring(0, question.getAnswerStart()));

            Log.d("debug", "tvQuestionEnd_" + questionText + ":" + question.getAnswerEnd() + "_" + questionText.length());

            tvQuestionEnd.setText(questionText.substring(question.getAnswerEnd(), questionText.length()));

        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    //This method check if there is digital
    public boolean isNumeric(String string) {
        return HasDigit(string);
    }

    /**
     * True when the text contains at least one digit anywhere, as in "3.5" or "x2"; false for ""
     * or "<".
     */
    public boolean HasDigit(String content) {
        boolean flag = false;
        Pattern p = Pattern.compile(".*\\d+.*");
        Matcher m = p.matcher(content);
        if (m.matches())
            flag = true;
        return flag;
    }

    /**
     * 将String s从start位置开始到end位置变成中间全空格（String.substring(start,end)的逆过程）
     */
    public static String getSpaceString(String s, int start, int end) {
        // Returns s unchanged unless 0 ≤ start < length, 0 ≤ end ≤ length and start < end.
        // Otherwise the length is kept, so ("12+34", 3, 5) gives "12+" followed by two spaces.
        if (start < s.length() && start >= 0 && end <= s.length() && end >= 0) {
            if (start >= end) {
                return s;
            }
            String newSpaceStr = "";
            for (int j = start; j < end; j++)
                newSpaceStr += " ";
            try {
                return s.substring(0, start) + newSpaceStr + s.substring(end, s.length());
            } catch (Exception e) {
                e.printStackTrace();
                return s;
            }

        } else {
            return s;
        }
    }


    @Event(value = {R.id.btn_0, R.id.btn_1, R.id.btn_2, R.id.btn_3, R.id.btn_4, R.id.btn_5, R.id.btn_6, R.id.btn_7, R.id.btn_8, R.id.btn_9, R.id.btn_big, R.id.btn_small, R.id.btn_per, R.id.btn_del, R.id.btn_equal, R.id.btn_dian, R.id.btn_jia, R.id.btn_jian, R.id.btn_chu, R.id.btn_cheng, R.id.btn_del2})
    private void onClick(View v) {
        // Digit buttons pass their digit, and symbol buttons pass negative codes that judgeAnswer
        // maps back to characters, with -1 for "=".
        switch (v.getId()) {

            case R.id.btn_0://0
                judgeAnswer(0);
                break;
            case R.id.btn_1://1
                judgeAnswer(1);
                break;
            case R.id.btn_2://2
                judgeAnswer(2);
                break;
            case R.id.btn_3://3
                judgeAnswer(3);
                break;
            case R.id.btn_4://4
                judgeAnswer(4);
                break;
            case R.id.btn_5://5
                judgeAnswer(5);
                break;
            case R.id.btn_6://6
                judgeAnswer(6);
                break;
            case R.id.btn_7://7
                judgeAnswer(7);
                break;
            case R.id.btn_8://8
                judgeAnswer(8);
                break;
            case R.id.btn_9://9
                judgeAnswer(9);
                break;
            case R.id.btn_big://大于
                judgeAnswer(-2);
                break;
            case R.id.btn_small://小于
                judgeAnswer(-3);
                break;
            case R.id.btn_per://百分号
                judgeAnswer(-4);
                break;
            case R.id.btn_dian://点
                judgeAnswer(-5);
                break;
            case R.id.btn_equal://=
                judgeAnswer(-1);
                break;
            case R.id.btn_cheng://乘
                judgeAnswer(-8);
                break;
            case R.id.btn_jia://加
                judgeAnswer(-6);
                break;
            case R.id.btn_chu://除
                judgeAnswer(-9);
                break;
            case R.id.btn_jian://减
                judgeAnswer(-7);
                break;
            case R.id.btn_del:
            case R.id.btn_del2:
                // Clears the typed input and redraws the current question, which also restarts
                // that question's timing.
                inputAnswer = "";
                initQuestion(currentQuestion);
                break;
        }

    }

    private void judgeAnswer(int key) {
        if (waitingNextQuestion) {
            return;
        }
        if (key == -1) {
            inputAnswer += "=";
        } else if (key == -2) {
            inputAnswer += ">";
        } else if (key == -3) {
            inputAnswer += "<";
        } else if (key == -4) {
            inputAnswer += "%";
        } else if (key == -5) {
            inputAnswer += ".";
        } else if (key == -6) {
            inputAnswer += "+";
        } else if (key == -7) {
            inputAnswer += "-";
        } else if (key == -8) {
            inputAnswer += "×";
        } else if (key == -9) {
            inputAnswer += "÷";
        } else {
            // Non-negative keys are digits and are appended as their decimal text.
            inputAnswer += key;
        }
        if (inputAnswer.length() <= currentAnswer.length()) {
            tvQuestionAnswer.setText(inputAnswer);
        }
        if (inputAnswer.length() == 0) {
            return;
        }

        // Grading happens only when the input is exactly as long as the answer, comparing
        // case-insensitively after trimming. A mismatch at that length is final, with no chance to
        // retype.
        if (inputAnswer.length() == currentAnswer.length()) {
            boolean result = inputAnswer.trim().toLowerCase().equals(currentAnswer.trim().toLowerCase());

            // Writes into the entry created for this question, replacing the false and 1000 ms
            // defaults with the real outcome and elapsed time.
            answerResults.get(currentAnswingIndex).setResult(result);
            answerResults.get(currentAnswingIndex).setUsedTime(System.currentTimeMillis() - singleQuestionTime);
            if (result) {
                answerRightCount++;
                // A right answer adds 3 percent of bar time and a wrong one removes 6; if progress
                // is then at or below zero, the next tick ends the quiz.
                progress += 3;
                lightStar(answerRightCount);
                playMusic(R.raw.yes_audio);
            } else {
                playMusic(R.raw.wrong_audio);
                Vibrator vibrator = (Vibrator) getSystemService(Service.VIBRATOR_SERVICE);
                vibrator.vibrate(500);
                progress -= 6;
            }
            currentAnswingIndex++;

            // With 10 questions the index becomes 10 after the last answer, which exceeds 9 and
            // ends the quiz at once. The timer is stopped first so it cannot also open the result
            // screen.
            if (currentAnswingIndex > questionWrapData.size() - 1) {
                ToastUtils.showShort("您已答完所有题目！");
                handler.removeCallbacks(runnable);
                if (isFromPratice) {
                    toPracticeResultActivity("oral", answerTotalCount, answerRightCount, startTimeMillis, sectionId, isShare, hadGetRedPackage, answerResults);
                } else {
                    toResultActivity("oral", answerTotalCount, answerRightCount, startTimeMillis, sectionId, isShare, hadGetRedPackage, answerResults);
                }
            } else {
                waitingNextQuestion = true;
                // After a one-second pause that leaves the graded input visible, the next question
                // is loaded; the index was already advanced above.
                new Handler().postDelayed(() -> {
                    waitingNextQuestion = false;
                    currentQuestion = questionWrapData.get(currentAnswingIndex);
                    initQuestion(currentQuestion);
                }, 1000);

            }
        }


    }

    private void lightStar(int rightCount) {
        // The rate and the thresholds are rounded to two decimals before comparing, and each
        // threshold is a right-answer count divided by 10. For example, 7 right out of 10 gives
        // 0.70, which lights one star when the thresholds are 6, 8 and 10. Below the one-star
        // threshold the stars are left as they are.
        float rightRate = getFloat(rightCount / (float) answerTotalCount);

        float threeStarNeed = getFloat(getThreeStarNeedAnswerRightCount / 10f);
        float twoStarNeed = getFloat(getTwoStarNeedAnswerRightCount / 10f);
        float oneStarNeed = getFloat(getOneStarNeedAnswerRightCount / 10f);

        if (rightRate >= oneStarNeed && rightRate < twoStarNeed) {
            ivStar1.setImageResource(R.mipmap.ic_rating_star_light);
            ivStar2.setImageResource(R.mipmap.ic_rating_star_dark);
            ivStar3.setImageResource(R.mipmap.ic_rating_star_dark);
            playMusic(R.raw.light_star);
            getAnswerStar = 1;
        } else if (rightRate >= twoStarNeed && rightRate < threeStarNeed) {
            ivStar1.setImageResource(R.mipmap.ic_rating_star_light);
            ivStar2.setImageResource(R.mipmap.ic_rating_star_light);
            ivStar3.setImageResource(R.mipmap.ic_rating_star_dark);
            playMusic(R.raw.light_star);
            getAnswerStar = 2;
        } else if (rightRate >= threeStarNeed) {
            ivStar1.setImageResource(R.mipmap.ic_rating_star_light);
            ivStar2.setImageResource(R.mipmap.ic_rating_star_light);
            ivStar3.setImageResource(R.mipmap.ic_rating_star_light);
            playMusic(R.raw.light_star);
            getAnswerStar = 3;
        }
    }

    private float getFloat(float answerRate) {
        // new BigDecimal(float) takes the float's exact binary value and then rounds half-up to
        // two places, so 2/3 as a float becomes 0.67.
        BigDecimal bigDecimal = new BigDecimal(answerRate);
        return bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
    }

    @Override
    protected void onDestroy() {
        // Removing both runnables stops ticks that would otherwise touch views or open a result
        // screen after the activity is gone.
        if (handler != null && runnable != null) {
            handler.removeCallbacks(runnable);
        }
        if (handler != null && runnableCountDown != null) {
            handler.removeCallbacks(runnableCountDown);
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Back always goes to the quit dialog instead of closing the screen directly.
        showQuiteDialog();
    }

    {
        // Assigned in an instance initializer, which runs before onCreate, so the post in onCreate
        // never receives null.
        runnableCountDown = new Runnable() {

            @Override
            public void run() {

                maxCount--;
                if (maxCount <= 0) {
                    handler.removeCallbacks(this);
                    layoutCountDown.setVisibility(View.GONE);
                    startTimeMillis = System.currentTimeMillis();
                    // The title bar's left button gets its quit-dialog handler only once the
                    // countdown has ended.
                    mTitleBar.setOnTitleBarListener(new OnTitleBarListener() {
                        @Override
                        public void onLeftClick(View titleBar) {
                            showQuiteDialog();
                        }

                        @Override
                        public void onTitleClick(View titleBar) {

                        }

                        @Override
                        public void onRightClick(View titleBar) {

                        }
                    });
                    // Questions are requested only after the countdown, so the answer timer starts
                    // when they arrive and not during the countdown.
                    getQuestions(sectionId);
                    playMusic(R.raw.port_operator_count_down);
                } else {
                    playMusic(R.raw.port_operator_count_down_end);
                    tvCount.setText(maxCount + "");
                    handler.postDelayed(this, 2500);
                }
            }

        };
    }
}
