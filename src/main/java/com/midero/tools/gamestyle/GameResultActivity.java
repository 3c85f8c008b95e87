/*
 * Shows the end-of-round result screen for several quiz tools, chosen by the toolType extra. For
 * oral rounds the counts come straight from the intent. For every other tool, onCreate fetches the
 * round's questions (request code 25) and matches them against the passed AnswerResult list to
 * find wrong answers. The screen then sets the star images with initStarAndSubmit and posts the
 * result with submitAnswerResult (code 54). All server replies arrive in onRequestDataFinished,
 * keyed by request code, which also drives the share chain: an optional photo upload (67, then
 * 66), the share sheet, and a share callback (55) that may open a game step screen. The photo
 * comes from a popup offering camera or gallery, and the path is stored in imgLocalPath through
 * onActivityResult.
 */
package com.midero.tools.gamestyle;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.valnevel.saas.R;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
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
import com.midero.tools.gamestyle.entity.AnswerResult;
import com.midero.tools.gamestyle.entity.UploadImageResult;
import com.midero.tools.gamestyle.kousuan.AnswerActivity;
import com.midero.tools.gamestyle.viewbinder.QuestionPreviewItemViewHolder;
import com.midero.tools.kouyu.KouYuActivity;
import com.midero.tools.lianzi.LianZiActivity;
import com.midero.tools.practice.PracticeActivity;
import com.midero.tools.tingli.TingLiActivity;
import com.midero.tools.word.WordKouYuActivity;
import com.midero.tools.word.WordTingLiActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.runtime.Permission;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;
import org.xutils.http.RequestParams;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

@ContentView(R.layout.activity_answer_result)
public class GameResultActivity extends BaseActivity {

    @ViewInject(R.id.iv_answer_result)
    ImageView ivAnswer;

    @ViewInject(R.id.tv_answer)
    TextView tvAnswer;

    /**
     * Blue button shows either the share action or, in word speaking mode, the next step; its
     * label and click action are set by initStarAndSubmit and middleStar.
     */
    @ViewInject(R.id.btn_success)
    Button btnBlue;

    /**
     * Orange button restarts the round through reAnswer; it is hidden for a three-star result.
     */
    @ViewInject(R.id.btn_fail)
    Button btnOrange;

    @ViewInject(R.id.recycle_wrong_question)
    RecyclerView recycleResult;

    @ViewInject(R.id.title_bars)
    TitleBar titleBar;

    @ViewInject(R.id.layout_bg_answer)
    RelativeLayout layout_bg_answer;

    /**
     * The toolType extra replaces this in onCreate, and the value selects endpoints, question id
     * fields and target screens everywhere below.
     */
    String toolType = "oral";

    /**
     * True once this round has been shared; it switches the share label and stops the share
     * callback from being posted again.
     */
    boolean isShare = false;
    /**
     * When false, a confirmed share opens a game step screen instead of posting a
     * ShareChnageEvent.
     */
    boolean hadGetRedPackage = true;
    /**
     * Round id from the intent. For practice it is the cached section id, and for write and word
     * rounds it is sent to the server as categoryId.
     */
    int id = 0;
    /**
     * Stays -1 until scored; initStarAndSubmit only reacts to values 0 to 3.
     */
    int starCount = -1;
    /**
     * Missed and unanswered questions, rebuilt in the code 25 reply and handed to the retry
     * screen; it stays empty for oral rounds because no questions are fetched.
     */
    ArrayList<Question> wrongQuestionList = new ArrayList<>();


    /**
     * Per-topic outcomes from the answering screen; isResult() is null for an unanswered topic,
     * true for right and false for wrong.
     */
    ArrayList<AnswerResult> answerResults = null;

    /**
     * Read from the cache only for write and word rounds; true selects the speaking endpoint, id
     * field and screens, and false selects the listening ones.
     */
    boolean isWordSpeak = false;
    /**
     * Remains -1 unless the round is write or word; in that case it is used for the share link and
     * the share callback instead of id.
     */
    private int sessionId = -1;

    @ViewInject(R.id.iv_upload_img)
    ImageView practiceImg;

    @ViewInject(R.id.layout_upload_img)
    LinearLayout layoutUploadIMG;

    /**
     * Created on the first showPopupWindow call and reused after that.
     */
    private PopupWindow popWindow;

    /**
     * Fixed thumbnail, title and text passed to ShareUtils.showShare along with the round link.
     */
    static final String imgurl = "https://pp.myapp.com/ma_icon/0/icon_52637353_1558498874/96";
    static final String titles = "我正在星光学堂闯关赢奖学金游戏";
    static final String content = "快来加入吧！";
    /**
     * Static, so every showShare call overwrites the link for all instances of this screen.
     */
    static String url = "https://a.app.qq.com/o/simple.jsp?pkgname=cn.valnevel.saas.midero9&fromcase=40002";

