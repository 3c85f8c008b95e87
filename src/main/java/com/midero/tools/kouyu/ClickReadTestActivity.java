/*
 * Runs a read-aloud test over one page of tracks. It parses the page passed in the intent as JSON
 * and keeps the tracks that have text. It shows one ClickReadTestFragment per track plus a
 * trailing TestResultFragment in a narrowed ViewPager with a dot indicator. Pages report scores
 * through setPageHadAnswer, which marks the dot and stores the score; once every question page
 * holds a score, it averages the four parts and posts a ResultChangeEvent on the default EventBus.
 * initViewPage must run before setPageHadAnswer or onPageSelected, since it creates the scores
 * list and the hadAnswer and ivPoints arrays they index.
 */
package com.midero.tools.kouyu;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.valnevel.saas.R;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.bar.TitleBar;
import com.midero.base.activity.CanPlayMusicActivity;
import com.midero.base.event.ResultChangeEvent;
import com.midero.base.view.flowtag.CustomProgressDialogFragment;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.xutils.common.util.DensityUtil;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

/**
 * 点读 测试
 */
@ContentView(R.layout.click_read_activity)
public class ClickReadTestActivity extends CanPlayMusicActivity {

    private static int TOTAL_COUNT = 3;

    @ViewInject(R.id.titleBar)
    TitleBar titleBar;
    @ViewInject(R.id.view_pager)
    ViewPager viewPager;
    @ViewInject(R.id.tv_section_name)
    TextView tvSectionName;
    @ViewInject(R.id.tv_unite_name)
    TextView tvUniteName;
    @ViewInject(R.id.vpParent)
    LinearLayout viewPagerContainer;

    @ViewInject(R.id.points)
    private LinearLayout pointIndicator;

    private ImageView[] ivPoints;

    /**
     * One score string per question page, indexed by page position; an empty string means that
     * page has not been answered yet.
     */
    private List<String> scores = null;

    // 页面数
    int totalPage = 0;
    // 答题情况
    boolean[] hadAnswer;


    /**
     * Set by showProgressDialog; disPro does nothing while it is still null.
     */
    CustomProgressDialogFragment customProgressDialogFragment = null;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitleBar(titleBar);

        // Without a non-empty params extra, or if it parses to null, the titles stay unset and
        // initViewPage never runs, so scores, hadAnswer and ivPoints stay null.
        String params = getIntent().getStringExtra("params");
        String unitePage = getIntent().getStringExtra("unitePage");
        if (!TextUtils.isEmpty(params)) {
            CurrentPage currentPage = JSON.parseObject(params, CurrentPage.class);
            if (currentPage != null) {
                tvSectionName.setText(currentPage.getSectionName());

                // Unit names longer than 30 characters are cut to their first 30 with "..."
                // appended, and the unitePage extra follows after a space.
                String uniteName = currentPage.getUniteName().length() > 30 ? currentPage.getUniteName().substring(0, 30) + "..." : currentPage.getUniteName();
                tvUniteName.setText(uniteName + " " + unitePage);

                initViewPage(getCanTestTrackBean(currentPage.getTracks()));
            }
        }

