/*
 * Lists the user's scholarship records in a paged, pull-to-refresh RecyclerView, filtered by a
 * task code chosen from tags and by start and end dates chosen from two pickers inside a popup.
 * onCreate builds the pickers, which seed the default date range, then sends the task-list request
 * (code 70) and the first page request (code 72). Both answers come back through
 * onRequestDataFinished. The fields type, startTime and endTime hold the filter that every page
 * request reuses, while currentPage, isRefresh and isLoadMore tell the response handler whether to
 * replace or append rows.
 */
package com.midero.scholarship;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import cn.valnevel.saas.R;
import cn.qqtheme.framework.picker.DatePicker;
import cn.qqtheme.framework.util.ConvertUtils;

import com.alibaba.fastjson.JSON;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.midero.base.activity.BaseActivity;
import com.midero.base.entity.Scholarship;
import com.midero.base.entity.ScholarshipTask;
import com.midero.base.utils.CalendarUtils;
import com.midero.base.utils.HttpUtils;
import com.midero.base.utils.MyHttpRequestCallBack;
import com.midero.base.view.PopupLayout;
import com.midero.base.view.flowtag.FlowTagLayout;
import com.midero.scholarship.viewbinder.ScholarshipListItemViewBinder;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import org.xutils.http.RequestParams;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

@ContentView(R.layout.activity_scholarship_list)
public class MyScholarshipListActivity extends BaseActivity {


    @ViewInject(R.id.title_bar_scholarship)
    TitleBar title_bar_scholarship;

    @ViewInject(R.id.recycle_view)
    RecyclerView recyclerView;

    @ViewInject(R.id.popup_layout)
    PopupLayout popup_layout;

    @ViewInject(R.id.tv_start_time)
    TextView tv_start_time;

    @ViewInject(R.id.tv_end_time)
    TextView tv_end_time;

    @ViewInject(R.id.flow_tag_layout)
    FlowTagLayout flow_tag_layout;


    /**
     * Page being shown; refreshData overwrites it with the page it requests, and a failed
     * load-more steps it back so the next attempt asks for the same page.
     */
    int currentPage=1;
    int totalPage=0;
    /**
     * Page size sent to the server and also the last-page threshold: a load-more answer shorter
     * than 20 rows ends loading.
     */
    int onePageSize=20;
    /**
     * Set true whenever page 1 is requested, so the response handler clears the accumulated rows
     * before adding the new ones.
     */
    boolean isRefresh=false;
    boolean isLoadMore=false;

    DatePicker endDatePicker=null;
    DatePicker startDatePicker = null;

    /**
     * Current filter shared by the popup buttons, the tag listener, the date pickers and both
     * refresh callbacks; an empty or null value leaves that parameter out of the request.
     */
    private String type;
    private String startTime;
    private String endTime;


    /**
     * All rows loaded so far across pages; the adapter's items are rebuilt from this list after
     * each successful page.
     */
    List<Scholarship>scholarshipArrayList=new ArrayList<>();
    MultiTypeAdapter adapter=null;
    /**
     * Bound by xUtils to the four views in the annotation; the pickers already exist because
     * onCreate builds them before any click can arrive.
     */
    @Event({R.id.btn_search_reset, R.id.btn_search_sure, R.id.tv_end_time, R.id.tv_start_time})
    private void itemClick(View view) {
        switch (view.getId()) {
            case R.id.tv_start_time:
                startDatePicker.show();
                break;
            case R.id.tv_end_time:
                endDatePicker.show();
                break;
            // Search and reset act only while the popup is open, closing it and reloading from
            // page 1 with the current or cleared filter.
            case R.id.btn_search_sure:
                if (popup_layout.isShowing()) {
                    popup_layout.dismiss();
                    refreshData(type,startTime,endTime,1);

                }
                break;
            case R.id.btn_search_reset:
                if (popup_layout.isShowing()) {
                    popup_layout.dismiss();
                    // Clearing to empty strings makes refreshData omit all three filter
                    // parameters.
                    type="";
                    startTime="";
                    endTime="";
                    refreshData(type,startTime,endTime,1);


                }
                break;
            default:
                break;
        }
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ImmersionBar.with(this).statusBarDarkFont(true).titleBar(R.id.v_nav).init();


        title_bar_scholarship.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                finish();
            }

            @Override
            public void onTitleClick(View v) {
            }

