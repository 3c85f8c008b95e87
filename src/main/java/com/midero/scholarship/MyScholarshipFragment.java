/*
 * Shows the user's scholarship balance and daily tasks (sign-in, share, study time), and lets them
 * open, complete or claim each task. initView fires the balance, task-list and identity requests.
 * Every response comes back through onRequestDataFinished and is routed by its request code. The
 * task-list response stores each task's status (0 not done, 1 done but unclaimed, 2 claimed) in
 * the "task" SPUtils store, and the click handler reads those statuses to choose between opening a
 * task and claiming its reward. Completion and claim requests move a task from status 0 to 1 and
 * then to 2, refresh the icons, and play a red-packet animation after a claim.
 */
package com.midero.scholarship;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.valnevel.saas.R;
import cn.valnevel.saas.midero9.read.EventEmitter;

import com.airbnb.lottie.LottieAnimationView;
import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.brentvatne.exoplayer.SharePreferenceUtils;
import com.midero.base.activity.BaseFragment;
import com.midero.base.entity.ScholarshipTask;
import com.midero.base.entity.ShareResultEvent;
import com.midero.base.entity.SignResultEvent;
import com.midero.base.utils.FormatUtils;
import com.midero.base.utils.HttpUtils;
import com.midero.base.utils.MyHttpRequestCallBack;
import com.midero.base.utils.TimeAddUtil;
import com.midero.base.view.HorizontalProgressBar;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.xutils.http.RequestParams;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

@ContentView(R.layout.activity_myscholarship)
public class MyScholarshipFragment extends BaseFragment {

    @ViewInject(R.id.tv_my_scholarship_money)
    TextView tv_my_scholarship_money;
    @ViewInject(R.id.iv_study_time)
    ImageView iv_study_time;
    @ViewInject(R.id.iv_share_every_day)
    ImageView iv_share_every_day;
    @ViewInject(R.id.iv_sign)
    ImageView iv_sign;
    @ViewInject(R.id.tv_share_money)
    TextView tv_share_money;
    @ViewInject(R.id.tv_had_study_time)
    TextView tv_had_study_time;
    @ViewInject(R.id.tv_total_study_time)
    TextView tv_total_study_time;
    @ViewInject(R.id.tv_study_money)
    TextView tv_study_money;
    @ViewInject(R.id.tv_sign_money)
    TextView tv_sign_money;
    @ViewInject(R.id.rb_invite_friend)
    RadioButton rb_invite_friend;
    @ViewInject(R.id.progressBar_learn_progress)
    HorizontalProgressBar progressBar_learn_progress;
    @ViewInject(R.id.rb_every_day_task)
    RadioButton rb_every_day_task;
    @ViewInject(R.id.rg_task_type)
    RadioGroup radioGroupTaskType;
    @ViewInject(R.id.layout_task_every_day)
    LinearLayout layout_task_every_day;
    @ViewInject(R.id.layout_task_invite_friend)
    LinearLayout layout_task_invite_friend;
    @ViewInject(R.id.layout_task_tool)
    LinearLayout layout_task_tool;
    @ViewInject(R.id.rl_nav)
    android.support.v7.widget.Toolbar rl_nav;
    @ViewInject(R.id.layout_animation)
    RelativeLayout layoutAnimationView;
    @ViewInject(R.id.layout_red_package)
    FrameLayout frameLayout;
    @ViewInject(R.id.tv_red_package_money)
    TextView tvRedPackageMoney;
    @ViewInject(R.id.animation_view)
    LottieAnimationView lottieAnimationView;
    @ViewInject(R.id.iv_close)
    ImageView btnRedpackageClosed;
    @ViewInject(R.id.v_nav)
    View v_nav;


    /**
     * Read from the fragment arguments in onCreate; false when the argument is absent.
     */
    boolean isFromShopScreen = false;
    /**
     * The bundle must be non-null, because onCreate reads a boolean from getArguments() without
     * checking for null.
     */
    public static MyScholarshipFragment getSupportFragment(Bundle bundle) {
        MyScholarshipFragment fragment = new MyScholarshipFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getBoolean returns false when the key "isFromShopScreen" is missing from the bundle.
        isFromShopScreen = getArguments().getBoolean("isFromShopScreen");
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        // Registration here is paired with the unregister in onDestroyView, and it is what lets
        // the two @Subscribe handlers below receive sign and share results.
        EventBus.getDefault().register(this);

        // Checking the daily tab fires the RadioGroup listener, so the daily task layout is shown
        // and the other two are hidden from the start.
        rb_every_day_task.toggle();
        // These three requests run independently, and their responses can arrive in any order;
        // each one is handled by its request code in onRequestDataFinished.
        getMyScholarship();
        getScholarShipTask();
        getShenFen();
        // Sizing the spacer view to the status bar height keeps the content below the system
        // status bar.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.height = getStatusBarHeight();
        v_nav.setLayoutParams(params);

    }

