/*
 * Shows the result of a dictation round. onCreate reads the round id, per-question results and
 * elapsed time from the intent, reads the share and bonus flags from the cached session, finds the
 * next category id, and then requests the round's questions. Responses come back through
 * onRequestDataFinished, keyed by request code. Code 25 marks each question, computes the stars,
 * sets up the screen and submits the result as code 54. Code 55 handles the share callback.
 * wrongQuestionList is filled by the code-25 handler and then read by reAnswer, so a retry carries
 * only the missed questions.
 */
package com.midero.tools.gamestyle.tingxie;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.valnevel.saas.R;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.blankj.utilcode.util.SPUtils;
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
import com.midero.read.RadioFM.utils.ShareUtils;
import com.midero.tools.gamestyle.GameStepFirstActivity;
import com.midero.tools.gamestyle.GameStepSecondActivity;
import com.midero.tools.gamestyle.entity.AnswerResult;
import com.midero.tools.gamestyle.viewbinder.QuestionPreviewItemViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;
import org.xutils.http.RequestParams;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

@ContentView(R.layout.activity_answer_result)
public class GameResultTingXieActivity extends BaseActivity {
    @ViewInject(R.id.title_bars)
    TitleBar titleBar;

    @ViewInject(R.id.iv_answer_result)
    ImageView ivAnswer;
    @ViewInject(R.id.tv_answer)
    TextView tvAnswer;
    @ViewInject(R.id.recycle_wrong_question)
    RecyclerView recycleResult;
    @ViewInject(R.id.btn_success)
    Button btnBlue;
    @ViewInject(R.id.btn_fail)
    Button btnOrange;
    @ViewInject(R.id.layout_bg_answer)
    RelativeLayout layout_bg_answer;

