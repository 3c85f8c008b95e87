/*
 * Shows a month calendar of the user's course days and lists the classes of the selected day. On
 * start, init wires the calendar and the month-paging buttons, then posts request 1 for the
 * timestamps of days that have classes. The reply to request 1 builds the map of marked days,
 * marks them on the calendar and posts request 2 for today's classes. Selecting a marked day posts
 * request 2 for that day, and selecting any other day clears the list. Each request 2 reply
 * rebuilds the list adapter. The map stays null until the first reply, so selections before then
 * change only the month label.
 */
package com.midero.study;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import cn.valnevel.saas.R;
import cn.valnevel.saas.databinding.ActivityCurriculumBinding;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.midero.base.utils.HttpUtils;
import com.midero.base.utils.MyHttpRequestCallBack;
import com.midero.live.bean.ClassDirectoryBean;
import com.midero.live.utils.DateUtils;
import com.midero.mybase.BaseAdapter;
import com.midero.mybase.DataBindingBaseActivity;
import com.midero.study.adapter.CatalogActivityAdapter;
import com.midero.study.ui.ProjectDetailActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xutils.http.RequestParams;

public class CurriculumActivity extends DataBindingBaseActivity<ActivityCurriculumBinding> {
    /**
     * Keyed by Calendar.toString() of each marked day, so the select listener can test a clicked
     * day by the same string.
     */
    Map<String, Calendar> map;

    @Override
    protected void init() {
        ((ActivityCurriculumBinding)binding).tvMonth.setText(((ActivityCurriculumBinding)binding).calendarView.getCurMonth()+"月");
        ((ActivityCurriculumBinding)binding).calendarView.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {

            @Override
            public void onCalendarOutOfRange(Calendar calendar) {

            }

            @Override
            public void onCalendarSelect(Calendar calendar, boolean isClick) {
                ((ActivityCurriculumBinding)binding).tvMonth.setText(calendar.getMonth()+"月");
                if (calendar.toString()!=null && map!=null){
                    // Only days marked as having classes are queried; others clear the list
                    if (map.containsKey(calendar.toString())){
                        // The date goes out as year/month/day built from plain int values, so
                        // months and days below ten are not zero-padded.
                        getDayClass(calendar.getYear() + "/" +
                                calendar.getMonth() +"/"+ calendar.getDay());
                    }else {
                        initList(null);
                    }
                }
            }
        });

        ((ActivityCurriculumBinding)binding).next.setOnClickListener(new View.OnClickListener() {
            // Moves the month pager one page forward; the last button below moves it one page
            // back.
            @Override
            public void onClick(View v) {
                ((ActivityCurriculumBinding)binding).calendarView.getMonthViewPager().setCurrentItem(((ActivityCurriculumBinding)binding).calendarView.getMonthViewPager().getCurrentItem() + 1);
            }
        });
        ((ActivityCurriculumBinding)binding).last.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((ActivityCurriculumBinding)binding).calendarView.getMonthViewPager().setCurrentItem(((ActivityCurriculumBinding)binding).calendarView.getMonthViewPager().getCurrentItem() - 1);
            }
        });
        getListData();

        // Sets dark status-bar icons and uses the v_nav view as the status bar placeholder.
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .statusBarView(R.id.v_nav)
                .init();
    }

    /**
     * Tagged with request code 1, which onRequestDataFinished matches to choose how to parse the
     * reply.
     */
    public void getListData(){
        RequestParams params = HttpUtils.getDefaultRequestParams("https://app.example/live/outline/queryUserCourseTable");
        HttpUtils.post(params, new MyHttpRequestCallBack(this,1));
    }

    /**
     * Callers must pass the date in year/month/day form. Request code 2 routes the reply to
     * initList.
     */
    public void getDayClass(String date){
        RequestParams params = HttpUtils.getDefaultRequestParams("https://app.example/live/outline/queryOutlineByDay");
        params.addBodyParameter("date",date);
        HttpUtils.post(params, new MyHttpRequestCallBack(this,2));
    }

    public static void toThisActivity(Context activity){
        Intent intent = new Intent(activity, CurriculumActivity.class);
        // Needed because the caller passes a plain Context, and starting an activity from a
        // non-Activity context requires a new task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }

    @Override
    public String getActivityTitle() {
        return "我的课程表";
    }

    @Override
    public void onRequestDataFinished(boolean resultFlag, String result, int requestCode, String requestMsg) {
        // The base handling runs first. A failed request or any other code leaves the map and the
        // list as they were.
        super.onRequestDataFinished(resultFlag, result, requestCode, requestMsg);
        if (resultFlag && requestCode == 1){
            ArrayList<Long> callbackData = new Gson().fromJson(result, new TypeToken<ArrayList<Long>>() {
            }.getType());
            // A fresh map replaces the old one on each reply, and timestamps that fall on the same
            // day collapse into one entry.
            map = new HashMap<>();
            for (Long date:callbackData){
                Calendar calendar = getSchemeCalendar(date);
                map.put(calendar.toString(),calendar);
            }
            ((ActivityCurriculumBinding)binding).calendarView.setSchemeDate(map);
            // Today's classes are requested even when today has no mark.
            getDayClass(((ActivityCurriculumBinding)binding).calendarView.getCurYear()+"/"+((ActivityCurriculumBinding)binding).calendarView.getCurMonth()+"/"+((ActivityCurriculumBinding)binding).calendarView.getCurDay());
        }else if (resultFlag && requestCode == 2){
            ArrayList<ClassDirectoryBean> courseListBean = new Gson().fromJson(result, new TypeToken<ArrayList<ClassDirectoryBean>>() {
            }.getType());
            initList(courseListBean);
        }
    }

    /**
     * Turns a timestamp into a calendar day by splitting DateUtils.getDate's text on "-" and
     * reading the first three parts as year, month and day. Integer.valueOf drops leading zeros,
     * so "03" becomes month 3.
     */
    private Calendar getSchemeCalendar(long date) {
        Calendar calendar = new Calendar();
        String[] dates = DateUtils.getDate(date).split("-");
        calendar.setYear(Integer.valueOf(dates[0]));
        calendar.setMonth(Integer.valueOf(dates[1]));
        calendar.setDay(Integer.valueOf(dates[2]));
        return calendar;
    }

    /**
     * The data is null when an unmarked day is chosen. Each call builds and sets a new adapter,
     * replacing the previous list.
     */
    private void initList(List<ClassDirectoryBean> data){

        CatalogActivityAdapter adapter = new CatalogActivityAdapter(data);
        adapter.setData(data);
        adapter.setListener(new BaseAdapter.ItemClickListener() {
            @Override
            public void clickItem(View itemView) {
                // Relies on the adapter having stored the row's ClassDirectoryBean as the item
                // view's tag. The bean and its id are passed to ProjectDetailActivity.
                ClassDirectoryBean classDirectoryBean = (ClassDirectoryBean) itemView.getTag();
                ProjectDetailActivity.toThisActivity(getBaseContext(),classDirectoryBean,classDirectoryBean.getId());
            }
        });
        ((ActivityCurriculumBinding)binding).list.setAdapter(adapter);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_curriculum;
    }
}
