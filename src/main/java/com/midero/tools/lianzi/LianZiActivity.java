/*
 * Runs a character-writing practice screen that steps through a list of questions one character at
 * a time. For each character it fetches stroke data, audio and video links, then shows pinyin,
 * stroke order, radical, structure and meaning. The question list comes from the launching intent,
 * or, when that list is absent or empty, from a server request keyed by the section id.
 * initParames runs on create and again on every new intent. Moving forward or back calls nextWord
 * or beforeWord, which send request 20, and the reply in onRequestDataFinished fills the views and
 * plays audio. A finished practice dialog marks the current index in answerResults and
 * practicedIndexes, and passing the last character hands the totals to toPracticeResultActivity or
 * toResultActivity.
 */
package com.midero.tools.lianzi;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.valnevel.saas.R;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.midero.base.activity.CanPlayMusicActivity;
import com.midero.base.entity.DicDetail;
import com.midero.base.utils.HttpUtils;
import com.midero.base.utils.MyHttpRequestCallBack;
import com.midero.base.utils.TimeAddUtil;
import com.midero.base.view.CommonShapeButton;
import com.midero.read.RadioFM.entity.Question;
import com.midero.tools.gamestyle.entity.AnswerResult;
import com.midero.tools.lianzi.util.WritingUtil;
import com.midero.tools.lianzi.view.LianZiAlertDialogFragment;
import com.midero.tools.lianzi.view.LianZiData;
import com.midero.tools.lianzi.view.WordAnimView;

import java.util.ArrayList;
import java.util.List;

import org.xutils.http.RequestParams;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

@ContentView(R.layout.activity_lianzi)
public class LianZiActivity extends CanPlayMusicActivity {
    /**
     * Stays -1 when the intent has no "sectionId". It is sent as categoryId in request 21 and
     * passed on to the result screen.
     */
    int sectionId = -1;
    /**
     * Set once per initParames and passed to the result call, so it spans the whole session,
     * unlike startTime, which restarts on every resume.
     */
    long beginTime = 0;
    /**
     * Number of distinct indexes practised successfully in this list; initAnswerResult resets it
     * to 0.
     */
    int practiceRightCount = 0;

    /**
     * Holds one entry per question in the same order as topicArrBeanList, so currentIndex
     * addresses both lists.
     */
    ArrayList<AnswerResult> answerResults = new ArrayList<>();
    /**
     * Indexes practised in this session. It stops the same character being counted twice and
     * restores the practiced mark when the user returns to it.
     */
    ArrayList<Integer> practicedIndexes = new ArrayList<>();
    boolean isFromPratice = false;
    boolean isShared = false;
    boolean hadGetRedPackage = false;
    /**
     * Zero means no timing span is open, and onStop records time only when this is positive.
     */
    long startTime = 0;//记录练字时间

    /**
     * 页面控件引用区
     */
    @ViewInject(R.id.word_view)
    private WordAnimView word_view;
    @ViewInject(R.id.tv_pinyin)
    private TextView tvPinYin;
    @ViewInject(R.id.title_bar_lianzi)
    private TitleBar titleBar;
    @ViewInject(R.id.tv_bi_hua)
    private TextView tvBiHua;
    @ViewInject(R.id.tv_bi_shun)
    private TextView tvBiShun;
    @ViewInject(R.id.tv_bu_shou)
    private TextView tvBuShou;
    @ViewInject(R.id.tv_jie_gou)
    private TextView tvJieGou;
    @ViewInject(R.id.tv_lianzi_basic_mean)
    private TextView tvBasicMean;
    @ViewInject(R.id.iv_bushou)
    private ImageView iv_bushou;
    @ViewInject(R.id.shapBtnNext)
    private CommonShapeButton btnNext;
    @ViewInject(R.id.shapBtnbefore)
    private CommonShapeButton btnBefore;
    @ViewInject(R.id.iv_had_practice)
    private ImageView ivHadPractice;


