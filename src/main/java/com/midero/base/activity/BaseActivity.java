/*
 * Base screen class for the app's activities. On creation it registers itself with two activity
 * trackers. Unless a subclass's isOld() returns false, it then injects views, loads answer rules
 * (from cache, or by a request whose reply reaches onRequestDataFinished as code 18) and wraps the
 * view with id refreshLayout in a LoadSir status service. The rule counts out of ten set the star
 * thresholds used by getStarCount. Helpers switch status overlays, finish refresh and load-more,
 * play short sounds, open result screens and build share links. onDestroy releases queued sound
 * players and unregisters from both trackers.
 */
package com.midero.base.activity;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;

import cn.valnevel.saas.MyActivityManger;
import cn.valnevel.saas.R;
import cn.valnevel.saas.midero9.read.EventEmitter;
import cn.valnevel.saas.util.callback.EmptyCallback;
import cn.valnevel.saas.util.callback.ErrorCallback;
import cn.valnevel.saas.util.callback.LoadingCallback;
import cn.valnevel.saas.util.callback.LoginExpireCallback;
import cn.valnevel.saas.util.callback.TimeoutCallback;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.hjq.bar.TitleBar;
import com.midero.base.entity.BaiDuToken;
import com.midero.base.utils.ActivityCollector;
import com.midero.base.utils.CacheUtils;
import com.midero.base.utils.CommonBackListener;
import com.midero.base.utils.HttpUtils;
import com.midero.base.utils.MyHttpRequestCallBack;
import com.midero.read.RadioFM.entity.AnswerRule;
import com.midero.tools.gamestyle.GameResultActivity;
import com.midero.tools.gamestyle.PracticeResultActivity;
import com.midero.tools.gamestyle.entity.AnswerResult;
import com.midero.tools.gamestyle.tingxie.GameResultTingXieActivity;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import org.xutils.http.RequestParams;
import org.xutils.x;

public class BaseActivity extends AppCompatActivity implements MyHttpRequestCallBack.HttpCallbackResult {
    /**
     * Rule from the latest successful code-18 reply, set in onRequestDataFinished; null until
     * then.
     */
    protected AnswerRule answerRuleData = null;
    /**
     * Created only in initActivity, so it stays null when isOld() returns false; playMusic posts
     * its cleanup check to it.
     */
    protected Handler handler = null;
    protected List<MediaPlayer> mediaPlayerList = new ArrayList<>();

    protected RefreshLayout refreshLayout = null;
    protected LoadService loadService = null;
    protected final static int pageStart = 1;
    /**
     * Right answers out of ten needed for one, two or three stars. getStarCount divides each by
     * 10, so the defaults mean 20%, 50% and 80%. initRuler overwrites them from a cached rule.
     */
    protected int getOneStarNeedAnswerRightCount = 2, getTwoStarNeedAnswerRightCount = 5,
            getThreeStarNeedAnswerRightCount = 8;
    /**
     * Starts at 3000 and is replaced by the rule's usedTime when a cached rule is applied.
     */
    protected int oneQuestionTime = 3000;

    private static final String RULE_CACHE_KEY = "rule_cache_key";
    static boolean isAlertLogin;

    /**
     * Registration with both trackers comes first so onDestroy can pop this same instance. A
     * subclass returning false from isOld() gets only this registration and skips initActivity.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyActivityManger.getInstance().pushOneActivity(this);
        ActivityCollector.getInstance().addActivity(this);//记住栈操作
        if (!isOld()) {
            return;
        }
        initActivity();
    }

    //获取状态栏高度
    public int getStatusBarHeight() {
        // An identifier of 0 means the platform dimension was not found, and result stays 0. Any
        // height below 15 px, that 0 included, becomes 40, so a missing resource yields 40.
        int result = 0;
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        if (result < 15) {
            result = 40;
        }
        return result;
    }

    /**
     * 生命周期控制
     */
    private void initActivity() {
        // Annotated views are injected only on this path, so with isOld() false no
        // xUtils-annotated fields are filled.
        x.view().inject(this);//xutils注解
        if (handler == null) {
            handler = new Handler();
        }
        // A cached rule with usedTime -1 counts as unusable and triggers a new request. The reply
        // is only stored and cached in onRequestDataFinished, so this instance keeps its default
        // thresholds.
        AnswerRule answerRule = CacheUtils.getAnswerRule();
        if (answerRule != null && answerRule.getUsedTime() != -1) {
            initRuler(answerRule);
        } else {
            getAnswerRuler("");
        }
        // Only a layout containing R.id.refreshLayout gets a LoadSir service. Without it,
        // loadService stays null and every show method below does nothing. Taps on reload in a
        // status page go to retry().
        refreshLayout = (RefreshLayout) findViewById(R.id.refreshLayout);
        if (refreshLayout != null) {
            loadService = LoadSir.getDefault().register(refreshLayout, new com.kingja.loadsir.callback.Callback.OnReloadListener() {
                @Override
                public void onReload(View v) {
                    retry();
                }
            });
        }
        // Being offline at start shows the timeout page.
        if (!NetworkUtils.isConnected()) {
            showNetWorkNoConnect();
        }
    }

