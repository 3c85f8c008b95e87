/*
 * Runs a dictation round: the learner hears a word, handwrites its characters one by one in up to
 * four squares, and each drawing is recognized and checked against the matching character of the
 * question text. Questions come from the launching intent or, if none are passed, from a server
 * request answered in onRequestDataFinished. Either path fills answerResults, starts a countdown
 * and shows the first question. The next button's label alone decides what a tap on it does, and
 * initNextButton resets that label after each step. Results go to the result screen on the last
 * tap or when the timer ends.
 */
package com.midero.tools.gamestyle.tingxie;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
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
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

@ContentView(R.layout.activity_tingxie_ciyu)
public class TingXieCiYuActivity extends CanPlayMusicActivity {

    @ViewInject(R.id.title_bar)
    TitleBar mTitleBar;

    @ViewInject(R.id.cb_voice)
    CheckBox cbBox;

    @ViewInject(R.id.draw_view_multi_word)
    DrawView drawView;

    @ViewInject(R.id.ib_clear)
    ImageButton ibClear;

    @ViewInject(R.id.sb_next)
    TextView tvNext;

    @ViewInject(R.id.iv_result)
    ImageView ivResult;

    @ViewInject(R.id.iv_word)
    ImageView ivWord;

    @ViewInject(R.id.tv_pinyin)
    TextView tvPinYin;

    @ViewInject(R.id.fl_image)
    FrameLayout frameLayout;

    @ViewInject(R.id.iv_result_1)
    ImageView ivResult1;

    @ViewInject(R.id.iv_word_1)
    ImageView ivWord1;

    @ViewInject(R.id.tv_pinyin_1)
    TextView tvPinYin1;

    @ViewInject(R.id.fl_image_1)
    FrameLayout frameLayout1;

    @ViewInject(R.id.iv_result_2)
    ImageView ivResult2;

    @ViewInject(R.id.iv_word_2)
    ImageView ivWord2;

    @ViewInject(R.id.tv_pinyin_2)
    TextView tvPinYin2;

    @ViewInject(R.id.fl_image_2)
    FrameLayout frameLayout2;

    @ViewInject(R.id.iv_result_3)
    ImageView ivResult3;

    @ViewInject(R.id.iv_word_3)
    ImageView ivWord3;

    @ViewInject(R.id.tv_pinyin_3)
    TextView tvPinYin3;

    @ViewInject(R.id.fl_image_3)
    FrameLayout frameLayout3;

    //计时器
    @ViewInject(R.id.tv_timer)
    TextView tvTimer;

    //计数器
    @ViewInject(R.id.tv_index_flag)
    TextView tvFlag;

    /**
     * The four square groups are parallel arrays built in initParams. Index i of each refers to
     * the frame, pinyin, handwriting image and right/wrong mark of the i-th character, so the code
     * handles words of at most four characters.
     */
    FrameLayout[] parentLayoutGoups;

    TextView[] pinYinGroups;

    ImageView[] wordGoups;

    ImageView[] resultGoups;

    /**
     * Toggled by the voice checkbox; when true, each new question's audio plays in initQuestion.
     */
    boolean voiceIsOpen = true;

    /**
     * Category id sent with the question request and passed to the result screen; it is -1 when
     * the intent lacks it.
     */
    int sectionId = -1;

    int totalQuestionCount = 0;
    /**
     * Counted once per submitted question in saveCurrentQuestionResult; answerRightCount is also
     * handed to the result screen.
     */
    int answerRightCount = 0;
    int answerWrongCount = 0;

    /**
     * Question now on screen; its text supplies the expected character for each square and the
     * audio to play.
     */
    private Question currentQuestion = null;

    //记录答题结果
    ArrayList<AnswerResult> answerResults = new ArrayList<>();
    //当前答题的下标
    int currentAnswingIndex = 0;

    /**
     * Set when setup starts and passed to the result screen as the round's start time.
     */
    long startTime = 0L;

    /**
     * Set false on submit so the clear button leaves the checked drawing in place; initQuestion
     * sets it back to true.
     */
    boolean canClear = true;//是否能够清楚面板

    /**
     * While true, tapping a square does nothing and the next button offers moving on instead of
     * submitting; initQuestion resets it.
     */
    boolean isSubmit = false;//是否已经提交了

    List<Question> questionArrayList = new ArrayList<>();

    /**
     * Single expected character for the selected square, taken from the question text at
     * currentSelected; it holds "-1" only before the first question is shown.
     */
    String currentAnswer = "-1";//当前答案

    /**
     * Index of the square being written, from 0 to currentWordSize - 1; it indexes both the square
     * arrays and the question text.
     */
    int currentSelected = 0;//当前选中

