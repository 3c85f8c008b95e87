/*
 * Shows the outcome of a practice round: a star-level image and background, a result text, and for
 * word rounds a grid of the questions. For "oral" the counts come straight from the intent. Every
 * other tool type fetches the round's questions (tag 25), matches each AnswerResult to a question
 * by a topic id chosen per tool type, counts the wrong answers and derives the stars from them.
 * Responses tagged 54 and 55 then post a StarChangeEvent, on which the category screen reloads, or
 * move to a step screen after a share. toolType and isWordSpeak must be set before getQuestions
 * and getIndexById run, since both choose by them.
 */
package com.midero.tools.gamestyle;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.valnevel.saas.R;

import com.alibaba.fastjson.JSON;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.bar.TitleBar;
import com.midero.base.activity.BaseActivity;
import com.midero.base.event.ShareChnageEvent;
import com.midero.base.event.StarChangeEvent;
import com.midero.base.utils.CacheUtils;
import com.midero.base.utils.HttpUtils;
import com.midero.base.utils.MyHttpRequestCallBack;
import com.midero.read.RadioFM.entity.Category;
import com.midero.read.RadioFM.entity.Question;
import com.midero.tools.gamestyle.entity.AnswerResult;
import com.midero.tools.gamestyle.viewbinder.QuestionPreviewItemViewHolder;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;
import org.xutils.http.RequestParams;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

@ContentView(R.layout.activity_practice_result)
public class PracticeResultActivity extends BaseActivity {

    @ViewInject(R.id.title_bars)
    TitleBar titleBar;

    @ViewInject(R.id.iv_answer_result)
    ImageView ivAnswer;

    @ViewInject(R.id.layout_bg_answer)
    RelativeLayout layout_bg_answer;

    @ViewInject(R.id.tv_answer)
    TextView tvAnswer;

    @ViewInject(R.id.recycle_wrong_question)
    RecyclerView recycleResult;


    /**
     * Overwritten in onCreate from the intent. A missing extra makes it null, and the equals call
     * in onCreate then throws NullPointerException.
     */
    String toolType = "oral";

    boolean isShare = false;
    /**
     * While true, a successful response 55 posts ShareChnageEvent instead of leaving the screen.
     */
    boolean hadGetRedPackage = true;
    /**
     * The id sent with the star and share events. It comes from the intent, or for practice from
     * the cached section id.
     */
    int id = 0;
    /**
     * Stays -1 until a result is computed. This is the value posted in StarChangeEvent.
     */
    int starCount = -1;
    ArrayList<Question> wrongQuestionList = new ArrayList<>();
    /**
     * The per-question answers from the intent. Each isResult is true, false or null, and the two
     * branches of response 25 treat null differently.
     */
    ArrayList<AnswerResult> answerResults = null;
    /**
     * Read from CacheUtils only for write and word. It picks the word question URL in getQuestions
     * and the id getter in getIndexById.
     */
    boolean isWordSpeak = false;
    /**
     * Set only for write and word. It is the id extra when a word listen round moves to
     * GameStepFirstActivity.
     */
    private int sessionId = -1;
    Long consumeTime = 0L;

    @Override
    protected void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.initTitleBar(titleBar);

        toolType = getIntent().getStringExtra("toolType");
        if (toolType.equals("oral")) {
            int totalCount = getIntent().getIntExtra("total_count", 0);
            int rightCount = getIntent().getIntExtra("right_count", 0);
            int wrongCount = getIntent().getIntExtra("wrong_count", 0);
            answerResults = getIntent().getParcelableArrayListExtra("answerResults");
            id = getIntent().getIntExtra("id", 0);

            //获取本次得几颗星
            starCount = getStarCount(rightCount, totalCount);
            // Oral rounds need no request. For example, total 10 and wrong 3 give text arguments
            // 10, 7, 3; the right figure is total minus wrong, not right_count.
            initStarAndSubmit(starCount, totalCount, wrongCount);
        } else {
            if (toolType.equals("write") || toolType.equals("word")) {
                // isWordSpeak is read before getQuestions because it picks the word URL there.
                isWordSpeak = CacheUtils.getIsWordSpeck();
                sessionId = CacheUtils.getCurrentSesstionList().getSectionId();
            }
            answerResults = getIntent().getParcelableArrayListExtra("answerResults");
            id = getIntent().getIntExtra("id", 0);

            // Practice ignores the intent id and asks for the cached practice section.
            if (toolType.equals("practice"))
                id = CacheUtils.getLianZiSesctionId();
            getQuestions(id);
        }