    /**
     * Replaced in onCreate by the "toolType" extra; the default holds only until then.
     */
    String toolType = "oral";
    /**
     * Copied from the cached session and set to true once a share callback succeeds, so later
     * shares do not report again.
     */
    boolean isShare = false;
    /**
     * Copied from the cached session; when false, a successful share opens GameStepFirstActivity
     * to claim the bonus.
     */
    boolean hadGetRedPackage = true;
    int id = 0;
    /**
     * Stays -1 until the code-25 response computes it, and is then sent in the StarChangeEvent
     * after a successful submit.
     */
    int starCount = -1;
    /**
     * -1 means no category follows this one; isLast is derived from it.
     */
    int nextId = -1;
    boolean isLast = false;
    /**
     * Per-question results from the intent; when it is null or empty, no score is computed or
     * submitted and only the grid is shown.
     */
    ArrayList<AnswerResult> answerResults = null;
    /**
     * Chooses which dictation screen reAnswer opens.
     */
    boolean isCiYu = false;
    static final String titles = "我正在示例学堂闯关赢奖学金游戏";
    static final String content = "快来加入吧！";
    static final String imgurl = "https://pp.myapp.com/ma_icon/0/icon_52637353_1558498874/96";
    /**
     * Not final: showShare overwrites it with the link built for the current session before each
     * share.
     */
    static String url = "https://a.app.qq.com/o/simple.jsp?pkgname=com.example.app&fromcase=40002";
    /**
     * Taken from the "consume_time" extra and submitted as usedTime.
     */
    Long consumeTime = 0L;
    /**
     * Section id of the cached session, used for the share callback and the share link.
     */
    int sessionId = -1;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.initTitleBar(titleBar);
        toolType = getIntent().getStringExtra("toolType");
        isCiYu = getIntent().getBooleanExtra("isCiYu", false);
        isShare = CacheUtils.getCurrentSesstionList().isShare();
        hadGetRedPackage = CacheUtils.getCurrentSesstionList().isBonus();
        answerResults = getIntent().getParcelableArrayListExtra("answerResults");
        id = getIntent().getIntExtra("id", 0);
        sessionId = CacheUtils.getCurrentSesstionList().getSectionId();
        consumeTime = getIntent().getLongExtra("consume_time", 0);
        // nextId and isLast are set before the question request goes out, so they are ready when
        // the code-25 response builds the buttons.
        nextId = getNextId(id);
        isLast = nextId == -1;
        getQuestions(id);

        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .titleBar(R.id.title_bars)
                .init();
    }

    /**
     * Reopens the matching dictation screen with only the wrong questions; TingXieActivity uses a
     * non-empty questionList directly and fetches by sectionId only when the list is empty.
     */
    private void reAnswer() {
        Intent intent = new Intent(this, isCiYu ? TingXieCiYuActivity.class : TingXieActivity.class);
        intent.putExtra("sectionId", id);
        intent.putParcelableArrayListExtra("questionList", wrongQuestionList);
        startActivity(intent);
        finish();
    }

    /**
     * Opens the share sheet; only its completion path has an effect beyond logging.
     */
    private void showShare() {
        PlatformActionListener paListener = new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                Log.d("xx", "成功");
                // Reports the share to the server only until one callback has succeeded; the reply
                // arrives as code 55.
                if (!isShare) {
                    RequestParams params = HttpUtils.getDefaultRequestParams("https://app.service.example/jw/shareCallBack");
                    params.addBodyParameter("sectionId", "" + sessionId);
                    params.addBodyParameter("toolType", "" + toolType);
                    HttpUtils.post(params, new MyHttpRequestCallBack(GameResultTingXieActivity.this, 55));
                }
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                Log.d("xx", "onError" + throwable.toString());
            }

            @Override
            public void onCancel(Platform platform, int i) {
                Log.d("xx", "取消");
            }
        };
        url = getShareURL(sessionId, toolType);
        ShareUtils.showShare(this, titles, content, url, imgurl, paListener);
    }

    /**
     * Button setup used for one or two stars: the orange button retries the wrong questions, and
     * the blue one either shares (last round) or opens the next round's step screen with nextId.
     */
    private void middleStar(boolean isShare, boolean isLast) {
        btnOrange.setText("消灭错题得三星");
        if (isLast) {
            btnBlue.setText(isShare ? "分享" : "分享得奖学金");
            btnBlue.setOnClickListener(v -> showShare());
        } else {
            btnBlue.setText("下一关");
            btnBlue.setOnClickListener(v -> {
                Intent intent = new Intent(this, GameStepSecondActivity.class);
                intent.putExtra("sectionId", nextId);
                intent.putExtra("toolType", toolType);
                startActivity(intent);
                finish();
            });
        }
        btnOrange.setVisibility(View.VISIBLE);
        btnBlue.setVisibility(View.VISIBLE);
        btnOrange.setOnClickListener(v -> reAnswer());
    }

    // Returns the id of the category following the given one in the cached list, or -1 if there is none.
    private int getNextId(int id) {
        String category = SPUtils.getInstance().getString("category");
        // An empty or missing cache, an id not found, or an id in the last position all give -1;
        // e.g. with ids [4, 7, 9], id 7 returns 9 and id 9 returns -1.
        if (!TextUtils.isEmpty(category)) {
            List<Category> categories = JSON.parseArray(category, Category.class);
            if (categories != null && categories.size() > 0) {
                boolean isGetCurrent = false;
                int nextId = -1;
                for (int i = 0; i < categories.size(); i++) {
                    if (isGetCurrent) {
                        nextId = categories.get(i).getCategoryId();
                        break;
                    }
                    if (categories.get(i).getCategoryId() == id) {
                        isGetCurrent = true;
                    }
                }
                return nextId;
            }
        }
        return -1;
    }

    /**
     * Sends the round's score to the server; the reply arrives as request code 54.
     */
    private void submitAnswerResult(int id, int totalCount, int rightCount, int wrongCount,
                                    int score, Long usedTime, ArrayList<AnswerResult> topicResult) {
        RequestParams params = HttpUtils.getDefaultRequestParams("https://app.service.example/jw/submitResult");
        params.addBodyParameter("toolType", toolType);
        // These tool types key the result by categoryId, and every other type keys it by
        // sectionId.
        if (toolType.equals("write") || toolType.equals("practice") || toolType.equals("word")) {
            params.addBodyParameter("categoryId", "" + id);
        } else {
            params.addBodyParameter("sectionId", "" + id);
        }
        params.addBodyParameter("score", "" + score);
        params.addBodyParameter("usedTime", "" + usedTime);
        params.addBodyParameter("rightCount", "" + rightCount);
        params.addBodyParameter("wrongCount", "" + wrongCount);
        params.addBodyParameter("totalCount", "" + totalCount);
        // The per-question results are sent as one JSON array string.
        String jsonString = JSONArray.toJSONString(topicResult);
        params.addBodyParameter("topicResult", jsonString);
        HttpUtils.post(params, new MyHttpRequestCallBack(this, 54));
    }

    @Override
    public void onRequestDataFinished(boolean isSuccess, String result, int methodCode, String message) {
        super.onRequestDataFinished(isSuccess, result, methodCode, message);
        // Dispatches on the code passed to MyHttpRequestCallBack: 54 is the submit, 25 the
        // question list and 55 the share callback.
        switch (methodCode){
            case 54:
                if(isSuccess){
                    // Only a successful submit broadcasts this round's id and star count on the
                    // EventBus.
                    EventBus.getDefault().post(new StarChangeEvent(true,id,starCount,true));
                }
                break;
            case 25:
                // Each answer result is matched to its question by topic id, and the question is
                // marked from the result.
                List<Question> questions = JSON.parseArray(result,Question.class);
                if(questions != null && questions.size()>0){
                    if(answerResults != null && answerResults.size() >0){
                        wrongQuestionList.clear();
                        for (AnswerResult result1:answerResults) {
                            // A null result is an unanswered question: it is listed as wrong but
                            // its own result is left unset.
                            if(result1.isResult() == null){
                                int index = getIndexById(questions,result1.getTopicId());
                                Question question = questions.get(index);
                                wrongQuestionList.add(question);
                                questions.set(index,question);
                            }else if(!result1.isResult()){
                                int index = getIndexById(questions,result1.getTopicId());
                                Question question = questions.get(index);
                                question.setResult(false);
                                wrongQuestionList.add(question);
                                questions.set(index,question);
                            }else {
                                int index = getIndexById(questions,result1.getTopicId());
                                Question question = questions.get(index);
                                question.setResult(true);
                                questions.set(index,question);
                            }
                        }
                        // Results that are false or null (unanswered) go into wrongQuestionList.
                        // Example: 10 questions, 3 false and 1 null gives right = 6, wrong = 4.
                        int totalCount = questions.size();
                        int wrongCount = wrongQuestionList.size();
                        int rightCount = totalCount - wrongCount;
                        // getStarCount takes the right and total counts; the stars chosen here
                        // drive both the screen setup and the submitted score.
                        starCount = getStarCount(rightCount,totalCount);
                        initStarAndSubmit(starCount,totalCount,wrongCount);
                        submitAnswerResult(id,questions.size(),questions.size() - wrongQuestionList.size(),wrongQuestionList.size(),
                                starCount,consumeTime,answerResults);
                    }
                    // The preview grid is built whenever questions arrived, even when there were
                    // no answer results to score.
                    recycleResult.setLayoutManager(new GridLayoutManager(this,3));
                    MultiTypeAdapter adapter = new MultiTypeAdapter();
                    Items items = new Items(questions);
                    // The view holder gets the "write" type and its own copy of the question list.
                    adapter.register(Question.class, new QuestionPreviewItemViewHolder("write",new ArrayList<>(questions)));
                    adapter.setItems(items);
                    recycleResult.setAdapter(adapter);
                }
                break;
            case 55:
                // Marks the round as shared; the bonus screen opens only if the bonus was not yet
                // taken, otherwise a ShareChnageEvent is posted.
                if(isSuccess){
                    isShare = true;
                    if(!hadGetRedPackage){
                        // Reads the section id again from the cached session for the bonus screen.
                        int sessionId = CacheUtils.getCurrentSesstionList().getSectionId();
                        Intent intent = new Intent(GameResultTingXieActivity.this, GameStepFirstActivity.class);
                        intent.putExtra("openPackage", true);
                        intent.putExtra("id", sessionId);
                        startActivity(intent);
                    }else {
                        EventBus.getDefault().post(new ShareChnageEvent(true, id));
                    }
                }
                break;
        }
    }

    /**
     * Updates only the screen for the star count; the submit to the server is done separately by
     * submitAnswerResult.
     */
    private void initStarAndSubmit(int star,int totalCount,int wrongCount){
        switch (star){
            // Three stars hides the retry button and leaves only next-round or share.
            case 3:
                btnOrange.setVisibility(View.GONE);
                btnBlue.setVisibility(View.VISIBLE);
                ivAnswer.setImageResource(R.mipmap.title_through_3);
                layout_bg_answer.setBackgroundResource(R.mipmap.back_through);
                if (isLast) {
                    btnBlue.setText(isShare ? "分享" : "分享得奖学金");
                    btnBlue.setOnClickListener(v -> showShare());
                } else {
                    btnBlue.setText("下一关");
                    btnBlue.setOnClickListener(v -> {
                        Intent intent = new Intent(this, GameStepSecondActivity.class);
                        intent.putExtra("sectionId", nextId);
                        intent.putExtra("toolType", toolType);
                        startActivity(intent);
                        finish();
                    });
                }
                break;
            case 2:
                ivAnswer.setImageResource(R.mipmap.title_through_2);
                layout_bg_answer.setBackgroundResource(R.mipmap.back_through);
                middleStar(isShare,isLast);
                break;
            case 1:
                ivAnswer.setImageResource(R.mipmap.title_through_1);
                layout_bg_answer.setBackgroundResource(R.mipmap.back_through);
                middleStar(isShare,isLast);
                break;
            // Zero stars shows the failure art and offers only the retry with the wrong questions.
            case 0:
                ivAnswer.setImageResource(R.mipmap.title_failure);
                layout_bg_answer.setBackgroundResource(R.mipmap.back_failure);
                btnBlue.setVisibility(View.GONE);
                btnOrange.setText("消灭错题得三星");
                btnOrange.setVisibility(View.VISIBLE);
                btnOrange.setOnClickListener(v -> reAnswer());
                break;
        }

        String answerResult = getString(R.string.answer_result);
        // The format string takes total, right and wrong counts, e.g. 10, 6, 4; an unmatched star
        // value still gets this text.
        tvAnswer.setText(String.format(answerResult,totalCount,totalCount-wrongCount,wrongCount));
    }

    /**
     * Linear search by topic write id; returns -1 when no question matches.
     */
    private int getIndexById(List<Question> questions,int id){
        for (int i = 0; i < questions.size(); i++) {
            if(questions.get(i).getTopicWriteId() == id){
                return i;
            }
        }
        return -1;
    }

    ArrayList<Question> wrongQuestionList = new ArrayList<>();
    /**
     * Rebuilds wrongQuestionList from each question's own result, treating a null result as wrong.
     */
    private void initWrongQuestion(List<Question> questionList){
        wrongQuestionList = new ArrayList<>();
        for (Question question:questionList) {
            if(question.getResult() == null || !question.getResult()){
                wrongQuestionList.add(question);
            }
        }
    }

    /**
     * Requests the round's questions by category id and tool type; the reply arrives as code 25.
     */
    private void getQuestions(int id) {
        RequestParams params = HttpUtils.getDefaultRequestParams("https://app.service.example/jw/getTopicWrite");
        params.addBodyParameter("categoryId", "" + id);
        params.addBodyParameter("toolType", "" + toolType);
        HttpUtils.post(params, new MyHttpRequestCallBack(this, 25));
    }
}