    protected boolean isOld() {
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * Called when the user taps reload on a LoadSir status page; does nothing by default.
     */
    protected void retry() {

    }

    /**
     * Waits 800 ms, then ends the refresh and clears the no-more-data state so load-more works
     * again. Unlike loadMoreResult, it needs refreshLayout to be non-null.
     */
    protected void refreshResult() {
        refreshLayout.getLayout().postDelayed(new Runnable() {

            @Override
            public void run() {
                refreshLayout.finishRefresh();
                refreshLayout.resetNoMoreData();
            }
        }, 800);
    }

    /**
     * lastPage true shows the no-more-data footer; false only ends the current load-more. Returns
     * quietly when the layout has no refresh view.
     */
    protected void loadMoreResult(boolean lastPage) {
        if (refreshLayout == null) {
            return;
        }
        if (lastPage) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            refreshLayout.finishLoadMore();
        }
    }

    private void showNetWorkNoConnect() {
        if (loadService != null) {
            loadService.showCallback(TimeoutCallback.class);
        }
    }

    protected void showContent() {
        if (loadService != null) {
            loadService.showSuccess();
        }
    }

    protected void showLoading() {
        if (loadService != null) {
            loadService.showCallback(LoadingCallback.class);
        }
    }

    protected void showEmpty() {
        if (loadService != null) {
            loadService.showCallback(EmptyCallback.class);
        }
    }

    protected void showError() {
        if (loadService != null) {
            loadService.showCallback(ErrorCallback.class);
        }
    }

    protected void showLoginExpire() {
        if (loadService != null) {
            loadService.showCallback(LoginExpireCallback.class);
        }
    }

    protected void initTitleBar(TitleBar titleBar) {
        titleBar.setOnTitleBarListener(new CommonBackListener(this));
    }

    /**
     * Login messages are checked before isSuccess, so they take effect even on a success flag, and
     * msg must not be null. 登录失效 gets the re-login toast; 需要登录 alone gets the please-login toast.
     * Other failures toast msg unchanged.
     */
    @Override
    public void onRequestDataFinished(boolean isSuccess, String response, int requestWhere, String msg) {
        if (msg.contains("登录失效") || msg.contains("需要登录")) {//登录失效
            showLoginExpire();
            EventEmitter.sendEventToRn("LoginDidExpiredNotification", "登录失效");//给RN发送消息
            ToastUtils.showShort(msg.contains("登录失效") ? "登录失效，请重新登录" : "请先登录");
            return;
        }
        if (!isSuccess) {
            ToastUtils.showShort(msg);
        } else {
            // Only code 18, the rule request, is handled; other codes, such as 40 from login, get
            // no action here.
            switch (requestWhere) {
                case 18://获取规则
                    // The parsed rule is stored and cached, but the star thresholds are not
                    // updated from it here.
                    answerRuleData = JSON.parseObject(response, AnswerRule.class);
                    if (answerRuleData != null) {//缓存在本地
                        CacheUtils.saveRule(answerRuleData);
                    }
                    break;
            }
        }
    }