    private void getShenFen() {
        // The response to request code 86 decides whether the invite-friend tab is shown.
        RequestParams params = HttpUtils.getDefaultRequestParams("https://biz.scholarship.example/agentservices/cb3ec536ed");
        HttpUtils.post(params, new MyHttpRequestCallBack(this, 86));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSigiResultEvent(SignResultEvent signEvent ){
        // A successful sign-in reloads the balance and switches the sign button to its claimed
        // image; a failed or null event changes nothing.
        if (signEvent != null) {
            if (signEvent.isSignResult()) {
                //更新积分
                getMyScholarship();
                iv_sign.setImageResource(R.mipmap.btn_3);
            }
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShareResultEvent(ShareResultEvent receiveEvent ){
        if (receiveEvent != null) {
            if (receiveEvent.isShareResult()) {
                //更新积分
                getMyScholarship();
                iv_share_every_day.setImageResource(R.mipmap.btn_2);
                // The share flag is keyed by the local calendar day in yyyy-MM-dd form, so a share
                // counts only for the day it happened, and the task-list handler reads the same
                // key.
                Date currentTime = new Date();
                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
                String dateString = formatter.format(currentTime);
                SPUtils.getInstance("every_day_share").put(dateString,true);
                // Confirms the share with the server; a successful response (code 82) moves SHARE
                // to status 1 so the button becomes claimable.
                completeTask("SHARE", 82);
            }
        }

    }


    @Override
    public void onDestroyView() {
        // Unregistering before the view is torn down stops the subscribers from touching views
        // that no longer exist.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Event(value = R.id.rg_task_type, type = RadioGroup.OnCheckedChangeListener.class)
    private void OnRadioGroupCheckedChangeListener(RadioGroup group, int checkedId) {
        // Exactly one of the three task layouts is visible after a known tab is checked; any other
        // id leaves visibility unchanged.
        switch (checkedId) {
            case R.id.rb_every_day_task:
                layout_task_every_day.setVisibility(View.VISIBLE);
                layout_task_invite_friend.setVisibility(View.GONE);
                layout_task_tool.setVisibility(View.GONE);
                break;
            case R.id.rb_invite_friend:
                layout_task_invite_friend.setVisibility(View.VISIBLE);
                layout_task_every_day.setVisibility(View.GONE);
                layout_task_tool.setVisibility(View.GONE);
                break;
            case R.id.rb_tool:
                layout_task_tool.setVisibility(View.VISIBLE);
                layout_task_every_day.setVisibility(View.GONE);
                layout_task_invite_friend.setVisibility(View.GONE);
                break;
        }
    }

    @Event(value = {R.id.iv_back, R.id.tv_to_detail, R.id.iv_sign ,R.id.tv_rule,R.id.iv_study_time,R.id.iv_invite_friend,R.id.iv_share_every_day,R.id.iv_tool,R.id.iv_to_mall})
    private void actionBtnClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;

            case R.id.tv_to_detail:
                ActivityUtils.startActivity(MyScholarshipListActivity.class);
                break;
            case R.id.iv_sign:
                EventEmitter.sendEventToRn("nativeCallSign", "签到");
                break;
            case R.id.iv_study_time:
                // The status comes from the last task-list response, defaulting to 0: status 0
                // leaves this screen and asks the React Native side to open the home page, status
                // 1 claims the reward with code 83, and status 2 does nothing.
                int learnTask = SPUtils.getInstance("task").getInt("LEARN", 0);
                if (learnTask == 0) {
                    finish();
                    EventEmitter.sendEventToRn("nativeCallHome", "分享页面");
                } else if (learnTask == 1) {
                    //领取积分
                    receiveRedPackage("LEARN",83);
                }
                break;
            case R.id.iv_share_every_day:
                // Same scheme as study time: status 0 asks React Native to open the share page,
                // status 1 claims with code 85, and status 2 does nothing.
                int shareTask = SPUtils.getInstance("task").getInt("SHARE", 0);
                    if (shareTask == 0) {
                        EventEmitter.sendEventToRn("nativeCallSharePage", "每日分享");
                    } else if (shareTask == 1) {
                        //领取积分
                        receiveRedPackage("SHARE",85);
                    }
                break;
            case R.id.iv_invite_friend:
                ActivityUtils.startActivity(InviteFriendPageActivity.class);
                break;
            case R.id.iv_tool:
                EventEmitter.sendEventToRn("nativeCallToolPage", "工具页面");
                break;
            case R.id.iv_to_mall:
                EventEmitter.sendEventToRn("nativeCallMall", "进入商城");
                break;
            case R.id.tv_rule:
                ActivityUtils.startActivity(ScholarshipRuleActivity.class);
                break;
        }
    }

    private void finish() {
        // Leaving is delegated to the host activity's back handling, so this fragment does not
        // close itself directly.
        getActivity().onBackPressed();
    }

    private void getScholarShipTask() {
        RequestParams params = HttpUtils.getDefaultRequestParams("https://app.scholarship.example/jw/scholarship/taskList");
        HttpUtils.post(params, new MyHttpRequestCallBack(this, 69));
    }

    private void getMyScholarship() {
        RequestParams params = HttpUtils.getDefaultRequestParams("https://app.scholarship.example/jw/scholarship/balance");
        HttpUtils.post(params, new MyHttpRequestCallBack(this, 68));
    }


    String shareMoney = "";
    String learnMoney = "";
    @Override
    public void onRequestDataFinished(boolean success, String dataStr, int requestCode, String errorNo) {
            super.onRequestDataFinished(success, dataStr, requestCode, errorNo);
            // On failure the method returns before the switch, so no cached status or view changes
            // for a failed request.
            if (!success) return;
            switch (requestCode) {
                case 68:
                    if (success) {
                        tv_my_scholarship_money.setText(dataStr);
                    }
                    break;
                case 69:
                    // A null parse result ends handling; an empty list changes nothing.
                    List<ScholarshipTask> taskList = JSON.parseArray(dataStr, ScholarshipTask.class);
                    if (taskList == null)
                        return;

                    if (taskList.size() > 0) {
                        for (ScholarshipTask task : taskList) {
                            //0:未完成任务,1:完成任务，但未领奖，2:完成任务，已领奖
                            int taskStatus = 0;
                            // Status 2 needs both flags set, and status 1 needs the task
                            // receivable but not yet received; every other combination, including
                            // received but not receivable, counts as 0.
                            if (task.isCanReceive() && task.isReceived()) {
                                //已领奖
                                taskStatus = 2;
                            } else if (task.isCanReceive() && !task.isReceived()) {
                                //完成但未领奖
                                taskStatus = 1;
                            } else {
                                //未完成
                                taskStatus = 0;
                            }

                            // Caching the status under the task code is what lets the click
                            // handler decide whether a tap opens the task or claims it.
                            SPUtils.getInstance("task").put(task.getCode(), taskStatus);
                            switch (task.getCode()) {
                                case "CHECKIN":
                                    if (taskStatus == 0) {
                                        iv_sign.setImageResource(R.mipmap.btn_1);
                                    } else {
                                        iv_sign.setImageResource(R.mipmap.btn_3);
                                    }
                                    // The sign icon has only two states, not done or otherwise,
                                    // unlike share and study, which have three.
                                    tv_sign_money.setText(FormatUtils.getFormatAmount(task.getAmount()) + "元奖学金");
                                    break;
                                case "SHARE":
                                    // Kept in a field so the claim response (code 85) can show the
                                    // amount in the red-packet text.
                                    shareMoney = FormatUtils.getFormatAmount(task.getAmount());
                                    tv_share_money.setText(FormatUtils.getFormatAmount(task.getAmount()) + "元奖学金");
                                    if (taskStatus == 0) {
                                        iv_share_every_day.setImageResource(R.mipmap.btn_1);
                                        Date currentTime = new Date();
                                        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
                                        String dateString = formatter.format(currentTime);
                                        //今天是否已分享
                                        boolean state = SPUtils.getInstance("every_day_share").getBoolean(dateString, false);
                                        if (state) {
                                            //确认分享结果
                                            completeTask("SHARE", 82);
                                        }
                                    } else if (taskStatus == 1) {
                                        iv_share_every_day.setImageResource(R.mipmap.btn_2);
                                    } else if (taskStatus == 2) {
                                        iv_share_every_day.setImageResource(R.mipmap.btn_3);
                                    }
                                    break;
                                case "LEARN":
                                    // Kept for the claim response (code 83), which passes it to
                                    // the red-packet animation; it stays empty until a task list
                                    // has arrived.
                                    learnMoney =  FormatUtils.getFormatAmount(task.getAmount())    ;
                                    tv_study_money.setText(FormatUtils.getFormatAmount(task.getAmount()) + "元奖学金");
                                    Long studyTime = 0l;
                                    //学习时间包括两部分，一部分时正常时长[time]，一部分时工具时长[toolTime]
                                    Long time = SharePreferenceUtils.getInstance(getContext()).getTime();
                                    Long toolTime = TimeAddUtil.getToolStudyTime();
                                    // Study time is the sum of normal playback time and tool time,
                                    // and it is compared directly against the target in
                                    // milliseconds below.
                                    studyTime = time + toolTime;
                                    String timeStr = SharePreferenceUtils.getInstance(getContext()).getFormatTime(studyTime);
                                    Log.d("debug", "已学习时间：" + timeStr);
                                    tv_had_study_time.setText("已学习" + timeStr);
                                    tv_total_study_time.setText("目标:" + task.getCondition() + "分钟");
                                    if (taskStatus == 0) {
                                        iv_study_time.setImageResource(R.mipmap.btn_1);
                                        try {
                                            // The condition is in minutes, so "30" becomes 30 × 60
                                            // × 1000 = 1,800,000 ms; a non-numeric condition
                                            // throws NumberFormatException, which is caught,
                                            // leaving the progress bar and completion untouched.
                                            Long targetTime = Long.parseLong(task.getCondition()) * 60 * 1000L;
                                            int progress = bs(studyTime, targetTime);
                                            progressBar_learn_progress.setProgress(progress);
                                            // Reaching the target sends the LEARN completion,
                                            // whose response (code 80) moves the task to status 1.
                                            if (studyTime >= targetTime) {
                                                //确认任务完成
                                                completeTask("LEARN", 80);
                                            }
                                        } catch (NumberFormatException e) {
                                            e.printStackTrace();
                                        }

                                    } else if (taskStatus == 1) {
                                        iv_study_time.setImageResource(R.mipmap.btn_2);
                                        progressBar_learn_progress.setProgress(100);
                                    } else if (taskStatus == 2) {
                                        tv_had_study_time.setText("已完成");
                                        iv_study_time.setImageResource(R.mipmap.btn_3);
                                        progressBar_learn_progress.setProgress(100);
                                    }
                                    break;
                                case "TOOL_SHARE":
                                    break;
                                case "TOOL_STAR":
                                    break;
                                case "INVITE_FRIENDS":
                                    break;
                                case "FRIENDS_CONSUME":
                                    break;
                                case "FIRST_LOGIN":
                                    break;
                            }


                        }
                    }
                    break;
                case 80:
                    // Marks study time as done but unclaimed, so the next tap on its button claims
                    // the reward.
                    if (success) SPUtils.getInstance("task").put("LEARN", 1);


                    iv_study_time.setImageResource(R.mipmap.btn_2);
                    break;
                case 82:
                    if (success) {
                        // Records today's share flag as well as status 1, so both the click
                        // handler and a later task-list load see the share as confirmed.
                        Date currentTime = new Date();
                        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
                        String dateString = formatter.format(currentTime);
                        SPUtils.getInstance("every_day_share").put(dateString,true);// 分享记录

                        SPUtils.getInstance("task").put("SHARE", 1);// 领取积分记录

                        iv_share_every_day.setImageResource(R.mipmap.btn_2);
                    }
                    break;
                case 83:
                    if (success) {
                        // After a claim, the balance is reloaded, the red packet shows the amount
                        // cached from the task list, and the status moves to 2, so further taps do
                        // nothing.
                        getMyScholarship();
                        initAnimationView(learnMoney);
                        iv_study_time.setImageResource(R.mipmap.btn_3);
                        SPUtils.getInstance("task").put("LEARN", 2);// 领取积分记录
                    }
                    break;
                case 85:
                    if (success) {
                        // Same claim handling as code 83, for the share task.
                        getMyScholarship();
                        initAnimationView(shareMoney);
                        iv_share_every_day.setImageResource(R.mipmap.btn_3);
                        SPUtils.getInstance("task").put("SHARE", 2);// 领取积分记录
                    }
                    break;
                case 86:
                    if (success) {
                        // An empty response shows the invite-friend tab; any non-empty response
                        // hides it.
                        if (TextUtils.isEmpty(dataStr)) {
                            rb_invite_friend.setVisibility(View.VISIBLE);
                        } else {
                            rb_invite_friend.setVisibility(View.GONE);
                        }
                    }
                    break;
            }

    }

    /**
     * 百分比，比值保留两位小数（四舍五入）后乘以100
     */
    public static int bs(long a, long b) {
        // The ratio is computed as a float, rounded half-up to two decimals, multiplied by 100 and
        // truncated, e.g. a = 900,000 and b = 1,800,000 give 0.5, then 0.50, then 50. A zero b
        // makes the float infinite or NaN, which BigDecimal rejects with NumberFormatException, so
        // the caller's catch also covers that case.
        BigDecimal bigDecimal = new BigDecimal((float) a / b).setScale(2, BigDecimal.ROUND_HALF_UP);
        double percent = bigDecimal == null ? 0d : bigDecimal.doubleValue();

        return (int) (percent * 100);
    }

    /**
     * 确认任务完成
     * 需传当前任务的code
     */
    private void completeTask(String taskId,int requestCode) {
        // The task code goes in the body field "code", and the response is routed back through
        // onRequestDataFinished with the given request code (80 for LEARN, 82 for SHARE).
        RequestParams params = HttpUtils.getDefaultRequestParams("https://app.scholarship.example/jw/scholarship/complete");
        params.addBodyParameter("code", taskId);
        HttpUtils.post(params, new MyHttpRequestCallBack(this, requestCode));
    }

    /**
     * 领取奖学金
     * 需传当前任务的code
     */
    private void receiveRedPackage(String taskId,int requestCode) {
        // Claims the reward for the given task code; responses 83 and 85 refresh the balance and
        // play the red-packet animation.
        RequestParams params = HttpUtils.getDefaultRequestParams("https://app.scholarship.example/jw/scholarship/receive");
        params.addBodyParameter("code", taskId);
        HttpUtils.post(params, new MyHttpRequestCallBack(this, requestCode));
    }


    /**
     * Gates the background tap, so the overlay can only be dismissed once the animation has
     * reached its end.
     */
    boolean isPlayedFinsish = false;
    /**
     * 初始化动画
     */
    private void initAnimationView(String money) {
        // Reset on each call, so a replayed animation cannot be dismissed partway through.
        isPlayedFinsish = false;
        //隐藏红包图片
        frameLayout.setVisibility(View.GONE);
        btnRedpackageClosed.setVisibility(View.GONE);
        //显示动画view
        lottieAnimationView.setVisibility(View.VISIBLE);
        //隐藏关闭按钮
        btnRedpackageClosed.setVisibility(View.GONE);
        //显示背景
        layoutAnimationView.setVisibility(View.VISIBLE);
        // Lottie loads data.json and its image assets from the "images" folder, then rewinds to
        // the start before playing.
        lottieAnimationView.useHardwareAcceleration(true);
        lottieAnimationView.setImageAssetsFolder("images");
        lottieAnimationView.setAnimation("data.json");
        lottieAnimationView.setProgress(0f);
        // A tap on the background hides the whole overlay only after playback has finished;
        // earlier taps are ignored.
        layoutAnimationView.setOnClickListener((v) -> {
            if (isPlayedFinsish) layoutAnimationView.setVisibility(View.GONE);

        });
        // Clearing old listeners first keeps repeated claims from stacking several
        // end-of-animation handlers.
        lottieAnimationView.removeAllUpdateListeners();
        lottieAnimationView.addAnimatorUpdateListener((valueAnimator) -> {
            // When the animated fraction reaches exactly 1, the animation is swapped for the
            // red-packet frame with its close button and the claimed amount.
            if (valueAnimator.getAnimatedFraction() == (float) 1) {
                isPlayedFinsish = true;
                lottieAnimationView.setVisibility(View.GONE);
                frameLayout.setVisibility(View.VISIBLE);
                //设置关闭按钮
                btnRedpackageClosed.setVisibility(View.VISIBLE);
                tvRedPackageMoney.setText("恭喜您获得" + money + "元奖学金红包");
            }
        });
        lottieAnimationView.playAnimation();
    }



}