        ImmersionBar.with(this)
                .titleBar(R.id.title_bars)
                .statusBarDarkFont(true)
                .init();
    }

    /**
     * xUtils binds this to clicks on iv_back, where it acts like the system back button.
     */
    @Event(value = R.id.iv_back)
    private void onButtonClick(View view) {
        onBackPressed();
    }


    /**
     * The method tag chooses the case. success is checked only for 54 and 55, so case 25 relies on
     * the parse giving a non-empty list.
     */
    @Override
    public void onRequestDataFinished(boolean success, String result, int method, String typeName) {
        super.onRequestDataFinished(success, result, method, typeName);
        switch (method) {
            case 25:
                if (toolType.equals("practice")) {
                    List<Category> categories = JSON.parseArray(result, Category.class);
                    if (categories != null && categories.size() > 0) {
                        // For practice the text is built here, and initStarAndSubmit leaves it
                        // alone. Each category adds its name, a colon, each correctly answered
                        // question followed by "、", and a newline.
                        String answerResultStr = "共练习了";

                        List<Question> questions = new ArrayList<>();
                        for (Category category : categories) {

                            String categoryTypeStr = category.getCategoryName() + ":";
                            for (Question question : category.getTopicArr()) {

                                if (answerResults != null && answerResults.size() > 0) {
                                    for (AnswerResult answerResult : answerResults) {
                                        // Matching uses getTopicPracticeId. A question is listed
                                        // once for each true AnswerResult with its id, so a
                                        // duplicated result lists it twice.
                                        if (answerResult.isResult() != null && answerResult.isResult() && answerResult.getTopicId() == question.getTopicPracticeId()) {
                                            categoryTypeStr += question.getQuestion() + "、";
                                        }
                                    }
                                }
                            }
                            answerResultStr += categoryTypeStr + "\n";
                            // The topics of all categories are pooled, so the totals and the
                            // wrong-answer lookups span the whole round.
                            questions.addAll(category.getTopicArr());
                        }

                        if (questions.size() > 0) {
                            if (answerResults != null && answerResults.size() > 0) {
                                wrongQuestionList.clear();
                                for (AnswerResult answerResult : answerResults) {
                                    // Here a null result counts as wrong, unlike in the other
                                    // branch.
                                    if (answerResult.isResult() == null || !answerResult.isResult()) {
                                        // Each non-true answer must match a pooled question. An id
                                        // that is not found gives -1, and get(-1) throws
                                        // IndexOutOfBoundsException.
                                        int index = getIndexById(questions, answerResult.getTopicId());
                                        Question wrongQuestion = questions.get(index);
                                        wrongQuestion.setResult(false);
                                        wrongQuestionList.add(wrongQuestion);
                                        questions.set(index, wrongQuestion);
                                    }
                                }
                            }
                            tvAnswer.setText(answerResultStr);
                            int totalCount = questions.size();
                            int wrongCount = wrongQuestionList.size();
                            // Stars come from total minus wrong. For example, 10 pooled questions
                            // with 3 wrong give getStarCount(7, 10).
                            starCount = getStarCount(totalCount - wrongCount, totalCount);
                            initStarAndSubmit(starCount, totalCount, wrongCount);
                        }
                    }
                } else {
                    List<Question> answerQuestions = JSON.parseArray(result, Question.class);
                    if (answerQuestions != null && answerQuestions.size() > 0) {
                        if (answerResults != null && answerResults.size() > 0) {
                            wrongQuestionList.clear();
                            for (AnswerResult answerResult : answerResults) {
                                // There are three cases. Null marks the question unanswered and
                                // does not count it wrong, false adds it to wrongQuestionList, and
                                // true marks it right. Each lookup throws if the topic id is
                                // missing from the response.
                                if (answerResult.isResult() == null) {
                                    int index = getIndexById(answerQuestions, answerResult.getTopicId());
                                    Question question = answerQuestions.get(index);
                                    question.setResult(null);
                                    answerQuestions.set(index, question);
                                } else if (!answerResult.isResult()) {
                                    int index = getIndexById(answerQuestions, answerResult.getTopicId());
                                    Question question = answerQuestions.get(index);
                                    question.setResult(false);
                                    wrongQuestionList.add(question);
                                    answerQuestions.set(index, question);
                                } else {
                                    int index = getIndexById(answerQuestions, answerResult.getTopicId());
                                    Question question = answerQuestions.get(index);
                                    question.setResult(true);
                                    answerQuestions.set(index, question);
                                }
                            }
                        }
                        int totalCount = answerQuestions.size();
                        int wrongCount = wrongQuestionList.size();
                        // Unanswered questions count toward the right figure. For example, 10
                        // questions with 2 false and 1 null results give getStarCount(8, 10) and
                        // text arguments 10, 8, 2.
                        starCount = getStarCount(totalCount - wrongCount, totalCount);
                        initStarAndSubmit(starCount, totalCount, wrongCount);

                        if (toolType.equals("word")) {
                            recycleResult.setVisibility(View.VISIBLE);
                            // Only word rounds show the grid, with three columns of the marked
                            // questions. The view binder gets its own copy of the list.
                            recycleResult.setLayoutManager(new GridLayoutManager(this, 3));
                            MultiTypeAdapter _adapter = new MultiTypeAdapter();
                            Items _items = new Items(answerQuestions);
                            _adapter.register(Question.class, new QuestionPreviewItemViewHolder("word", new ArrayList<>(answerQuestions)));
                            _adapter.setItems(_items);
                            recycleResult.setAdapter(_adapter);
                            _adapter.notifyDataSetChanged();
                        }
                    }
                }
                break;
            case 54:
                if (success) {
                    // Word and write set the last StarChangeEvent flag to true, and all other
                    // types send false. GameStepSecondActivity reloads its categories on this
                    // event.
                    if (toolType.equals("word") || toolType.equals("write"))
                        EventBus.getDefault().post(new StarChangeEvent(true, id, starCount, true));
                    else
                        EventBus.getDefault().post(new StarChangeEvent(true, id, starCount, false));
                }
                break;
            case 55:
                if (success) {
                    isShare = true;
                    // After a successful share, a false hadGetRedPackage replaces this screen with
                    // a step screen. Otherwise ShareChnageEvent carries id to its subscribers.
                    if (!hadGetRedPackage) {
                        if (toolType.equals("word")) {
                            // Word speak rounds open GameStepSecondActivity without extras, so its
                            // toolType is null and its section comes only from a sticky
                            // BookInfoEvent that is still pending. Word listen rounds pass
                            // sessionId, and other types pass id.
                            if (isWordSpeak) {
                                startActivity(new Intent(this, GameStepSecondActivity.class));
                                finish();
                            } else {
                                Intent intent = new Intent(this, GameStepFirstActivity.class);
                                intent.putExtra("openPackage", true);
                                intent.putExtra("id", sessionId);
                                startActivity(intent);
                                finish();
                            }
                        } else {
                            Intent intent = new Intent(this, GameStepFirstActivity.class);
                            intent.putExtra("openPackage", true);
                            intent.putExtra("id", id);
                            startActivity(intent);
                            finish();
                        }
                    } else {
                        EventBus.getDefault().post(new ShareChnageEvent(true, id));
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * 初始化星级以及答题结果文本
     */
    private void initStarAndSubmit(int starLev, int totalCount, int wrongCount) {
        // Levels 0 to 3 each pick a title image. Level 0 uses back_failure and levels 1 to 3 use
        // back_through. Any other level, such as the initial -1, leaves both views as laid out.
        switch (starLev) {
            case 0:
                ivAnswer.setImageResource(R.mipmap.title_practice_0);
                layout_bg_answer.setBackgroundResource(R.mipmap.back_failure);
                break;
            case 1:
                ivAnswer.setImageResource(R.mipmap.title_practice_1);
                layout_bg_answer.setBackgroundResource(R.mipmap.back_through);
                break;
            case 2:
                ivAnswer.setImageResource(R.mipmap.title_practice_2);
                layout_bg_answer.setBackgroundResource(R.mipmap.back_through);
                break;
            case 3:
                ivAnswer.setImageResource(R.mipmap.title_practice_3);
                layout_bg_answer.setBackgroundResource(R.mipmap.back_through);
                break;
        }

        // consume_time defaults to 0 when absent, and here it is only stored in consumeTime.
        consumeTime = getIntent().getLongExtra("consume_time", 0);

        // Practice keeps the text built in response 25. The other types format answer_result with
        // the total, the right count (total minus wrong) and the wrong count.
        if (!toolType.equals("practice")) {
            String answerResult = getString(R.string.answer_result);
            tvAnswer.setText(String.format(answerResult, totalCount, totalCount - wrongCount, wrongCount));
        }

    }

    private int getIndexById(List<Question> questions, int answerId) {
        int index = -1;

        for (int i = 0; i < questions.size(); i++) {
            // The write id is the default, so any type not listed in the switch matches on
            // getTopicWriteId.
            int id = questions.get(i).getTopicWriteId();
            switch (toolType) {
                case "speak":
                    id = questions.get(i).getTopicSpeakId();
                    break;
                case "oral":
                    id = questions.get(i).getTopicOralId();
                    break;
                case "practice":
                    id = questions.get(i).getTopicPracticeId();
                    break;
                case "training":
                    id = questions.get(i).getTopicTrainingId();
                    break;
                case "listen":
                    id = questions.get(i).getTopicListenId();
                    break;
                case "write":
                    id = questions.get(i).getTopicWriteId();
                    break;
                case "word":
                    // Word must use the same id set, speak or listen, as the URL that getQuestions
                    // picked for it.
                    id = isWordSpeak ? questions.get(i).getTopicSpeakId() : questions.get(i).getTopicListenId();
                    break;
            }
            // Returns the first match, and -1 means no question has that id.
            if (id == answerId) {
                index = i;
                return index;
            }

            index = -1;
        }
        return index;
    }

    private void getQuestions(int categoryId) {

        // The indexes here must follow the order of urls: speak 0, oral 1, listen 2, training 3,
        // practice 4, word 5.
        int index = -1;
        switch (toolType) {
            case "speak":
                index = 0;
                break;
            case "oral":
                index = 1;
                break;
            case "listen":
                index = 2;
                break;
            case "training":
                index = 3;
                break;
            case "practice":
                index = 4;
                break;
            case "word":
                index = 5;
                break;
        }

        String[] urls = new String[]{
                "https://api.learning.example/getSpeakTopic",
                "https://api.learning.example/getTopicOral",
                "https://api.learning.example/getListenTopic",
                "https://api.learning.example/getTrainingTopic",
                "https://api.learning.example/getCategory",
                "https://api.learning.example/getTopicWrite"
        };

        // For word, slot 5 is replaced by the speak or listen URL according to isWordSpeak. For
        // other types it keeps the write URL.
        if (isWordSpeak && (index == 5)) {
            urls[5] = "https://api.learning.example/getWordSpeakTopic";
        } else if (!isWordSpeak && (index == 5)) {
            urls[5] = "https://api.learning.example/getWordListenTopic";
        }

        // 其他类型(如 write)使用最后一个地址
        RequestParams params = HttpUtils.getDefaultRequestParams(urls[index == -1 ? 5 : index]);
        // Word rounds send the id as categoryId and all others as sectionId, each with toolType
        // and num=10. For example, listen with id 12 posts sectionId=12 to the listen URL.
        params.addBodyParameter((toolType.equals("word")) ? "categoryId" : "sectionId", "" + categoryId);
        params.addBodyParameter("toolType", toolType);
        params.addBodyParameter("num", 10 + "");
        // Tag 25 routes the response to the first case of onRequestDataFinished.
        HttpUtils.post(params, new MyHttpRequestCallBack(this, 25));
    }

}
