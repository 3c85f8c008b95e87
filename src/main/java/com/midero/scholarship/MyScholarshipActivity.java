/*
 * Shows the user's scholarship balance and three task panels, switched by a radio group, and lets
 * the user act on the daily tasks. onCreate posts two requests, one for the balance and one for
 * the task list, each tagged with a request code. Every response comes back through
 * onRequestDataFinished, which dispatches on that code. Task states are cached in the "task"
 * preferences store as 0 (not reached), 1 (reached but not received) or 2 (received). Click
 * handlers read that cache to decide whether to navigate away or claim a reward. A claim response
 * plays a Lottie animation and then reveals the reward amount.
 */
package com.midero.scholarship;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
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
import com.midero.base.activity.BaseActivity;
import com.midero.base.entity.ScholarshipTask;
import com.midero.base.utils.HttpUtils;
import com.midero.base.utils.MyHttpRequestCallBack;
import com.midero.base.utils.TimeAddUtil;
import com.midero.base.view.HorizontalProgressBar;
import com.reactnativenavigation.controllers.NavigationCommandsHandler;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.xutils.http.RequestParams;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

@ContentView(R.layout.activity_myscholarship)
public class MyScholarshipActivity extends BaseActivity {

    //红包弹窗相关
    @ViewInject(R.id.layout_animation)
    RelativeLayout layoutAnimationView;
    @ViewInject(R.id.layout_red_package)
    FrameLayout frameLayout;
    @ViewInject(R.id.animation_view)
    LottieAnimationView lottieAnimationView;
    @ViewInject(R.id.iv_close)
    ImageView btnRedpackageClosed;
    @ViewInject(R.id.tv_red_package_money)
    TextView tvRedPackageMoney;

    @ViewInject(R.id.tv_my_scholarship_money)
    TextView tv_my_scholarship_money;
    /**
     * 任务1：每日签到板块
     */
    @ViewInject(R.id.tv_sign_money)
    TextView tv_sign_money;
    @ViewInject(R.id.iv_sign)
    ImageView iv_sign;
    /**
     * 任务2：分享板块
     */
    @ViewInject(R.id.iv_share_every_day)
    ImageView iv_share_every_day;
    @ViewInject(R.id.tv_share_money)
    TextView tv_share_money;
    /**
     * 任务3： 每日高效学习板块
     */
    @ViewInject(R.id.iv_study_time)
    ImageView iv_study_time;
    @ViewInject(R.id.tv_study_money)
    TextView tv_study_money;
    @ViewInject(R.id.tv_had_study_time)
    TextView tv_had_study_time;
    @ViewInject(R.id.tv_total_study_time)
    TextView tv_total_study_time;
    @ViewInject(R.id.progressBar_learn_progress)
    HorizontalProgressBar progressBar_learn_progress;
    /**
     * 切换任务
     */
    @ViewInject(R.id.rb_every_day_task)
    RadioButton rb_every_day_task;
    @ViewInject(R.id.rl_nav)
    RelativeLayout rl_nav;
    @ViewInject(R.id.layout_task_every_day)
    LinearLayout layout_task_every_day;
    @ViewInject(R.id.layout_task_invite_friend)
    LinearLayout layout_task_invite_friend;
    @ViewInject(R.id.layout_task_tool)
    LinearLayout layout_task_tool;
    @ViewInject(R.id.rg_task_type)
    RadioGroup radioGroupTaskType;

    /**
     * Remembered from the task list so the claim responses (0x55 and 0x53) can show the amount in
     * the reward popup. Both stay 0 until the task list has been parsed.
     */
    double shareMoney = 0;
    double learnMoney = 0;