        // 状态栏相关
        ImmersionBar.with(this)
                .titleBar(R.id.titleBar)
                .statusBarDarkFont(false)
                .init();
    }

    // 只保留有 text 的题目
    private List<TracksBean> getCanTestTrackBean(List<TracksBean> tracksBeanList) {
        List<TracksBean> canTestTracks = new ArrayList<>();
        // A null or empty list yields an empty list, which still gives the pager its single result
        // page.
        if (tracksBeanList == null || tracksBeanList.size() == 0) return canTestTracks;
        for (TracksBean tracksBean : tracksBeanList) {
            if (TextUtils.isEmpty(tracksBean.getText())) {
                continue;
            }
            canTestTracks.add(tracksBean);
        }
        return canTestTracks;
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initViewPage(List<TracksBean> tracksBeanList) {
        ViewGroup.LayoutParams layoutParams = viewPager.getLayoutParams();
        // The pager is made 60dp narrower than the screen; touches on the wider container are
        // forwarded to it below, so swipes outside the pager still turn pages.
        int width = ScreenUtils.getScreenWidth() - DensityUtil.dip2px(60);
        layoutParams.width = width;

        viewPager.setAdapter(new MyPagerAdapter(getSupportFragmentManager(), tracksBeanList));
        // The limit covers every page, so no page fragment is destroyed when the user swipes away
        // from it.
        viewPager.setOffscreenPageLimit(tracksBeanList.size() + 1);
        viewPager.setPageMargin(getResources().getDimensionPixelSize(R.dimen.activity_horizontal_margin));
        MyOnPageChangeListener myOnPageChangeListener = new MyOnPageChangeListener();
        viewPager.addOnPageChangeListener(myOnPageChangeListener);
        viewPagerContainer.setOnTouchListener((v, ev) -> viewPager.dispatchTouchEvent(ev));
        int singleCount = tracksBeanList.size();
        scores = new ArrayList<String>(singleCount);
        for (int i = 0; i < tracksBeanList.size(); i++) {
            scores.add("");
        }
        // One page per track plus the result page. For example, 3 tracks give totalPage 4, with
        // question pages 0 to 2 and the result page at 3. So hadAnswer and ivPoints get one entry
        // per page, while scores has one per question.
        totalPage = (tracksBeanList.size() + 1);
        hadAnswer = new boolean[totalPage];
        ivPoints = new ImageView[totalPage];
        for (int i = 0; i < totalPage; i++) {
            // 循环加入点点，viewPager有几页就添加几个点点
            ivPoints[i] = new ImageView(ClickReadTestActivity.this);
            if (i == 0) {//初始化首个为选中状态
                ivPoints[i].setImageResource(R.drawable.circle_indicator_selected);
            } else {
                ivPoints[i].setImageResource(R.drawable.circle_indicator_default);
            }
            ivPoints[i].setPadding(10, 8, 10, 8);
            pointIndicator.addView(ivPoints[i]);
            hadAnswer[i] = false;
        }
    }

    public void showProgressDialog() {
        // Each call takes the instance from getInstance and remembers it so disPro can dismiss it.
        this.customProgressDialogFragment = CustomProgressDialogFragment.getInstance();
        this.customProgressDialogFragment.show(getSupportFragmentManager(), "CustomProgressDialogFragment");
    }

    public void disPro() {
        if (this.customProgressDialogFragment != null) {
            this.customProgressDialogFragment.dismiss();
        }
    }

    /**
     * 标记某一页已经答过题了，全部答完后发送最终结果
     *
     * @param position 页码
     * @param score    分数，格式为 准确度_流畅度_完整度_标准度
     */
    public void setPageHadAnswer(int position, String score) {
        // An empty or null score leaves the page unmarked and triggers no result check.
        if (TextUtils.isEmpty(score) || score == null) {
            return;
        }
        hadAnswer[position] = true;
        ivPoints[position].setImageResource(R.mipmap.ic_test_finished);

        // 记录分数
        scores.set(position, score);

        // 判断是否都做完了，如果都做完了发送最终结果
        boolean done = true;
        int totalAccuracy = 0,
                totalFluency = 0,
                totalIntegrity = 0,
                totalStandard = 0;
        // Walks only the question pages, totalPage - 1 of them; the first unanswered page ends the
        // check with done false, so a result is posted only when every question has a score.
        for (int i = 0; i < totalPage - 1; i++) {
            String tempStr = scores.get(i);
            if (TextUtils.isEmpty(tempStr)) {
                done = false;
                break;
            } else {
                // Each score splits into accuracy, fluency, integrity and standard in that order;
                // only the accuracy part is checked for digits before all four are added to the
                // totals.
                String[] tempStrs = scores.get(i).split("_");
                String accuracy = tempStrs[0];
                String fluency = tempStrs[1];
                String integrity = tempStrs[2];
                String standard = tempStrs[3];
                if (TextUtils.isEmpty(accuracy) || !TextUtils.isDigitsOnly(accuracy)) {
                    ToastUtils.showShort("出错了");
                    done = false;
                    break;
                }
                totalAccuracy = totalAccuracy + Integer.parseInt(accuracy);
                totalFluency = totalFluency + Integer.parseInt(fluency);
                totalIntegrity = totalIntegrity + Integer.parseInt(integrity);
                totalStandard = totalStandard + Integer.parseInt(standard);
            }
        }
        if (done) {
            // The averages keep their fraction, so formatDouble rounds them half up.
            int avgAccuracy = formatDouble((double) totalAccuracy / (totalPage - 1));
            int avgFluency = formatDouble((double) totalFluency / (totalPage - 1));
            int avgIntegrity = formatDouble((double) totalIntegrity / (totalPage - 1));
            int avgStandard = formatDouble((double) totalStandard / (totalPage - 1));

            // 发送结果事件
            ResultChangeEvent resultChangeEvent = new ResultChangeEvent(true, avgStandard, avgAccuracy, avgIntegrity, avgFluency);
            EventBus.getDefault().post(resultChangeEvent);
        }
    }

    /**
     * Divides by 100, rounds to two decimals half up with BigDecimal and multiplies back, so
     * rounding happens at the units place before the int cast truncates. For example, 50.0 becomes
     * 0.5, stays 0.50 and returns 50.
     */
    private int formatDouble(double d) {
        BigDecimal bg = new BigDecimal(d / 100);
        return (int) (100 * (bg.setScale(2, BigDecimal.ROUND_HALF_UP) == null ? 0 : bg.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue()));
    }

    class MyPagerAdapter extends FragmentPagerAdapter {
        List<TracksBean> tracksBeanList = null;

        public MyPagerAdapter(FragmentManager fm, List<TracksBean> tracksBeanList) {
            super(fm);
            this.tracksBeanList = tracksBeanList;
        }

        @Override
        public Fragment getItem(int position) {
            // The position equal to the track count is the extra last page and gets the result
            // fragment; every lower position gets the track at that index together with its
            // position.
            if (tracksBeanList.size() == position) {
                return TestResultFragment.getInstance();
            } else {
                return ClickReadTestFragment.getInstance(tracksBeanList.get(position), position);
            }
        }

        @Override
        public int getCount() {
            // One more than the track count, to hold the result page.
            return tracksBeanList.size() + 1;
        }
    }

    public class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrollStateChanged(int state) {

        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            if (viewPagerContainer != null) {
                // Invalidates the container on every scroll step so it redraws along with the
                // moving pages.
                viewPagerContainer.invalidate();
            }
        }

        @Override
        public void onPageSelected(int position) {
            // Resets every dot to selected or default, then gives each answered page the finished
            // icon, so an answered page keeps that icon even while it is selected.
            for (int i = 0; i < totalPage; i++) {
                if (i == position) {
                    ivPoints[i].setImageResource(R.drawable.circle_indicator_selected);
                } else {
                    ivPoints[i].setImageResource(R.drawable.circle_indicator_default);
                }
                if (hadAnswer[i]) {
                    ivPoints[i].setImageResource(R.mipmap.ic_test_finished);
                }
            }
        }
    }

}