    /**
     * Per-character right/wrong flags, and below them the captured drawings, for the current
     * question; initQuestion sizes both to currentWordSize.
     */
    boolean[] itemWordResult = null;

    Bitmap[] itemWordWrite = null;

    int currentWordSize = 0;//当前的字体的个数

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A left title-bar tap asks to quit through showQuiteDialog; title and right taps do
        // nothing.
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
     * Shows loading, then either starts at once with the intent's list or requests the section's
     * questions. An intent with a null or empty list takes the network path.
     */
    private void initParams() {
        showLoading();
        parentLayoutGoups = new FrameLayout[]{frameLayout, frameLayout1, frameLayout2, frameLayout3};
        pinYinGroups = new TextView[]{tvPinYin, tvPinYin1, tvPinYin2, tvPinYin3};
        wordGoups = new ImageView[]{ivWord, ivWord1, ivWord2, ivWord3};
        resultGoups = new ImageView[]{ivResult, ivResult1, ivResult2, ivResult3};

        startTime = System.currentTimeMillis();

        sectionId = getIntent().getIntExtra("sectionId", -1);
        questionArrayList = getIntent().getParcelableArrayListExtra("questionList");
        if (questionArrayList != null && questionArrayList.size() > 0) {
            showContent();
            initAnswerResult();
            // totalQuestionCount must be set before initQuestion, because initNextButton compares
            // it with the question index to pick the last-question labels.
            totalQuestionCount = questionArrayList.size();
            getCountDownTime(totalQuestionCount);
            initQuestion(questionArrayList.get(0));
        } else {
            getQuestions(sectionId);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Setup is run again for the new intent, from its first question and first square, with
        // the old timer stopped. initAnswerResult clears the old results before refilling them.
        setIntent(intent);
        if (mCountDownTimerUtils != null) {
            mCountDownTimerUtils.cancle();
        }
        currentAnswingIndex = 0;
        currentSelected = 0;
        answerRightCount = 0;
        answerWrongCount = 0;
        initParams();
    }

    /**
     * Builds one result entry per question in list order, so the entry at currentAnswingIndex
     * belongs to the question on screen. Each result stays null until that question is submitted,
     * and each entry starts with a used time of 1000 ms.
     */
    private void initAnswerResult() {
        answerResults.clear();
        for (Question question : questionArrayList) {
            AnswerResult result = new AnswerResult();
            result.setTopicId(question.getTopicWriteId());
            result.setUsedTime(1000L);
            result.setResult(null);
            answerResults.add(result);
        }
    }


    /**
     * xUtils routes clicks on these seven views here. Voice, clear and square taps act at once,
     * while sb_next dispatches on its current label.
     */
    @Event({R.id.sb_next, R.id.ib_clear, R.id.cb_voice, R.id.fl_image, R.id.fl_image_1, R.id.fl_image_2, R.id.fl_image_3})
    private void btnClick(View view) {
        switch (view.getId()) {
            case R.id.cb_voice:
                voiceIsOpen = !voiceIsOpen;
                if (voiceIsOpen) {
                    if (currentQuestion != null) {
                        playVoice(currentQuestion.getQuestion());
                    }
                    cbBox.setChecked(true);
                } else {
                    cbBox.setChecked(false);
                }
                break;
            case R.id.ib_clear:
                if (canClear) {
                    clearDraw();
                }
                break;
            case R.id.fl_image:
                currentSelected = 0;
                changeSelectedState(currentSelected);
                break;
            case R.id.fl_image_1:
                currentSelected = 1;
                changeSelectedState(currentSelected);
                break;
            case R.id.fl_image_2:
                currentSelected = 2;
                changeSelectedState(currentSelected);
                break;
            case R.id.fl_image_3:
                currentSelected = 3;
                changeSelectedState(currentSelected);
                break;
            case R.id.sb_next:
                // The label text set by initNextButton is mapped to an action code; any other text
                // leaves type at -1, and the tap then does nothing.
                String button = tvNext.getText().toString().trim();
                int type = -1;
                switch (button) {
                    case "下一字":
                        type = 0;
                        break;
                    case "下一题":
                        type = 1;
                        break;
                    case "提交":
                        type = 2;
                        break;
                    case "查看结果":
                        type = 3;
                        break;
                }
                switch (type) {
                    case 0://下一个,可能切换当前选中项
                        //记录下当前结果
                        saveCurrentHanZiResult();
                        //下一个
                        if (currentSelected < (currentWordSize - 1)) {
                            // On the last square the selection stays put. Example: in a
                            // two-character word, saving square 0 moves to square 1, and the label
                            // becomes 提交.
                            currentSelected++;
                            changeSelectedState(currentSelected);
                        }
                        initNextButton();
                        break;
                    case 1://下一题
                        // 下一题 is only set when the current index is not the last, so the
                        // incremented index stays inside the list.
                        currentAnswingIndex++;
                        nextQuestion(questionArrayList.get(currentAnswingIndex));
                        initNextButton();
                        break;
                    case 2://提交
                        // The last square's drawing is saved first, so its flag counts in the
                        // whole-question check.
                        saveCurrentHanZiResult();
                        //保存本题结果
                        saveCurrentQuestionResult();
                        //切换成某个按钮
                        initNextButton();
                        break;
                    case 3:
                        // Captures the current drawing, then opens the result screen with the
                        // results gathered so far.
                        saveCurrentHanZiResult();
                        //手动完结，直接跳转过去吧
                        toResultActivity("write", totalQuestionCount, answerRightCount, startTime, sectionId, answerResults, true);
                        break;
                }
                break;
        }
    }

    /**
     * A question is right only when every character flag is true. The entry at the current index
     * gets that result, and each square shows its drawing with a right or wrong mark. A sound
     * gives feedback, plus vibration when right. Example: flags {true, false} record false and
     * count one wrong answer.
     */
    private void saveCurrentQuestionResult() {
        //检测正确性
        boolean isRight = true;
        for (boolean b : itemWordResult) {
            if (!b) {
                isRight = false;
                break;
            }
        }
        //记录
        answerResults.get(currentAnswingIndex).setResult(isRight);

        //显示书写内容和每个字的对错
        for (int i = 0; i < currentWordSize; i++) {
            wordGoups[i].setImageBitmap(itemWordWrite[i]);
            resultGoups[i].setImageResource(itemWordResult[i] ? R.mipmap.tools_ic_dictation_result_right : R.mipmap.tools_ic_dictation_result_wrong);
        }

        if (!isRight) {
            playMusic(R.raw.wrong_audio);
            answerWrongCount++;
        } else {
            playMusic(R.raw.yes_audio);
            answerRightCount++;
            vibrator();//震动
        }
        // Locks the question: squares can no longer be switched and clear taps are ignored until
        // initQuestion runs for the next question.
        isSubmit = true;
        canClear = false;//已提交，不准清除
    }

    /**
     * This captures the drawing and checks it against currentAnswer. The square's flag follows
     * its latest saved drawing.
     */
    private void saveCurrentHanZiResult() {
        //判断当前答案是否对了,记录下来
        //先把图片截图
        Bitmap bitmap = drawView.getPaintBitmap(this);
        //记录下来
        itemWordWrite[currentSelected] = bitmap;
        wordGoups[currentSelected].setImageBitmap(bitmap);//然后显示在上面
        //判断答案
        drawView.getBihuaCount();
        // The recognizer returns candidate characters, and the square counts as right if any
        // candidate equals the first character of currentAnswer. Example: candidates {'大','太'}
        // with answer "太" set the flag true. Each save resets the flag to false before checking.
        char[] result = drawView.recognize();
        char[] answer = currentAnswer.toCharArray();
        itemWordResult[currentSelected] = false;
        for (char c : result) {
            if (c == answer[0]) {
                itemWordResult[currentSelected] = true;
            }
        }
    }

    /**
     * 切换选中结果
     *
     * @param selected 当前选中项
     */
    private void changeSelectedState(int selected) {

        //已经提交，不准切换
        if (isSubmit) return;
        // The label is refreshed first. btnClick has already updated currentSelected, so the label
        // reflects the newly chosen square.
        initNextButton();

        for (int j = 0; j < wordGoups.length; j++) {
            if (selected == j) {
                parentLayoutGoups[j].setBackgroundResource(R.mipmap.bg_dictation_tian_small_selected);
            } else {
                parentLayoutGoups[j].setBackgroundResource(R.mipmap.bg_dictation_tian_small);
            }
        }
        //清理原面板，切换新的字
        currentAnswer = String.valueOf(currentQuestion.getQuestion().charAt(selected));
        clearDraw();
    }

    /**
     * 清理画板
     */
    private void clearDraw() {
        drawView.setEnabled(true);
        drawView.reset_recognize();
        drawView.clear();
    }


    //请求加载数据
    private void getQuestions(int sectionId) {
        // Posts the section id as categoryId. The callback carries request code 25, which
        // onRequestDataFinished checks to pick this reply.
        RequestParams requestParams = HttpUtils.getDefaultRequestParams("https://app.tingxie.example/jw/getTopicWrite");
        requestParams.addBodyParameter("categoryId", sectionId + "");
        HttpUtils.post(requestParams, new MyHttpRequestCallBack(this, 25));
    }


    /**
     * Resets per-question state and draws the squares. The pinyin string is split on commas with
     * one square per part, so "da,jia" gives two squares. The question text needs at least that
     * many characters, since square i expects its i-th character.
     */
    private void initQuestion(Question question) {

        currentQuestion = question;
        tvFlag.setText((currentAnswingIndex + 1) + "/" + questionArrayList.size());

        isSubmit = false;
        canClear = true;
        clearDraw();
        //如果有多个字就开多个
        String[] pinyinArray;

        if (question.getPinyin().contains(",")) {
            pinyinArray = question.getPinyin().split(",");
        } else {
            pinyinArray = new String[]{question.getPinyin()};
        }

        currentWordSize = pinyinArray.length;

        initNextButton();

        itemWordResult = new boolean[currentWordSize];

        itemWordWrite = new Bitmap[currentWordSize];

        for (int i = 0; i < currentWordSize; i++) {
            itemWordResult[i] = false;
            parentLayoutGoups[i].setVisibility(View.VISIBLE);
            pinYinGroups[i].setText(pinyinArray[i]);
            if (currentSelected == i) {
                parentLayoutGoups[i].setBackgroundResource(R.mipmap.bg_dictation_tian_small_selected);
            } else {
                parentLayoutGoups[i].setBackgroundResource(R.mipmap.bg_dictation_tian_small);
            }
        }
        // Squares left from a longer word are hidden, with their pinyin.
        for (int i = currentWordSize; i < parentLayoutGoups.length; i++) {
            parentLayoutGoups[i].setVisibility(View.GONE);
            pinYinGroups[i].setText("");
        }

        //播放题目音频
        if (voiceIsOpen) {
            playVoice(currentQuestion.getQuestion());
        }

        currentAnswer = String.valueOf(currentQuestion.getQuestion().charAt(currentSelected));
    }


    /**
     * Picks the label from submit state, word length, selected square and whether this is the last
     * question. Example with three questions and a two-character word at index 0: square 0
     * unsubmitted gives 下一字, square 1 gives 提交, and after submit 下一题. At index 2 the post-submit
     * label is 查看结果 instead.
     */
    private void initNextButton() {
        if (!isSubmit && currentWordSize == 1) {
            tvNext.setText("提交");
        } else if (totalQuestionCount == currentAnswingIndex + 1) {
            //最后一个字，或者只有一个字
            if (currentWordSize == 1 || currentWordSize == currentSelected + 1) {
                if (isSubmit) {
                    //最后一题，查看结果
                    tvNext.setText("查看结果");
                } else {
                    tvNext.setText("提交");
                }
            } else {
                tvNext.setText("下一字");
            }
        } else {
            if (currentWordSize == 1 || currentWordSize == currentSelected + 1) {
                if (isSubmit) {
                    tvNext.setText("下一题");
                } else {
                    tvNext.setText("提交");
                }
            } else {
                tvNext.setText("下一字");
            }
        }
    }


    //切换到下一个问题
    private void nextQuestion(Question question) {
        currentSelected = 0;
        //清除上一题的书写和结果
        for (int i = 0; i < currentWordSize; i++) {
            resultGoups[i].setImageResource(0);
            wordGoups[i].setImageBitmap(null);
        }
        // isSubmit is still true from the finished question, so this call returns at once;
        // initQuestion then resets the flag and highlights square 0.
        changeSelectedState(currentSelected);
        initQuestion(question);
    }


    /**
     * 计时器
     *
     * @param questionCount 题目的总量
     */
    private void getCountDownTime(int questionCount) {
        //总的时间
        long totalTime = oneQuestionTime * questionCount;
        // oneQuestionTime comes from the parent class, and the limit grows with the count: three
        // questions get three times that span. tvTimer ticks every 1000 ms, and at the end the
        // result screen opens with whatever was answered.
        mCountDownTimerUtils = new CountDownTimerUtils(tvTimer, totalTime, 1000L);
        mCountDownTimerUtils.setOnTimeFinishListener(() -> toResultActivity("write", questionCount, answerRightCount, startTime, sectionId, answerResults, true));
        mCountDownTimerUtils.start();
    }

    @Override
    public void onRequestDataFinished(boolean isRequestOk, String result, int requestCode, String message) {
        super.onRequestDataFinished(isRequestOk, result, requestCode, message);
        // The code 25 matches the request made in getQuestions. A failed request or an empty list
        // shows the error view and a toast.
        if (requestCode == 25) {
            //解析题目
            questionArrayList = isRequestOk ? JSON.parseArray(result, Question.class) : null;
            //获取到题目了
            showContent();
            // Same setup as the intent path in initParams: results, question count, timer, then
            // the first question.
            if (questionArrayList != null && questionArrayList.size() > 0) {
                initAnswerResult();
                totalQuestionCount = questionArrayList.size();
                getCountDownTime(totalQuestionCount);
                initQuestion(questionArrayList.get(0));
            } else {
                showError();
                ToastUtils.showShort("解析失败");
            }
        }
    }
}