    /**
     * Set once the animation reaches its end. Until then, taps on the overlay do not close it.
     */
    boolean isPlayedFinsish = false;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Selects the daily-task tab on start.
        rb_every_day_task.toggle();
        // The two requests run independently, so their responses can arrive in either order. Each
        // response updates only its own views.
        getMyScholarship();
        getScholarShipTask();
    }

    @Event(type = RadioGroup.OnCheckedChangeListener.class, value = R.id.rg_task_type)
    private void OnRadioGroupCheckedChangeListener(RadioGroup radioGroup, int id) {
        // Each case shows one panel and hides the other two. Any other id leaves visibility
        // unchanged.
        switch (id) {
            case R.id.rb_every_day_task:
                Log.d("debug", "每日任务选中");
                layout_task_every_day.setVisibility(View.VISIBLE);
                layout_task_invite_friend.setVisibility(View.GONE);
                layout_task_tool.setVisibility(View.GONE);
                break;
            case R.id.rb_invite_friend:
                Log.d("debug", "邀请好友中");
                layout_task_invite_friend.setVisibility(View.VISIBLE);
                layout_task_every_day.setVisibility(View.GONE);
                layout_task_tool.setVisibility(View.GONE);
                break;
            case R.id.rb_tool:
                Log.d("debug", "活动助力选中");
                layout_task_tool.setVisibility(View.VISIBLE);
                layout_task_every_day.setVisibility(View.GONE);
                layout_task_invite_friend.setVisibility(View.GONE);
                break;
        }
    }

    @Event(value = {
            R.id.iv_invite_friend,
            R.id.iv_share_every_day,
            R.id.iv_sign,
            R.id.iv_study_time,
            R.id.iv_to_mall,
            R.id.tv_to_detail,
            R.id.iv_tool,
    })
    private void actionBtnClick(View view) {
        switch (view.getId()){
            case R.id.iv_invite_friend:
                //进入邀请好友界面
                ActivityUtils.startActivity(InviteFriendPageActivity.class);
                break;
            case R.id.iv_share_every_day:
                // Reads the cached share state. It defaults to 0 when the task list has not stored
                // one yet.
                int invite_state = SPUtils.getInstance("task").getInt("SHARE", 0);

                //1.进入分享界面
                //2.领取红包
                if(invite_state == 0){
                    EventEmitter.sendEventToRn("nativeCallSharePage","每日分享");
                    this.finish();
                }else if(invite_state == 1){
                    receiveRedPackage("SHARE",85);
                }
                break;
            case R.id.iv_sign:
                //每日签到
                EventEmitter.sendEventToRn("nativeCallSign", "签到");
                break;
            case R.id.iv_study_time:
                // Code 83 below equals 0x53, so the claim response reaches the learning-claim
                // case. State 0 switches to bottom tab 0 and closes this screen, and state 2 does
                // nothing.
                int learn_state = SPUtils.getInstance("task").getInt("LEARN", 0);
                //是去学习
                if(learn_state == 0){
                    NavigationCommandsHandler.selectBottomTabByTabIndex(0);
                    finish();
                }else if(learn_state == 1){
                    receiveRedPackage("LEARN",83);
                }
                //领取和跳转到学习界面
                break;
            case R.id.iv_to_mall:
                // Switches to bottom tab index 3 and closes this screen.
                NavigationCommandsHandler.selectBottomTabByTabIndex(3);
                finish();
                break;
            case R.id.tv_to_detail:
                //查看奖学金详细
                ActivityUtils.startActivity(new Intent(this, MyScholarshipListActivity.class));
                break;
            case R.id.iv_tool:
                //开始游戏
                EventEmitter.sendEventToRn("nativeCallStudyGame", "学习闯关");
                finish();
                break;
        }
    }
    private void getScholarShipTask() {
        // Posts with code 0x45. The parsed list drives the task views and the cached states.
        RequestParams requestParams = HttpUtils.getDefaultRequestParams("https://app.scholarship.example/jw/scholarship/taskList");
        HttpUtils.post(requestParams, new MyHttpRequestCallBack(this, 0x45));
    }

    //获取我的奖学金
    private void getMyScholarship() {
        // Posts with code 0x44. The 0x44 case puts the response text into the balance view
        // unchanged.
        RequestParams requestParams = HttpUtils.getDefaultRequestParams("https://app.scholarship.example/jw/scholarship/balance");
        HttpUtils.post(requestParams, new MyHttpRequestCallBack(this, 0x44));
    }

    /**
     * 百分比计算
     */
    public static int bs(long studyTime, long targetTime) {
        // Returns studyTime as a whole percentage of targetTime. The ratio is computed in float
        // precision, rounded half-up to two decimals and then scaled. For example, 1,500,000 ms
        // against 1,800,000 ms gives 0.8333, which rounds to 0.83 and returns 83. A time above the
        // target gives more than 100.
        double progress = (float) studyTime / targetTime;
        BigDecimal bigDecimal = new BigDecimal(progress).setScale(2, BigDecimal.ROUND_HALF_UP);
        if (bigDecimal == null) {
            progress = 0;
        } else {
            progress = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
        }
        // The cast truncates, but after rounding to two decimals the product is already a whole
        // percentage.
        return (int) (progress * 100);
    }

    @Override
    public void onRequestDataFinished(boolean hasError, String result, int requestCode, String errorStr) {
        // Receives every response whose request named this activity as callback, after the base
        // class has seen it, and routes it by the request code given when the request was sent.
        super.onRequestDataFinished(hasError, result, requestCode, errorStr);
        if (!hasError) {
            return;
        }
        switch (requestCode) {
            case 0x44:
                if (hasError) {
                    tv_my_scholarship_money.setText(result);
                }
                break;
            case 0x45:
                // The body is parsed as a JSON array of tasks. A null or empty list leaves every
                // view and cached state untouched.
                List<ScholarshipTask> scholarshipTasks = JSON.parseArray(result, ScholarshipTask.class);
                if (scholarshipTasks != null && scholarshipTasks.size() > 0) {
                    for (ScholarshipTask scholarshipTask : scholarshipTasks) {
                        // Maps the two server flags to the cached state. Receivable and received
                        // gives 2, and receivable but not received gives 1. Every other
                        // combination gives 0, including received without receivable.
                        int state = 0;
                        //领取过
                        if (scholarshipTask.isCanReceive() && scholarshipTask.isReceived()) {
                            //取了奖学金
                            state = 2;
                        }
                        //达成未领取
                        else if (scholarshipTask.isCanReceive() && !scholarshipTask.isReceived()) {
                            //领取
                            state = 1;
                        }
                        //未达成
                        else {
                            state = 0;
                        }
                        // Stored under the task's own code, which is the key the click handlers
                        // read for SHARE and LEARN.
                        SPUtils.getInstance("task").put(scholarshipTask.getCode(), state);

                        // Codes not listed keep -1 and match no case. Cases 3 to 6 are empty, so
                        // only check-in, share and learn change any views.
                        int task_type = -1;
                        switch (scholarshipTask.getCode()) {
                            case "INVITE_FRIENDS":
                                task_type = 5;
                                break;
                            case "FRIENDS_CONSUME":
                                task_type = 6;
                                break;
                            case "CHECKIN":
                                task_type = 0;
                                break;
                            case "SHARE":
                                task_type = 1;
                                break;
                            case "LEARN":
                                task_type = 2;
                                break;
                            case "TOOL_SHARE":
                                task_type = 3;
                                break;
                            case "TOOL_STAR":
                                task_type = 4;
                                break;
                        }
                        switch (task_type) {
                            case 0:
                                // Check-in shows btn_1 only when not reached. States 1 and 2 both
                                // show btn_3.
                                if (state == 0) {
                                    iv_sign.setImageResource(R.mipmap.btn_1);
                                } else {
                                    iv_sign.setImageResource(R.mipmap.btn_3);
                                }
                                tv_sign_money.setText(scholarshipTask.getAmount() + "奖学金");
                                break;
                            case 1:
                                // Kept for the popup shown after a share claim.
                                shareMoney = scholarshipTask.getAmount();
                                tv_share_money.setText(scholarshipTask.getAmount() + "奖学金");
                                if (state == 0) {
                                    iv_share_every_day.setImageResource(R.mipmap.btn_1);
                                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                                    String day = sdf.format(new Date());
                                    // Today's key is the local date in yyyy-MM-dd form, and the
                                    // 0x52 case writes true under it. When the entry is true while
                                    // the task is still state 0, a completion request is posted
                                    // with code 0x52.
                                    boolean isComplete = SPUtils.getInstance("every_day_share").getBoolean(day, false);
                                    if (isComplete) {
                                        //执行完成任务
                                        completeTask("SHARE", 0x52);
                                    }
                                } else if (state == 1) {
                                    iv_share_every_day.setImageResource(R.mipmap.btn_2);
                                } else if (state == 2) {
                                    iv_share_every_day.setImageResource(R.mipmap.btn_3);
                                }
                                break;
                            case 2:
                                learnMoney = scholarshipTask.getAmount();
                                tv_study_money.setText(scholarshipTask.getAmount() + "奖学金");
                                if (state == 0) {
                                    iv_study_time.setImageResource(R.mipmap.btn_1);

                                    // Sums the module time from SharePreferenceUtils and the tool
                                    // time from TimeAddUtil. The total is compared against a
                                    // millisecond target, so both parts are expected in
                                    // milliseconds.
                                    Long allStudyTime = 0L;
                                    Long moduleStudyTime = SharePreferenceUtils.getInstance(this).getTime();
                                    Long toolStudyTime = TimeAddUtil.getToolStudyTime();
                                    allStudyTime = allStudyTime + moduleStudyTime + toolStudyTime;
                                    String studyTime = SharePreferenceUtils.getInstance(this).getFormatTime(allStudyTime);
                                    tv_had_study_time.setText("已学习" + studyTime);


                                    tv_total_study_time.setText("目标:" + scholarshipTask.getCondition() + "分钟");

                                    try {
                                        // The condition is a minute count sent as a string. For
                                        // example, "30" becomes 30 * 60 * 1000 = 1,800,000 ms. A
                                        // non-numeric condition skips the progress update and
                                        // completion, and its stack trace is printed.
                                        long targetTime = Long.parseLong(scholarshipTask.getCondition()) * 60 * 1000;
                                        progressBar_learn_progress.setProgress(bs(allStudyTime, targetTime));
                                        // Reaching the target posts the completion request with
                                        // code 0x50 while the task is still cached as 0.
                                        if (allStudyTime >= targetTime) {
                                            //执行完成任务
                                            completeTask("LEARN", 0x50);
                                        }
                                    } catch (NumberFormatException e) {
                                        e.printStackTrace();
                                    }
                                } else if (state == 1) {
                                    iv_study_time.setImageResource(R.mipmap.btn_2);
                                } else if (state == 2) {
                                    iv_study_time.setImageResource(R.mipmap.btn_3);
                                }
                                break;
                            case 3:
                                break;
                            case 4:
                                break;
                            case 5:
                                break;
                            case 6:
                                break;
                        }
                    }

                }
                break;
            case 0x50:
                //成功请求后,更新任务状态
                if (hasError) {
                    //保存该日任务完成
                    SPUtils.getInstance("task").put("LEARN", 1);
                    iv_study_time.setImageResource(R.mipmap.btn_2);
                }
                break;
            case 0x52:
                // Share completion: today is marked as shared, state 1 is cached and btn_2 is
                // shown.
                if (hasError) {
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                    String day = sdf.format(new Date());
                    SPUtils.getInstance("every_day_share").put(day, true);
                    SPUtils.getInstance("task").put("SHARE", 1);
                    iv_share_every_day.setImageResource(R.mipmap.btn_2);
                }

                break;
            case 0x53:
                // 领取奖励
                if (hasError) {
                    initAnimationView(learnMoney);
                    iv_study_time.setImageResource(R.mipmap.btn_3);
                    SPUtils.getInstance("task").put("LEARN", 2);
                }
                break;
            case 0x55:
                // Share claim: mirrors the learning claim using shareMoney.
                if (hasError) {
                    initAnimationView(shareMoney);
                    iv_share_every_day.setImageResource(R.mipmap.btn_3);
                    SPUtils.getInstance("task").put("SHARE", 2);
                }
                break;
        }
    }


    /**
     * 完成任务(调用完成时触发红包变化)
     */
    private void completeTask(String code, int type) {
        // Posts the task code to the completion endpoint. The type becomes the request code of the
        // response: 0x50 for LEARN and 0x52 for SHARE in this class.
        RequestParams requestParams = HttpUtils.getDefaultRequestParams("https://app.scholarship.example/jw/scholarship/complete");
        requestParams.addBodyParameter("code", code);
        HttpUtils.post(requestParams, new MyHttpRequestCallBack(this, type));
    }

    /**
     * 领取完成任务的红包
     */
    private void receiveRedPackage(String code, int type) {
        // Posts the task code to the claim endpoint. Callers pass 83 (0x53) for LEARN and 85
        // (0x55) for SHARE.
        RequestParams requestParams = HttpUtils.getDefaultRequestParams("https://app.scholarship.example/jw/scholarship/receive");
        requestParams.addBodyParameter("code", code);
        HttpUtils.post(requestParams, new MyHttpRequestCallBack(this, type));
    }


    private void initAnimationView(Double money) {
        // Resets the popup to its animation phase. It hides the reward frame and close button,
        // shows the overlay, and loads data.json with images from the images asset folder,
        // starting from progress 0.
        isPlayedFinsish = false;
        btnRedpackageClosed.setVisibility(View.GONE);
        frameLayout.setVisibility(View.GONE);
        lottieAnimationView.setVisibility(View.VISIBLE);
        // Clears listeners added by earlier popups so they do not stack on the same view.
        lottieAnimationView.removeAllUpdateListeners();
        layoutAnimationView.setVisibility(View.VISIBLE);
        lottieAnimationView.useHardwareAcceleration(true);
        lottieAnimationView.setImageAssetsFolder("images");
        lottieAnimationView.setAnimation("data.json");
        lottieAnimationView.setProgress(0.0f);
        // A tap on the overlay closes it only after the animation has ended.
        layoutAnimationView.setOnClickListener(v -> {
            if (isPlayedFinsish) {
                layoutAnimationView.setVisibility(View.GONE);
            }
        });
        lottieAnimationView.addAnimatorUpdateListener(animation -> {
            // When an update reports a fraction of 1.0, the animation view is swapped for the
            // reward frame and the close button.
            if (animation.getAnimatedFraction() == 1.0) {
                isPlayedFinsish = true;
                //播放完成时显示红包
                lottieAnimationView.setVisibility(View.GONE);
                frameLayout.setVisibility(View.VISIBLE);

                //显示关闭按钮
                btnRedpackageClosed.setVisibility(View.VISIBLE);
                // money is a Double, so it prints in Java's default form, for example 2 as "2.0"
                // and 1.5 as "1.5".
                tvRedPackageMoney.setText("恭喜您获得" + money + "元奖学金红包");
            }
        });
        lottieAnimationView.playAnimation();
    }
}