    /**
     * Filled from the consume_time extra by initStarAndSubmit; it is zero until then.
     */
    Long consumeTime = 0L;
    /**
     * Path of the chosen photo; an empty value means none, so the share buttons skip the upload.
     */
    private String imgLocalPath = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.initTitleBar(titleBar);
        // Each tool without a branch of its own falls into the last branch below.
        toolType = getIntent().getStringExtra("toolType");
        if (toolType.equals("oral")) {
            int total_count = getIntent().getIntExtra("total_count",0);
            int right_count = getIntent().getIntExtra("right_count",0);
            int wrong_count = getIntent().getIntExtra("wrong_count",0);
            isShare = getIntent().getBooleanExtra("isShare", false);
            hadGetRedPackage = getIntent().getBooleanExtra("hadGetRedPakcage", true);
            answerResults = getIntent().getParcelableArrayListExtra("answerResults");
            id = getIntent().getIntExtra("id", 0);
            // Oral rounds are scored at once from the intent counts, with no question fetch.
            starCount = getStarCount(right_count,total_count);

            // initStarAndSubmit must run first because it loads consumeTime, which
            // submitAnswerResult then sends.
            initStarAndSubmit(starCount, total_count, wrong_count);

            submitAnswerResult(id, total_count, right_count,
                    wrong_count, starCount, consumeTime, answerResults);
        } else if (toolType.equals("write") || toolType.equals("word")) {
            // Write and word rounds take share, bonus and word mode from the cached session; the
            // session's id goes to sessionId for sharing, while the intent id is used for
            // questions and the submit.
            isShare = CacheUtils.getCurrentSesstionList().isShare();
            hadGetRedPackage = CacheUtils.getCurrentSesstionList().isBonus();
            isWordSpeak = CacheUtils.getIsWordSpeck();
            sessionId = CacheUtils.getCurrentSesstionList().getSectionId();
            id = getIntent().getIntExtra("id", 0);
            answerResults = getIntent().getParcelableArrayListExtra("answerResults");
            // Scoring waits for the question list and resumes in onRequestDataFinished under code
            // 25.
            getQuestions(id);
        } else {
            isShare = getIntent().getBooleanExtra("isShare", false);
            hadGetRedPackage = getIntent().getBooleanExtra("hadGetRedPakcage", true);
            id = getIntent().getIntExtra("id", 0);
            answerResults = getIntent().getParcelableArrayListExtra("answerResults");
            if (toolType.equals("practice")) {
                // Practice rounds replace the intent id with the cached section id, which
                // getQuestions, reAnswer and uploadImg all use afterwards.
                id = CacheUtils.getLianZiSesctionId();
            }
            getQuestions(id);
        }
        ImmersionBar.with(this).titleBar(R.id.title_bars).statusBarDarkFont(true).init();
    }

    /**
     * 删除照片
     * @param view
     */
    public void closeImg(View view) {
        // Clearing imgLocalPath makes both share buttons go straight to showShare without
        // uploading.
        ivClose.setVisibility(View.GONE);
        imgLocalPath = "";
        practiceImg.setImageResource(R.mipmap.img_upload_place_holder);
    }

    /**
     * Restarts the round in the activity for toolType, passing the same id, share state and bonus
     * state. Every tool except oral also receives wrongQuestionList under questionList. Each
     * branch finishes this screen; an unknown toolType does nothing.
     */
    private void reAnswer() {
        switch (toolType) {
            case "practice":
                Intent intent = new Intent(GameResultActivity.this, LianZiActivity.class);
                intent.putExtra("sectionId", id);
                intent.putExtra("isShare", isShare);
                intent.putExtra("hadGetRedPackage", hadGetRedPackage);
                intent.putParcelableArrayListExtra("questionList", wrongQuestionList);
                startActivity(intent);
                finish();
                break;
            case "speak":
                Intent intent2 = new Intent(GameResultActivity.this, KouYuActivity.class);
                intent2.putExtra("sectionId", id);
                intent2.putExtra("isShare", isShare);
                intent2.putExtra("hadGetRedPackage", hadGetRedPackage);
                intent2.putParcelableArrayListExtra("questionList", wrongQuestionList);
                startActivity(intent2);
                finish();
                break;
            case "listen":
                Intent intent3 = new Intent(GameResultActivity.this, TingLiActivity.class);
                intent3.putExtra("sectionId", id);
                intent3.putExtra("isShare", isShare);
                intent3.putExtra("hadGetRedPackage", hadGetRedPackage);
                intent3.putParcelableArrayListExtra("questionList", wrongQuestionList);
                startActivity(intent3);
                finish();
                break;
            case "training":
                Intent intent4 = new Intent(GameResultActivity.this, PracticeActivity.class);
                intent4.putExtra("sectionId", id);
                intent4.putExtra("isShare", isShare);
                intent4.putExtra("hadGetRedPackage", hadGetRedPackage);
                intent4.putParcelableArrayListExtra("questionList", wrongQuestionList);
                startActivity(intent4);
                finish();
                break;
            case "oral":
                Intent intent5 = new Intent(GameResultActivity.this, AnswerActivity.class);
                intent5.putExtra("sectionId", id);
                intent5.putExtra("isShare", isShare);
                intent5.putExtra("hadGetRedPackage", hadGetRedPackage);
                startActivity(intent5);
                finish();
                break;
            case "word":
                // Word rounds return to the speaking or the listening activity according to
                // isWordSpeak.
                if (isWordSpeak) {
                    Intent intent7 = new Intent(GameResultActivity.this, WordKouYuActivity.class);
                    intent7.putExtra("sectionId", id);
                    intent7.putExtra("isShare", isShare);
                    intent7.putExtra("hadGetRedPackage", hadGetRedPackage);
                    intent7.putParcelableArrayListExtra("questionList", wrongQuestionList);
                    startActivity(intent7);
                    finish();
                } else {
                    Intent intent7 = new Intent(GameResultActivity.this, WordTingLiActivity.class);
                    intent7.putExtra("sectionId", id);
                    intent7.putExtra("isShare", isShare);
                    intent7.putExtra("hadGetRedPackage", hadGetRedPackage);
                    intent7.putParcelableArrayListExtra("questionList", wrongQuestionList);
                    startActivity(intent7);
                    finish();
                }
                break;
            default:
        }
    }

    /**
     * Builds the round link and opens the share sheet. The listener posts the share callback (code
     * 55) only while isShare is still false; errors and cancels are only logged.
     */
    private void showShare() {
        PlatformActionListener paListener = new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                Log.d("debug", "分享成功");
                Log.d("debug", isShare ? "true" : "false");
                if (!isShare) {
                    RequestParams params
                            = HttpUtils.getDefaultRequestParams("https://app.study.example/jw/shareCallBack");
                    // Write and word rounds report sessionId, matching the link built below; other
                    // tools report id.
                    if (toolType.equals("write") || toolType.equals("word")) {
                        params.addBodyParameter("sectionId", "" + sessionId);
                    } else {
                        params.addBodyParameter("sectionId", "" + id);
                    }
                    params.addBodyParameter("toolType", "" + toolType);
                    HttpUtils.post(params, new MyHttpRequestCallBack(GameResultActivity.this, 55));
                }
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                Log.d("debug", "分享报错：onError" + throwable.toString());
            }

            @Override
            public void onCancel(Platform platform, int i) {
                Log.d("debug", "分享取消");
            }
        };
        // Word links also carry a listen topic type whatever isWordSpeak is.
        if (toolType.equals("write")) {
            url = getShareURL(sessionId, toolType);
        } else if (toolType.equals("word")) {
            url = getShareURL(sessionId, toolType) + "&topicType=listen";
        } else {
            url = getShareURL(id, toolType);
        }
        ShareUtils.showShare(GameResultActivity.this, titles, content, url, imgurl, paListener);
    }

    /**
     * Sets both buttons for a one- or two-star result; initStarAndSubmit passes the isShare field
     * itself, which this parameter shadows. In word speaking mode the blue button opens the second
     * game step instead of sharing. Elsewhere a chosen photo is uploaded first, and the share
     * follows from the upload replies.
     */
    private void middleStar(boolean isShare) {
        btnOrange.setVisibility(View.VISIBLE);
        btnBlue.setVisibility(View.VISIBLE);
        if (toolType.equals("word") && isWordSpeak) {
            btnOrange.setText("消灭错题得三星");
            btnBlue.setText("下一关");
            btnBlue.setOnClickListener((view) -> {
                Intent intent = new Intent(GameResultActivity.this, GameStepSecondActivity.class);
                intent.putExtra("toolType", toolType);
                startActivity(intent);
                finish();
            });
            btnOrange.setOnClickListener((view) -> reAnswer());
        } else {
            btnOrange.setText(toolType.equals("oral") ? "重新答题" : "消灭错题得三星");
            btnBlue.setText(isShare ? "分享" : "分享得奖学金");
            btnBlue.setOnClickListener((view) -> {
                if (!TextUtils.isEmpty(imgLocalPath)) {
                    realUploadImg(imgLocalPath);
                } else {
                    showShare();
                }
            });
            btnOrange.setOnClickListener((view) -> reAnswer());
        }
    }

    /**
     * Posts the scored round under request code 54, and the reply only fires a StarChangeEvent.
     * Write and word rounds send id as categoryId, others as sectionId, and word rounds add the
     * topic type. answerResults is serialized as a JSON array into topicResult.
     */
    private void submitAnswerResult(int id, int total_count, int right_count,
                                    int wrong_count, int starCount, Long consumeTime, ArrayList<AnswerResult> answerResults) {
        RequestParams params
                = HttpUtils.getDefaultRequestParams("https://app.study.example/jw/submitResult");
        params.addBodyParameter("toolType", toolType);
        if (toolType.equals("write") || toolType.equals("word")) {
            params.addBodyParameter("categoryId", "" + id);
        } else {
            params.addBodyParameter("sectionId", "" + id);
        }
        if (toolType.equals("word")) {
            params.addBodyParameter("topicType", isWordSpeak ? "speak" : "listen");
        }
        params.addBodyParameter("score", "" + starCount);
        params.addBodyParameter("usedTime", consumeTime + "");
        params.addBodyParameter("rightCount", right_count + "");
        params.addBodyParameter("wrongCount", wrong_count + "");
        params.addBodyParameter("totalCount", total_count + "");
        params.addBodyParameter("topicResult", JSONArray.toJSONString(answerResults));

        HttpUtils.post(params, new MyHttpRequestCallBack(this, 54));
    }


    /**
     * Single callback for every request this screen makes, dispatched by the code given to
     * MyHttpRequestCallBack: 55 share callback, 54 result submit, 25 question list, 67 file
     * upload, 66 report upload.
     */
    @Override
    public void onRequestDataFinished(boolean success, String result, int requestCode, String resultDesc) {
        super.onRequestDataFinished(success, result, requestCode, resultDesc);
        switch (requestCode) {
            case 55:
                if (success) {
                    // Setting isShare stops later shares from posting the callback again.
                    isShare = true;
                    if (!hadGetRedPackage) {
                        if (toolType.equals("word")) {
                            // Word speaking goes to the second step with no extras; word listening
                            // and all other tools go to the first step with openPackage and either
                            // sessionId or id.
                            if (isWordSpeak) {
                                startActivity(new Intent(GameResultActivity.this,
                                        GameStepSecondActivity.class));
                                finish();
                            } else {
                                Intent intent = new Intent(GameResultActivity.this,
                                        GameStepFirstActivity.class);
                                intent.putExtra("openPackage", true);
                                intent.putExtra("id", sessionId);
                                startActivity(intent);
                                finish();
                            }
                        } else {
                            Intent intent = new Intent(GameResultActivity.this,
                                    GameStepFirstActivity.class);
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
            case 54:
                if (success) {
                    if (toolType.equals("word") || toolType.equals("write")) {
                        // The last argument is true exactly for the tools whose id was sent as
                        // categoryId in submitAnswerResult.
                        EventBus.getDefault().post(new StarChangeEvent(true, id, starCount,
                                true));
                    } else {
                        EventBus.getDefault().post(new StarChangeEvent(true, id, starCount,
                                false));
                    }
                }
                break;
            case 25:
                if (toolType.equals("practice")) {
                    // Practice replies are categories, each holding its topics. The loop builds
                    // the summary text: each category's name, then every topic that some
                    // AnswerResult marks true followed by a separator, with one line per category.
                    List<Category> list = JSON.parseArray(result, Category.class);
                    if (list != null && list.size() > 0) {
                        List<Question> dataSource = new ArrayList<>();
                        String str = "共练习了";
                        for (Category category : list) {
                            str = str + category.getCategoryName() + ":";
                            for (Question question : category.getTopicArr()) {
                                if (answerResults != null && answerResults.size() > 0) {
                                    for (AnswerResult answerResult : answerResults) {
                                        if (answerResult.isResult() != null && answerResult.isResult()) {
                                            // Topics are matched on their practice id, the same
                                            // field getIndexById uses for practice below.
                                            if (answerResult.getTopicId() == question.getTopicPracticeId()) {
                                                str = str + question.getQuestion() + "、";
                                            }
                                        }
                                    }
                                }
                            }
                            str = str + "\n";
                            dataSource.addAll(category.getTopicArr());
                        }

                        // Any AnswerResult that is not true, null included, counts as wrong here
                        // and is stored with result false. Example: categories of 4 and 6 topics
                        // with 3 such results give total 10, wrong 3 and right 7, and these
                        // numbers feed getStarCount and the submit.
                        if (dataSource.size() > 0) {
                            if (answerResults != null && answerResults.size() > 0) {
                                wrongQuestionList.clear();
                                for (AnswerResult answerResult : answerResults) {
                                    if (answerResult.isResult() != null && answerResult.isResult()) {
                                        continue;
                                    } else {
                                        int indexOfQuestion = getIndexById(dataSource, answerResult.getTopicId());
                                        Question question = dataSource.get(indexOfQuestion);
                                        question.setResult(false);
                                        wrongQuestionList.add(question);
                                        dataSource.set(indexOfQuestion, question);
                                    }
                                }
                            }
                            // Practice shows this summary instead of the count text, which
                            // initStarAndSubmit skips for practice.
                            tvAnswer.setText(str);
                            int total_count = dataSource.size();
                            int wrong_count = wrongQuestionList.size();
                            int right_count = total_count - wrong_count;
                            starCount = getStarCount(right_count,total_count);
                            initStarAndSubmit(starCount, total_count, wrong_count);
                            //提交结果
                            submitAnswerResult(id, dataSource.size(),
                                    dataSource.size() - wrongQuestionList.size(),
                                    wrongQuestionList.size(),
                                    starCount,
                                    consumeTime,
                                    answerResults);
                        }
                    }
                } else {
                    // Other tools receive a flat question list; each AnswerResult writes its
                    // result onto the matching question, so the list also carries the marks shown
                    // in the word grid.
                    List<Question> dataSource = JSON.parseArray(result, Question.class);
                    if (dataSource != null && dataSource.size() > 0) {
                        if (answerResults != null && answerResults.size() > 0) {
                            wrongQuestionList.clear();
                            for (AnswerResult answerResult : answerResults) {
                                if (answerResult.isResult() == null) {//未作答
                                    int indexOfQuestion = getIndexById(dataSource, answerResult.getTopicId());
                                    Question question = dataSource.get(indexOfQuestion);
                                    question.setResult(null);
                                    wrongQuestionList.add(question);
                                    dataSource.set(indexOfQuestion, question);
                                } else if (!answerResult.isResult()) {
                                    int indexOfQuestion = getIndexById(dataSource, answerResult.getTopicId());
                                    Question question = dataSource.get(indexOfQuestion);
                                    question.setResult(false);
                                    wrongQuestionList.add(question);
                                    dataSource.set(indexOfQuestion, question);
                                } else {
                                    int indexOfQuestion = getIndexById(dataSource, answerResult.getTopicId());
                                    Question question = dataSource.get(indexOfQuestion);
                                    question.setResult(true);
                                    dataSource.set(indexOfQuestion, question);
                                }
                            }
                        }
                        // False and unanswered (null) results enter wrongQuestionList, as in
                        // practice. Questions with no AnswerResult at all count toward
                        // right_count. For example, 10 questions with 2 false and 1 null give 3
                        // wrong and 7 right.
                        int total_count = dataSource.size();
                        int wrong_count = wrongQuestionList.size();
                        int right_count = total_count - wrong_count;
                        starCount = getStarCount(right_count, total_count);
                        initStarAndSubmit(starCount, total_count, wrong_count);
                        // Only word rounds show the marked questions, in a three-column grid.
                        if (toolType.equals("word")) {
                            recycleResult.setVisibility(View.VISIBLE);
                            recycleResult.setLayoutManager(new GridLayoutManager(GameResultActivity.this, 3));
                            MultiTypeAdapter typeAdapter = new MultiTypeAdapter();
                            Items items = new Items(dataSource);
                            typeAdapter.register(Question.class, new
                                    QuestionPreviewItemViewHolder("word", new ArrayList<>(dataSource)));
                            typeAdapter.setItems(items);
                            recycleResult.setAdapter(typeAdapter);
                            typeAdapter.notifyDataSetChanged();
                        }
                    }
                    // The submit runs whenever the reply parses to a list, so an empty list still
                    // posts zero counts.
                    if (dataSource != null) {
                        submitAnswerResult(id, dataSource.size(),
                                dataSource.size() - wrongQuestionList.size(),
                                wrongQuestionList.size(),
                                starCount,
                                consumeTime,
                                answerResults);
                    }
                }
                break;
            case 66://提交图片成功
                // The share sheet opens after the report upload whether or not it succeeded.
                if (success) {
                    ToastUtils.showShort("上传成功");
                }
                showShare();
                break;
            case 67:
                // On success, the result field of the upload reply is passed to uploadImg as
                // imgpath (code 66); on failure the share goes ahead without the image.
                if (success) {
                    UploadImageResult uploadImageResult = JSON.parseObject(result, UploadImageResult.class);
                    Log.d("debug", "---上传成功返回的数据--" + result);
                    if (uploadImageResult != null) {
                        uploadImg(uploadImageResult.getResult());
                    }
                } else {
                    showShare();
                }
                break;
            default:
        }
    }

    /**
     * Sets the title image, background and buttons for a starCount of 0 to 3; any other value,
     * such as the initial -1, leaves them as inflated. It submits nothing itself, but it loads
     * consumeTime, so callers run it before submitAnswerResult.
     */
    private void initStarAndSubmit(int starCount, int total_count, int wrong_count) {
        // Practice results with at least one star show the photo area at screen width and half
        // that height, matching the 2:1 crop; a 1080 px wide screen gives 1080 by 540.
        if (starCount > 0 && toolType.equals("practice")) {
            ViewGroup.LayoutParams layoutParams = practiceImg.getLayoutParams();
            layoutParams.width = ScreenUtils.getScreenWidth();
            layoutParams.height = layoutParams.width / 2;
            practiceImg.setLayoutParams(layoutParams);
            practiceImg.setScaleType(ImageView.ScaleType.FIT_XY);
            layoutUploadIMG.setVisibility(View.VISIBLE);
        }
        switch (starCount) {
            case 1:
                ivAnswer.setImageResource(R.mipmap.title_through_1);
                layout_bg_answer.setBackgroundResource(R.mipmap.back_through);
                middleStar(isShare);
                break;
            case 2:
                ivAnswer.setImageResource(R.mipmap.title_through_2);
                layout_bg_answer.setBackgroundResource(R.mipmap.back_through);
                middleStar(isShare);
                break;
            case 3:
                ivAnswer.setImageResource(R.mipmap.title_through_3);
                layout_bg_answer.setBackgroundResource(R.mipmap.back_through);
                // A full score offers no retry; word speaking advances to the second step, and
                // other tools share.
                btnOrange.setVisibility(View.GONE);
                if (toolType.equals("word") && isWordSpeak) {
                    btnBlue.setText("下一关");
                    btnBlue.setVisibility(View.VISIBLE);
                    btnBlue.setOnClickListener((view) -> {
                        Intent intent = new Intent(GameResultActivity.this, GameStepSecondActivity.class);
                        intent.putExtra("toolType", toolType);
                        startActivity(intent);
                        finish();
                    });
                } else {
                    btnBlue.setText(isShare ? "分享" : "分享得奖学金");
                    btnBlue.setVisibility(View.VISIBLE);
                    btnBlue.setOnClickListener((view) -> {//分享得奖学金
                        if (!TextUtils.isEmpty(imgLocalPath)) {
                            realUploadImg(imgLocalPath);
                        } else {
                            showShare();
                        }
                    });
                }
                break;
            // Zero stars offer only the retry button, and practice also hides the photo area.
            case 0:
                ivAnswer.setImageResource(R.mipmap.title_failure);
                layout_bg_answer.setBackgroundResource(R.mipmap.back_failure);
                btnBlue.setVisibility(View.GONE);
                btnOrange.setText(toolType.equals("oral") ? "重新答题" : "消灭错题得三星");
                btnOrange.setVisibility(View.VISIBLE);
                btnOrange.setOnClickListener((view) -> reAnswer());
                if (toolType.equals("practice")) {
                    layoutUploadIMG.setVisibility(View.GONE);
                }
        }
        consumeTime = getIntent().getLongExtra("consume_time", 0);
        if (!toolType.equals("practice")) {
            String str = getString(R.string.answer_result);
            // The answer_result format is filled with total, right and wrong; for example, a total
            // of 10 with 3 wrong gives 10, 7, 3.
            tvAnswer.setText(String.format(str, total_count, total_count - wrong_count, wrong_count));
        }
    }

    /**
     * Linear search for the question whose tool-specific id equals id, with the field chosen per
     * toolType; a toolType with no case keeps the write id. It returns the first match, or -1 when
     * nothing matches.
     */
    private int getIndexById(List<Question> data, int id) {
        for (int i = 0; i < data.size(); i++) {
            int questionId = data.get(i).getTopicWriteId();
            switch (toolType) {
                case "oral":
                    questionId = data.get(i).getTopicOralId();
                    break;
                case "listen":
                    questionId = data.get(i).getTopicListenId();
                    break;
                case "training":
                    questionId = data.get(i).getTopicTrainingId();
                    break;
                case "speak":
                    questionId = data.get(i).getTopicSpeakId();
                    break;
                case "word":
                    // Word rounds use the speak id or the listen id, matching the endpoint chosen
                    // in getQuestions.
                    questionId = isWordSpeak ? data.get(i).getTopicSpeakId() : data.get(i).getTopicListenId();
                    break;
                case "write":
                    questionId = data.get(i).getTopicWriteId();
                    break;
                case "practice":
                    questionId = data.get(i).getTopicPracticeId();
                    break;
            }

            if (questionId == id) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Maps toolType to a numeric flag and the flag to an endpoint; write, and any tool without a
     * case, keeps flag -1 and the default endpoint. The id is sent as categoryId for word rounds
     * and as sectionId otherwise, num is fixed at 10, and the reply arrives under code 25.
     */
    private void getQuestions(int id) {
        int flag = -1;
        switch (toolType) {
            case "oral":
                flag = 1;
                break;
            case "speak":
                flag = 0;
                break;
            case "word":
                flag = 5;
                break;
            case "listen":
                flag = 2;
                break;
            case "training":
                flag = 3;
                break;
            case "practice":
                flag = 4;
                break;
        }
        String path = "https://app.study.example/jw/getTopicWrite";
        switch (flag) {
            case 1:
                path = "https://app.study.example/jw/getTopicOral";
                break;
            case 0:
                path = "https://app.study.example/jw/getSpeakTopic";
                break;
            case 2:
                path = "https://app.study.example/jw/getListenTopic";
                break;
            case 3:
                path = "https://app.study.example/jw/getTrainingTopic";
                break;
            case 4:
                path = "https://app.study.example/jw/getCategory";
                break;
            case 5:
                path = isWordSpeak ? "https://app.study.example/jw/getWordSpeakTopic" :
                        "https://app.study.example/jw/getWordListenTopic";
                break;
        }
        RequestParams params
                = HttpUtils.getDefaultRequestParams(path);
        String idName = toolType.equals("word") ? "categoryId" : "sectionId";
        params.addBodyParameter(idName, id + "");
        params.addBodyParameter("toolType", toolType);
        params.addBodyParameter("num", 10 + "");
        HttpUtils.post(params, new MyHttpRequestCallBack(this, 25));
    }

    /**
     * Asks for storage and camera permission before offering the photo choice; a refusal closes
     * the result screen.
     */
    public void layoutUploadIMG(View view) {
        AndPermission.with(this)
                .runtime()
                .permission(Permission.Group.STORAGE, Permission.Group.CAMERA)
                .onGranted(permissions -> showPopupWindow(view))
                .onDenied(permissions -> finish())
                .start();
    }

    /**
     * The popup is built once, while the settings below are reapplied on each show; the background
     * drawable together with outside-touchable lets a touch outside the popup dismiss it.
     */
    private void showPopupWindow(View view) {
        //设置contentView
        if (popWindow == null) {
            View contentView = LayoutInflater.from(this).inflate(R.layout.pop_select_photo, null);
            popWindow = new PopupWindow(contentView,
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
            initPop(contentView);
        }
        popWindow.setAnimationStyle(android.R.style.Animation_InputMethod);
        popWindow.setFocusable(true);
        popWindow.setOutsideTouchable(true);
        popWindow.setBackgroundDrawable(new BitmapDrawable());
        popWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Each choice dismisses the popup before starting its picker, and cancel only dismisses.
     */
    private void initPop(View contentView) {
        TextView photograph = contentView.findViewById(R.id.photograph);
        TextView albums = contentView.findViewById(R.id.albums);
        LinearLayout cancel = contentView.findViewById(R.id.cancel);
        photograph.setOnClickListener((view1) -> {
            popWindow.dismiss();
            getPicFromCamera();
        });
        albums.setOnClickListener((view1) -> {
            popWindow.dismiss();
            getPicFromAlbums();
        });
        cancel.setOnClickListener((v) -> {
            popWindow.dismiss();
        });
    }

    /**
     * 从相册选择
     */
    private void getPicFromAlbums() {
        // Opens the gallery for a single image, cropped at 2:1 and compressed; the pick returns to
        // onActivityResult with code 188.
        PictureSelector.create(GameResultActivity.this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(1)
                .minSelectNum(1)
                .imageSpanCount(4)                          // 每行显示个数
                .selectionMode(PictureConfig.SINGLE)        // 多选 or 单选
                .previewImage(true)                         // 是否可预览图片
                .previewVideo(false)                         // 是否可预览视频
                .enablePreviewAudio(false) // 是否可播放音频
                .isCamera(true)
                .imageFormat(PictureMimeType.PNG)// 拍照保存图片格式后缀,默认jpeg
                .isZoomAnim(true)                           // 图片列表点击 缩放效果 默认true
                .enableCrop(true)                           // 是否裁剪
                .compress(true)                             // 是否压缩
                .glideOverride(200, 200)               // 长宽，小于可优化内存并加快加载速度
                .withAspectRatio(2, 1)
                .hideBottomControls(false)                   // 是否显示uCrop工具栏，默认不显示
                .isGif(false)                                // 是否显示gif图片
                .freeStyleCropEnabled(true)                 // 裁剪框是否可拖拽
                .circleDimmedLayer(false)                    // 是否圆形裁剪
                .showCropFrame(true)                         // 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                .showCropGrid(true)                          // 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                .openClickSound(false)                       // 是否开启点击声音
                .previewEggs(true)                           // 预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中)
                .cropCompressQuality(90)                    // 裁剪压缩质量 默认100
                .minimumCompressSize(500)                    // 小于500kb的图片不压缩
                .synOrAsy(true)                             // 同步true或异步false 压缩 默认同步
                .cropWH(ScreenUtils.getScreenWidth(), ScreenUtils.getScreenWidth() / 2)  // 裁剪宽高比，设置如果大于图片本身宽高则无效
                .rotateEnabled(true)                       // 裁剪是否可旋转图片
                .scaleEnabled(true)                       // 是否可缩放裁剪框
                .isDragFrame(false)
                .forResult(188);
    }

    /**
     * Sends the chosen file as a multipart upload under code 67, and the reply's result is then
     * passed on by uploadImg.
     */
    private void realUploadImg(String imgLocalPath) {
        RequestParams params =
                HttpUtils.getDefaultRequestParams("https://app.study.example/systemsevice/76ee3de97a");
        params.setMultipart(true);
        params.addBodyParameter("file", new File(imgLocalPath));
        HttpUtils.post(params, new MyHttpRequestCallBack(this, 67));
    }

    /**
     * Reports the uploaded image path together with this round's id; the code 66 reply always
     * leads to showShare.
     */
    private void uploadImg(String imgPath) {
        RequestParams params
                = HttpUtils.getDefaultRequestParams("https://app.study.example/jw/uploadReportWork");
        params.addBodyParameter("imgpath", imgPath);
        params.addBodyParameter("sectionId", id + "");
        HttpUtils.post(params, new MyHttpRequestCallBack(this, 66));
    }

    /**
     * 调用照相机
     */
    private void getPicFromCamera() {
        // Takes a photo with the same 2:1 crop and compression as the gallery path, returning with
        // code 909.
        PictureSelector.create(GameResultActivity.this)
                .openCamera(PictureMimeType.ofImage())
                .previewImage(true)
                .isCamera(true)
                .imageFormat(PictureMimeType.PNG)// 拍照保存图片格式后缀,默认jpeg
                .isZoomAnim(true)                           // 图片列表点击 缩放效果 默认true
                .enableCrop(true)                           // 是否裁剪
                .compress(true)                             // 是否压缩
                .withAspectRatio(2, 1)
                .hideBottomControls(false)                   // 是否显示uCrop工具栏，默认不显示
                .freeStyleCropEnabled(true)                 // 裁剪框是否可拖拽
                .showCropFrame(true)                         // 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                .showCropGrid(true)                          // 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                .openClickSound(false)                       // 是否开启点击声音
                .previewEggs(true)                           // 预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中)
                .cropCompressQuality(90)                    // 裁剪压缩质量 默认100
                .minimumCompressSize(500)                    // 小于500kb的图片不压缩
                .synOrAsy(true)                             // 同步true或异步false 压缩 默认同步
                .cropWH(ScreenUtils.getScreenWidth(), ScreenUtils.getScreenWidth() / 2)  // 裁剪宽高比，设置如果大于图片本身宽高则无效
                .rotateEnabled(true)                       // 裁剪是否可旋转图片
                .scaleEnabled(true)                       // 是否可缩放裁剪框
                .isDragFrame(false)
                .forResult(909);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks are ignored, and both picker codes are handled the same way.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 188:
                    dealImg(data);
                    break;
                case 909: //相机拍照
                    dealImg(data);
                    break;
            }
        }
    }

    /**
     * Takes the first picked item and prefers its compressed file, then its cropped file, then the
     * original. The chosen path goes to imgLocalPath, which the share buttons check, and the close
     * icon appears so closeImg can undo the choice.
     */
    private void dealImg(@Nullable Intent data) {
        List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
        if (selectList != null && selectList.size() > 0) {
            LocalMedia localMedia = selectList.get(0);
            if (localMedia.isCompressed()) {
                //已压缩
                String compressPath = localMedia.getCompressPath();//压缩图片地址
                Log.d("debug", "压缩后图片路径：" + compressPath);
                x.image().bind(practiceImg, compressPath);
                imgLocalPath = compressPath;
            } else if (localMedia.isCut()) {
                //已裁剪
                imgLocalPath = localMedia.getCutPath();//裁剪后图片地址
                Log.d("debug", "裁剪后图片路径：" + imgLocalPath);
            } else {
                //  图片
                imgLocalPath = localMedia.getPath();//原图地址
                Log.d("debug", "原图片路径：" + imgLocalPath);
            }
            x.image().bind(practiceImg, imgLocalPath);
            ivClose.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shown by dealImg once a photo is chosen and hidden again by closeImg.
     */
    @ViewInject(R.id.iv_close)
    ImageView ivClose;
}