            @Override
            public void onRightClick(View v) {
                // The right title action toggles the filter popup open or closed.
                if (popup_layout.isShowing()) {
                    popup_layout.dismiss();
                } else {
                    popup_layout.show();
                }
            }
        });

        // Pickers are built first because they fill startTime and endTime, which the first page
        // request sends.
        initStartTimePicker();
        initEndTimePicker();

        getScholishipType();
        // The first load passes an empty type, so no task filter applies until a tag is chosen.
        refreshData("", startTime, endTime, currentPage);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more advances the page and keeps the filter; if the request fails, the
                // handler undoes the increment.
                isLoadMore=true;
                isRefresh=false;
                currentPage++;
                refreshData(type,startTime,endTime, currentPage);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh restarts at page 1, which makes the handler replace rather than
                // append.
                isRefresh=true;
                isLoadMore=false;
                currentPage=1;
                refreshData(type,startTime,endTime, currentPage);
            }
        });


    }


    private void initEndTimePicker() {
        endDatePicker = new DatePicker(this);

        endDatePicker.setCanceledOnTouchOutside(true);
        endDatePicker.setUseWeight(true);
        endDatePicker.setTopPadding(ConvertUtils.toPx(this, 10));
        // The selectable range runs from a fixed lower bound up to today, and today is
        // preselected.
        endDatePicker.setRangeEnd(CalendarUtils.getCurrentYear(), CalendarUtils.getCurrentMonth(), CalendarUtils.getCurrentDay());
        endDatePicker.setRangeStart(2018, 10, 1);
        endDatePicker.setSelectedItem(CalendarUtils.getCurrentYear(), CalendarUtils.getCurrentMonth(), CalendarUtils.getCurrentDay());
        endDatePicker.setResetWhileWheel(false);
        SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd");
        // The default end date is today in yyyy-MM-dd, and the label shows the same text.
        endTime=sdf.format(new Date());
        tv_end_time.setText(endTime);

        endDatePicker.setOnDatePickListener((DatePicker.OnYearMonthDayPickListener) (year, month, day) -> {
            endTime = year + "-" + month + "-" + day;
            tv_end_time.setText(endTime);
        });
    }

    private void initStartTimePicker() {
        startDatePicker = new DatePicker(this);
        startDatePicker.setCanceledOnTouchOutside(true);
        startDatePicker.setUseWeight(true);
        startDatePicker.setTopPadding(ConvertUtils.toPx(this, 10));
        int month = CalendarUtils.getCurrentMonth();
        startDatePicker.setRangeEnd(CalendarUtils.getCurrentYear(), month, CalendarUtils.getCurrentDay());
        startDatePicker.setRangeStart(2018, 10, 1);
        // Default start date is three months before today
        Calendar threeMonthsAgo=Calendar.getInstance();
        threeMonthsAgo.add(Calendar.MONTH,-3);
        int startDay=threeMonthsAgo.get(Calendar.DAY_OF_MONTH);
        // Stepping back three months crosses into the previous year for months below 4: with month
        // 2 the selection becomes last year, month 11; with month 7 it stays this year, month 4.
        // The day comes from the Calendar moved back three months.
        if(month>=4){
            startDatePicker.setSelectedItem(CalendarUtils.getCurrentYear(), month-3, startDay);
            startTime=CalendarUtils.getCurrentYear()+"-"+(month-3)+"-"+startDay;
        }else{
            startDatePicker.setSelectedItem(CalendarUtils.getCurrentYear()-1, month+12-3, startDay);
            startTime=(CalendarUtils.getCurrentYear()-1)+"-"+(month+12-3)+"-"+startDay;
        }
        tv_start_time.setText(startTime);
        startDatePicker.setResetWhileWheel(false);
        startDatePicker.setOnDatePickListener((DatePicker.OnYearMonthDayPickListener) (year, month1, day) -> {
            startTime = year + "-" + month1 + "-" + day;
            tv_start_time.setText(startTime);
        });
    }

    private void getScholishipType() {
        String url="https://app.example/jw/scholarship/taskList";
        RequestParams params=HttpUtils.getDefaultRequestParams(url);
        // Request code 70 routes the answer to the tag-list branch of onRequestDataFinished.
        HttpUtils.post(params,new MyHttpRequestCallBack(this,70));
    }

    private void refreshData(String type,String startTime,String endTime,int pageNum){
        // Page 1 marks a refresh, so reset, search and pull-to-refresh all replace the list
        // instead of appending.
        this.isRefresh=pageNum==1?true:false;
        this.currentPage=pageNum;
        String url="https://app.example/jw/scholarship/detail";
        RequestParams params=HttpUtils.getDefaultRequestParams(url);
        // Empty filters are skipped, so the server receives only the constraints that are set.
        if(!TextUtils.isEmpty(startTime))
            params.addBodyParameter("startGmtModified", startTime);
        if(!TextUtils.isEmpty(endTime)){
            params.addBodyParameter("endGmtModified", endTime);
        }
        if(!TextUtils.isEmpty(type))
            params.addBodyParameter("taskCode",type);

        params.addBodyParameter("currentPage", pageNum+"");
        params.addBodyParameter("pageSize", onePageSize + "");
        // Request code 72 routes the answer to the page branch of onRequestDataFinished.
        HttpUtils.post(params, new MyHttpRequestCallBack(this,72));
    }
    @Override
    public void onRequestDataFinished(boolean isSucc,String result,int requestCode,String msg){
        super.onRequestDataFinished(isSucc,result,requestCode,msg);
        if(requestCode==72){
            if(isSucc) {
                // Parses the JSON array of records; a null or empty result is handled as no data.
                List<Scholarship> scholarshipArrayList = JSON.parseArray(result, Scholarship.class);
                if (scholarshipArrayList != null && scholarshipArrayList.size() > 0) {
                    if(isRefresh){
                        this.scholarshipArrayList.clear();
                    }
                    this.scholarshipArrayList.addAll(scholarshipArrayList);
                    initRecycleView(this.scholarshipArrayList);
                    if(isRefresh){
                        refreshResult();
                    }else if(isLoadMore){
                        // A full page of 20 leaves more to load; fewer rows, for example 13, marks
                        // the end.
                        loadMoreResult(scholarshipArrayList.size()>=onePageSize?false:true);
                    }
                } else {
                    if(isRefresh){
                        showEmpty();
                    }else if(isLoadMore){
                        // An empty load-more page signals that nothing more is available.
                        loadMoreResult(true);
                    }
                }
            } else {
                if(isRefresh){
                    refreshResult();
                }else if(isLoadMore){
                    // Rolls back the increment from onLoadMore so the next load-more retries the
                    // failed page.
                    currentPage--;
                    loadMoreResult(false);
                }
                showError();
            }
        }else if(requestCode==70){
            if(isSucc) {
                List<ScholarshipTask> scholarshipArrayList = JSON.parseArray(result, ScholarshipTask.class);
                // Prepends an entry with an empty code so tag index 0 means no task filter; list
                // positions match tag positions because the adapter receives this same list in the
                // same order.
                ScholarshipTask scholarship=new ScholarshipTask();
                scholarship.setName("全部");
                scholarship.setCode("");
                scholarshipArrayList.add(0,scholarship);
                TagAdapter tagAdapter=new TagAdapter(this);

                // single-choice tag mode
                flow_tag_layout.setTagCheckedMode(1);

                flow_tag_layout.setAdapter(tagAdapter);

                flow_tag_layout.setOnTagSelectListener((parent, selectedList) -> {
                    if(selectedList!=null&&selectedList.size()>0){
                        // Maps the first selected index to a task code; for example, index 0 gives
                        // the empty code and removes the filter.
                        int index=(Integer) selectedList.get(0);
                        if(index<scholarshipArrayList.size()){
                            ScholarshipTask scholarshipTask=scholarshipArrayList.get(index);
                            if(scholarshipTask!=null)
                                type=scholarshipTask.getCode();
                            else
                                type="";
                        }
                    }
                });

                // Data is added only after the checked mode and the listener are in place.
                tagAdapter.onlyAddAll(scholarshipArrayList);
            }
        }

    }



    private void initRecycleView(List<Scholarship> scholarshipArrayList) {

        showContent();
        // The adapter and layout manager are created once; later calls only replace the items.
        if(adapter==null){
            adapter = new MultiTypeAdapter();
            adapter.register(Scholarship.class, new ScholarshipListItemViewBinder());
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            recyclerView.setAdapter(adapter);
        }

        // Copies the accumulated list into a new Items and redraws the whole list.
        Items items=new Items();
        items.addAll(scholarshipArrayList);
        adapter.setItems(items);
        adapter.notifyDataSetChanged();

    }

}