    /**
     * Copies the three star counts into the fields read by getStarCount, and usedTime into
     * oneQuestionTime.
     */
    private void initRuler(AnswerRule answerRuleData) {
        getOneStarNeedAnswerRightCount = answerRuleData.getOneCount();
        getTwoStarNeedAnswerRightCount = answerRuleData.getTwoCount();
        getThreeStarNeedAnswerRightCount = answerRuleData.getThreeCount();
        oneQuestionTime = answerRuleData.getUsedTime();
    }

    /**
     * Stores the reply's access_token under key token in the SharedPreferences file token, where
     * CanPlayMusicActivity.playVoice reads it. Errors and cancellation do nothing, so any stored
     * token stays as it was.
     */
    protected void getBaiDuTTSTOKEn() {
        RequestParams requestParams = HttpUtils.getBaiDuParams();
        x.http().post(requestParams, new org.xutils.common.Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                BaiDuToken baiDuToken = JSON.parseObject(result, BaiDuToken.class);
                if (baiDuToken != null) {
                    SPUtils.getInstance("token").put("token", baiDuToken.getAccess_token());
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(org.xutils.common.Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * An empty or null toolType sends no toolType field. Request code 18 routes the reply to the
     * rule branch of onRequestDataFinished.
     */
    protected void getAnswerRuler(String toolType) {
        RequestParams params = HttpUtils.getDefaultRequestParams("https://app.example/jw/getRules");
        if (!TextUtils.isEmpty(toolType)) {
            params.addBodyParameter("toolType", toolType);
        }
        HttpUtils.post(params, new MyHttpRequestCallBack(this, 18));
    }

    /**
     * Sends the credentials as body fields with request code 40, for which the base
     * onRequestDataFinished has no case.
     */
    protected void login(String userName, String pwd) {
        RequestParams requestParams = new RequestParams("https://app.example/jw/login");
        requestParams.addBodyParameter("userName", userName);
        requestParams.addBodyParameter("password", pwd);
        HttpUtils.sendPostRequest(requestParams, new MyHttpRequestCallBack(this, 40));
    }

    @Override
    protected void onDestroy() {
        // Every queued sound player is released first; unregistering then runs in reverse order of
        // onCreate, and super.onDestroy comes last.
        for (MediaPlayer mAudio : mediaPlayerList) {
            if (mAudio != null) {
                mAudio.release();
            }
        }
        mediaPlayerList.clear();
        ActivityCollector.getInstance().remove(this);
        MyActivityManger.getInstance().popOneActivity(this);
        super.onDestroy();
    }

    /**
     * The most recent player created by playMusic, also held in mediaPlayerList.
     */
    MediaPlayer mediaPlayer = null;

    /**
     * Each call adds a new player to the list. Once more than 3 are in the list, the
     * check 2 s later stops, releases and removes every player except the newest. For example, on the 4th
     * call the first three are silenced.
     */
    protected void playMusic(int raw) {
        mediaPlayer = MediaPlayer.create(this, raw);
        mediaPlayerList.add(mediaPlayer);
        mediaPlayer.start();
        // handler exists only after initActivity, so playMusic needs isOld() to be true. The check
        // looks at the list as it is 2 s after this call, not as it was when the call was made.
        handler.postDelayed(() -> {
            if (mediaPlayerList.size() > 3) {
                while (mediaPlayerList.size() > 1) {
                    MediaPlayer mAudio = mediaPlayerList.remove(0);
                    if (mAudio != null) {
                        mAudio.stop();
                        mAudio.release();
                    }
                }
            }
        }, 2000);
    }

    //震动
    protected void vibrator() {
        // Vibrates once for 500 ms.
        Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        vibrator.vibrate(500);
    }

    /**
     * wrong_count is total minus right, so 10 and 7 give 3. consume_time is the milliseconds since
     * startTime, which is unboxed and must not be null. finish() closes this screen so back does
     * not return to the finished game.
     */
    protected void toResultActivity(String toolType, int totalCount, int rightCount, Long startTime, int sectionId,
                                    boolean isShare, boolean hadGetRedPakcage, ArrayList<AnswerResult> answerResults) {
        Intent intent = new Intent(this, GameResultActivity.class);
        intent.putExtra("right_count", rightCount);
        intent.putExtra("wrong_count", totalCount - rightCount);
        intent.putExtra("total_count", totalCount);
        intent.putExtra("toolType", toolType);
        intent.putExtra("isShare", isShare);
        intent.putExtra("hadGetRedPakcage", hadGetRedPakcage);
        intent.putParcelableArrayListExtra("answerResults", answerResults);
        intent.putExtra("consume_time", (System.currentTimeMillis() - startTime));
        intent.putExtra("id", sectionId);
        startActivity(intent);
        finish();
    }

    /**
     * Sends the same extras as toResultActivity but opens PracticeResultActivity.
     */
    protected void toPracticeResultActivity(String toolType, int totalCount, int rightCount, Long startTime, int sectionId,
                                            boolean isShare, boolean hadGetRedPakcage, ArrayList<AnswerResult> answerResults) {
        Intent intent = new Intent(this, PracticeResultActivity.class);
        intent.putExtra("right_count", rightCount);
        intent.putExtra("wrong_count", totalCount - rightCount);
        intent.putExtra("total_count", totalCount);
        intent.putExtra("toolType", toolType);
        intent.putExtra("isShare", isShare);
        intent.putExtra("hadGetRedPakcage", hadGetRedPakcage);
        intent.putParcelableArrayListExtra("answerResults", answerResults);
        intent.putExtra("consume_time", (System.currentTimeMillis() - startTime));
        intent.putExtra("id", sectionId);
        startActivity(intent);
        finish();
    }

    /**
     * total_count comes from CacheUtils.getQuestionCount(sectionId), while wrong_count still uses
     * totalCount. A null toolType is sent as the string null, and a null result list is replaced
     * by an empty one.
     */
    protected void toResultActivity(String toolType, int totalCount,
                                    int rightCount, Long startTime, int sectionId,
                                    ArrayList<AnswerResult> results, boolean isCiYu) {
        Intent intent = new Intent(this, GameResultTingXieActivity.class);
        intent.putExtra("right_count", rightCount);
        intent.putExtra("wrong_count", totalCount - rightCount);
        intent.putExtra("total_count", CacheUtils.getQuestionCount(sectionId));
        intent.putExtra("toolType", "" + toolType);
        intent.putExtra("isCiYu", isCiYu);
        intent.putParcelableArrayListExtra("answerResults", results == null ? new ArrayList<>() : results);
        intent.putExtra("consume_time", (System.currentTimeMillis() - startTime));
        intent.putExtra("id", sectionId);
        startActivity(intent);
        finish();
    }

    /**
     * Abandon closes the dialog and finishes the activity; continue only closes the dialog.
     */
    protected void showQuiteDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("小朋友,确认放弃本次练习吗？");
        builder.setPositiveButton("放弃", (dialogInterface, i) -> {
            dialogInterface.cancel();
            finish();
        });
        builder.setNegativeButton("继续", (dialogInterface, i) -> {
            dialogInterface.cancel();
        });
        builder.show();
    }

    /**
     * Query values are appended without URL encoding; uid is read from the default
     * SharedPreferences file.
     */
    public String getShareURL(int id, String toolType) {
        return "https://app.example/jw/h5/sharePage.do?userId=" +
                SPUtils.getInstance().getString("uid")
                + "&sectionId=" + id + "&toolType=" + toolType +
                "&shareType=0";
    }

    /**
     * The ratio right/questionCount is compared with each count divided by 10, highest first. With
     * the defaults 2, 5 and 8, 7 of 10 gives 0.7, below 0.8 but at least 0.5, so 2 stars; 8 of 10
     * meets 0.8 exactly and gives 3. With questionCount 0, zero right gives NaN, which fails every
     * test and returns 0, and any other count gives Infinity and returns 3.
     */
    public int getStarCount(int colorRightCount, int questionCount) {
        int starCount = 0;
        float percen = (colorRightCount * 1.f / questionCount);
        float threeStar = getThreeStarNeedAnswerRightCount / 10.f;
        float twoStar = getTwoStarNeedAnswerRightCount / 10.f;
        float oneStar = getOneStarNeedAnswerRightCount / 10.f;
        if (percen >= threeStar) {
            starCount = 3;
        } else if (percen >= twoStar) {
            starCount = 2;
        } else if (percen >= oneStar) {
            starCount = 1;
        }
        return starCount;
    }
}