    /**
     * 缓存的数据
     **/
    LianZiData lianZiData = null;
    List<Question> topicArrBeanList = null;
    /**
     * Position in topicArrBeanList. It reaches the list size only briefly in the next-button
     * handler, when the session ends.
     */
    int currentIndex = 0;
    /**
     * Filled from the TableInfo of the latest request-20 reply, and emptied when that reply has no
     * TableInfo.
     */
    String mp3URL = "";
    String mp4URL = "";
    /**
     * Question now on screen; its text is spoken by playVoice when there is no audio link.
     */
    Question currentTopicArrBean = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The left title button and the back press both go through showQuiteDialog instead of
        // closing the screen directly.
        titleBar.setOnTitleBarListener(new OnTitleBarListener() {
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

        initParames();
        ImmersionBar.with(this).titleBar(R.id.rl_nav)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Timing restarts on each resume, so only the time the screen is in front is added.
        startTime = System.currentTimeMillis();
    }

    @Override
    protected void onStop() {
        super.onStop();
        //退出页面 记录练字时间
        if (startTime > 0){
            // Resetting startTime to 0 afterwards stops a second onStop without a resume from
            // adding the same span again. The l > 0 check skips spans that are not positive.
            long l = System.currentTimeMillis() - startTime;
            if (l > 0){
                TimeAddUtil.saveToolStudyTime(l);
            }
            startTime = 0;
        }
    }

    private void initParames() {
        beginTime = System.currentTimeMillis();
        isFromPratice = getIntent().getBooleanExtra("isFromPratice", false);
        sectionId = getIntent().getIntExtra("sectionId", -1);
        currentIndex = getIntent().getIntExtra("index", 0);
        isShared = getIntent().getBooleanExtra("isShare", false);
        hadGetRedPackage = getIntent().getBooleanExtra("hadGetRedPackage", false);
        // When the intent carries a non-empty list, nothing is fetched, and the character shown
        // first is the one at the "index" extra, 0 by default.
        topicArrBeanList = getIntent().getParcelableArrayListExtra("questionList");
        if (topicArrBeanList != null && topicArrBeanList.size() > 0) {
            // Sets the initial button label; nextWord sets it again for the index actually shown.
            if (topicArrBeanList.size() == 1) {
                btnNext.setText("完成");
            } else {
                btnNext.setText("下一字");
            }
            initAnswerResult(topicArrBeanList);
            nextWord(topicArrBeanList.get(currentIndex));
        } else {
            // Falls back to request 21 for the section; currentIndex keeps the intent's value and
            // is applied to the fetched list.
            showLoading();
            getData();
        }
    }

    @Override
    public void onBackPressed() {
        showQuiteDialog();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Rerunning initParames on a new intent rebuilds the results and the practice count for
        // the new list, or fetches a new one.
        initParames();
    }


    private void getData() {
        getHanZiInfo(sectionId);
    }

    /**
     * xUtils binds these five view ids to this one handler, which dispatches on the clicked id.
     */
    @Event(value = {R.id.shapBtnNext, R.id.shapBtnbefore, R.id.shape_btn_justTry, R.id.shape_btn_play_video, R.id.btn_play_control})
    private void btnClick(View view) {
        switch (view.getId()) {
            case R.id.shapBtnNext:
                //如果 当前学习的是最后一个
                currentIndex += 1;
                if (currentIndex == topicArrBeanList.size()) {
                    // isFromPratice only chooses which result method runs; both get the same
                    // count, score, times, flags and answerResults.
                    if (isFromPratice) {
                        //从工具界面开始练字的 直接跳转到练字结果界面
                        toPracticeResultActivity("practice", topicArrBeanList.size(), practiceRightCount, beginTime, sectionId, isShared, hadGetRedPackage, answerResults);
                    } else {
                        toResultActivity("practice", topicArrBeanList.size(), practiceRightCount, beginTime, sectionId, isShared, hadGetRedPackage, answerResults);
                    }
                } else if (currentIndex == topicArrBeanList.size() - 1) {
                    currentTopicArrBean = topicArrBeanList.get(currentIndex);
                    nextWord(currentTopicArrBean);
                } else if (currentIndex < topicArrBeanList.size() - 1) {
                    currentTopicArrBean = topicArrBeanList.get(currentIndex);
                    nextWord(currentTopicArrBean);
                }
                break;
            case R.id.shapBtnbefore:
                // Going back stops at the first character.
                if (currentIndex > 0 && topicArrBeanList != null) {
                    currentIndex -= 1;
                    currentTopicArrBean = topicArrBeanList.get(currentIndex);
                    beforeWord(currentTopicArrBean);
                }
                break;
            case R.id.shape_btn_justTry:
                // lianZiData holds the latest request-20 reply; it is null before the first reply
                // arrives or when parsing yields nothing.
                if (lianZiData != null) {
                    LianZiAlertDialogFragment lianZiAlertDialogFragment = LianZiAlertDialogFragment.getInstance("", lianZiData);
                    lianZiAlertDialogFragment.setOnPracticeFinishedListener(() -> {
                        // Only the first successful practice of the shown character adds to
                        // practiceRightCount. Practising it again in the same session leaves the
                        // count unchanged.
                        if (!practicedIndexes.contains(currentIndex)) {
                            practicedIndexes.add(currentIndex);
                            practiceRightCount += 1;
                        }
                        ivHadPractice.setVisibility(View.VISIBLE);
                        // Setting the result to true again on a repeat practice changes nothing,
                        // because answerResults shares its order with the question list.
                        answerResults.get(currentIndex).setResult(true);
                    });
                    lianZiAlertDialogFragment.show(getSupportFragmentManager(), "lianzi");
                } else {
                    ToastUtils.showShort("未查到该汉字信息，换一个试试");
                }
                break;
            case R.id.shape_btn_play_video:
                // The video screen opens only for a non-empty link that contains "http"; anything
                // else shows a toast.
                if (!TextUtils.isEmpty(mp4URL) && mp4URL.contains("http")) {
                    Intent intent = new Intent(this, VideoPlayActivity.class);
                    intent.putExtra("url", mp4URL);
                    startActivity(intent);
                } else {
                    ToastUtils.showShort("暂无找到视频资源");
                }
                break;
            case R.id.btn_play_control:
                if (lianZiData != null) {
                    // Replays the stroke animation from the first data entry, then plays the audio
                    // link or, with none, speaks the question text.
                    word_view.setData(lianZiData.getData().get(0));
                }
                if (!TextUtils.isEmpty(mp3URL)) {
                    playWithURL(mp3URL);
                } else {
                    playVoice(currentTopicArrBean.getQuestion());
                }
                break;
        }
    }

    public void showWordInfo(String text) {
        // Request code 20 routes the reply to onRequestDataFinished. The caller passes the
        // URL-encoded first character as text.
        RequestParams params = HttpUtils.getDefaultRequestParams("https://api.wordapp.example/jw/getWrodDetail");
        params.addBodyParameter("wordCode", text);
        HttpUtils.post(params, new MyHttpRequestCallBack(this, 20));
    }

    private void getHanZiInfo(int sectionId) {
        // Request code 21 asks for 10 practice topics in the category given by sectionId.
        RequestParams params = HttpUtils.getDefaultRequestParams("https://api.wordapp.example/jw/getPracticeTopic");
        params.addBodyParameter("categoryId", "" + sectionId);
        params.addBodyParameter("toolType", "practice");
        params.addBodyParameter("num", "10");
        HttpUtils.post(params, new MyHttpRequestCallBack(this, 21));
    }

    private void getWordBasicMean(String word) {
        // Request code 24 asks for the dictionary entry of word; its reply replaces the basic
        // meaning text.
        RequestParams params = HttpUtils.getDefaultRequestParams("https://api.wordapp.example/jw/jwTools/cidian");
        params.addBodyParameter("word", word);
        HttpUtils.post(params, new MyHttpRequestCallBack(this, 24));
    }


    @Override
    public void onRequestDataFinished(boolean isSuccess, String result, int requestION, String url) {
        super.onRequestDataFinished(isSuccess, result, requestION, url);
        if (requestION == 20) {
            lianZiData = JSON.parseObject(result, LianZiData.class);
            if (lianZiData != null) {
                LianZiData.TableInfo tableInfo = lianZiData.getTableInfo();
                if (tableInfo != null) {
                    mp3URL = tableInfo.getAudio();
                    mp4URL = tableInfo.getVideo();
                } else {
                    mp3URL = "";
                    mp4URL = "";
                }
                // An empty audio link falls back to speaking the question text. A non-empty link
                // without "http" is not played and only shows a toast.
                if (!TextUtils.isEmpty(mp3URL)) {
                    if (mp3URL.contains("http")) {
                        playWithURL(mp3URL);
                    } else {
                        ToastUtils.showShort("未找到音频");
                    }
                } else {
                    playVoice(currentTopicArrBean.getQuestion());
                }

                // The basic meaning is rendered through Html.fromHtml, so markup in the reply is
                // shown as formatted text.
                tvBasicMean.setText(Html.fromHtml(lianZiData.getWordInfo().getBasicmean()));
                LianZiData.DataBean dataBean = lianZiData.getData().get(0);
                if (dataBean != null) {
                    word_view.setData(dataBean);
                    String pinyin = dataBean.getPinyin();
                    String pinyin1 = dataBean.getBihua_mingcheng();

                    // Several readings come comma-separated and only the first is shown; for
                    // example "xíng,háng" shows "xíng".
                    if (pinyin.contains(",")) {
                        tvPinYin.setText(pinyin.split(",")[0]);
                    } else {
                        tvPinYin.setText(pinyin);
                    }
                    tvBiShun.setText(pinyin1);

                    // The radical field holds either an image link, which xUtils loads into
                    // iv_bushou under a bare label, or plain text appended to the label.
                    if (dataBean.getBushou().contains("http")) {
                        tvBuShou.setText("部首：");
                        x.image().bind(iv_bushou, dataBean.getBushou());
                    } else {
                        tvBuShou.setText("部首：" + dataBean.getBushou());
                    }

                    tvBiHua.setText("笔画：" + dataBean.getBihuashu());
                    tvJieGou.setText("结构：" + dataBean.getBihua_jiegou());
                }
            }
        } else if (requestION == 21) {
            // The fetched list replaces any earlier one, and currentIndex is kept, so the first
            // character shown is the one at that index.
            topicArrBeanList = JSON.parseArray(result, Question.class);
            if (topicArrBeanList != null && topicArrBeanList.size() > 0) {
                showContent();
                initAnswerResult(topicArrBeanList);
                nextWord(topicArrBeanList.get(currentIndex));
            } else {
                showEmpty();
            }
        } else if (requestION == 24) {
            DicDetail dicDetail = JSON.parseObject(result, DicDetail.class);
            if (dicDetail != null) {
                List<DicDetail.WordDetailBean.BasicmeanArrBean> basicmeanArr = dicDetail.getWordDetail().getBasicmeanArr();
                // Only the first basic-meaning entry of the dictionary reply is shown.
                tvBasicMean.setText(Html.fromHtml(basicmeanArr.get(0).getBasicmean()));
            }
        }
    }


    /**
     * One result per question is built in list order, starting as false with a fixed used time of
     * 1000. The list and the practice count are cleared first.
     */
    private void initAnswerResult(List<Question> topicArrBeanList) {
        // Clearing practicedIndexes together with the results keeps the "first success counts
        // once" rule per list, not per activity.
        answerResults.clear();
        practicedIndexes.clear();
        practiceRightCount = 0;
        for (Question question : topicArrBeanList) {
            AnswerResult result = new AnswerResult();
            result.setUsedTime(1000);
            result.setResult(false);
            result.setTopicId(question.getTopicPracticeId());
            answerResults.add(result);
        }
    }

    /**
     * 下一个汉字
     */
    public void nextWord(Question questionBean) {
        // The back button is hidden on the first character, and the next button reads "完成" on the
        // last one.
        btnBefore.setVisibility(currentIndex == 0 ? android.view.View.INVISIBLE : android.view.View.VISIBLE);
        btnNext.setText(currentIndex == topicArrBeanList.size() - 1 ? "完成" : "下一字");
        // The try block catches failures such as an empty question text, where charAt(0) throws;
        // the detail request is then skipped.
        try {
            showPracticedMark(questionBean);
            // The current question is set before the request so that the reply's speech fallback
            // and the replay button use this character.
            currentTopicArrBean = questionBean;
            String text = String.valueOf(questionBean.getQuestion().charAt(0));
            text = WritingUtil.urlEncode(text);
            showWordInfo(text);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * getResult may be null for an untried question. A true result or a practice in this session
     * shows the practiced mark.
     */
    private void showPracticedMark(Question questionBean) {
        if ((questionBean != null && questionBean.getResult() != null && questionBean.getResult())
                || practicedIndexes.contains(currentIndex)) {
            ivHadPractice.setVisibility(View.VISIBLE);
        } else {
            ivHadPractice.setVisibility(View.GONE);
        }
    }

    /**
     * 之前的一个汉字
     */
    public void beforeWord(Question questionBean) {
        // Like nextWord, this shows ivHadPractice for the character now on screen.
        btnBefore.setVisibility(currentIndex == 0 ? android.view.View.INVISIBLE : android.view.View.VISIBLE);
        btnNext.setText(currentIndex == topicArrBeanList.size() - 1 ? "完成" : "下一字");
        try {
            showPracticedMark(questionBean);
            currentTopicArrBean = questionBean;
            String text = String.valueOf(questionBean.getQuestion().charAt(0));
            text = WritingUtil.urlEncode(text);
            showWordInfo(text);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
