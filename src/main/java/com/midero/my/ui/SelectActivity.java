/*
 * Edits a filter held in a serializable SelectUserBean, with a preset date tag plus start and end
 * dates, and returns it to the caller as the "data" extra with RESULT_OK. The bean arrives through
 * the intent or starts empty, and the layout is bound to it. Tapping one of three preset tags
 * fills both dates through getTime, while picking a date in either DateDialog stores it and
 * re-derives which preset, if any, the range now matches. Dates are kept as unpadded
 * "year-month-day" strings, and the tag matching depends on that exact format.
 */
package com.midero.my.ui;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.View;

import cn.valnevel.saas.R;
import cn.valnevel.saas.databinding.ActivitySelectBinding;

import com.gyf.immersionbar.ImmersionBar;
import com.midero.my.adapter.SelectUserAdapter;
import com.midero.mybase.BaseAdapter;
import com.midero.mybase.DataBindingBaseActivity;
import com.midero.view.select_date.DateDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;

public class SelectActivity extends DataBindingBaseActivity<ActivitySelectBinding> {

    private int nowYear;
    private int nowMonth;
    private int nowDay;
    SelectUserBean bean;


    @Override
    protected void init() {
        // Calendar.MONTH is zero-based, hence +1; these values are captured once and used by the
        // date listeners to recognise today and the first of the month.
        nowYear = Calendar.getInstance().get(Calendar.YEAR);
        nowMonth = Calendar.getInstance().get(Calendar.MONTH) + 1;
        nowDay = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
        ImmersionBar.with(this).titleBar(R.id.v_nav).statusBarDarkFont(true).init();
        if (getIntent().hasExtra("data")) {
            bean = (SelectUserBean) getIntent().getSerializableExtra("data");
        } else {
            bean = new SelectUserBean();
        }
        binding.setModel(bean);
        // Today is the default end label; a saved end date restored below overwrites it.
        binding.endTime.setText(nowYear + "-" + nowMonth + "-" + nowDay);
        ArrayList<String> list = new ArrayList<>();
        list.add("全部");
        list.add("本月");
        list.add("今天");
        SelectUserAdapter adapter = new SelectUserAdapter(list);
        adapter.setListener(new BaseAdapter.ItemClickListener() {
            @Override
            public void clickItem(View view) {
                // The tag is passed as the switch key to getTime, which only acts on the three
                // labels in list.
                String tag = (String) view.getTag();
                adapter.setSelectText(tag);
                bean.setDataTag(tag);
                getTime(tag);
            }
        });
        binding.dateFlowLayout.setAdapter(adapter);
        binding.dateFlowLayout.setLayoutManager(new GridLayoutManager(this, 3));
        // Restores the highlighted tag when an earlier filter is passed back in.
        if (!TextUtils.isEmpty(bean.getDataTag())) {
            adapter.setSelectText(bean.getDataTag());
        }
        if (!TextUtils.isEmpty(bean.getStartTime())) {
            binding.startTime.setText(bean.getStartTime());
        }
        if (!TextUtils.isEmpty(bean.getEndTime())) {
            binding.endTime.setText(bean.getEndTime());
        }
        binding.submit.setOnClickListener(v -> {
            Intent intent = new Intent();
            // The whole bean goes back, including mobile, which this screen never changes.
            intent.putExtra("data", bean);
            setResult(RESULT_OK, intent);
            finish();
        });
        DateDialog beginTimeDialog = new DateDialog(this);
        DateDialog endTimeDialog = new DateDialog(this);
        DateDialog.Listener sl = new DateDialog.Listener() {
            @Override
            public void setSelectText(int year, int month, int day) {
                binding.startTime.setText(year + "-" + month + "-" + day);
                bean.setStartTime(year + "-" + month + "-" + day);
                // After the new start date is stored, the tag is re-derived from both dates; an
                // empty or null value on either side clears the highlight.
                if (TextUtils.isEmpty(bean.getStartTime()) || TextUtils.isEmpty(bean.getEndTime())) {
                    adapter.setSelectText("");
                    return;
                }
                // Both dates equal to today select the today tag; with month index 2 and day 5,
                // both strings must read year-3-5.
                if (bean.getStartTime().equals(nowYear + "-" + nowMonth + "-" + nowDay) && bean.getEndTime().equals(nowYear + "-" + nowMonth + "-" + nowDay)) {
                    adapter.setSelectText("今天");
                    return;
                }
                // End today with start on day 1 of the current month selects the this-month tag; a
                // padded "-01" would not match.
                if (bean.getEndTime().equals(nowYear + "-" + nowMonth + "-" + nowDay) && bean.getStartTime().equals(nowYear + "-" + nowMonth + "-" + "1")) {
                    adapter.setSelectText("本月");
                    return;
                }
                adapter.setSelectText("");
            }
        };
        DateDialog.Listener el = new DateDialog.Listener() {
            @Override
            public void setSelectText(int year, int month, int day) {
                binding.endTime.setText(year + "-" + month + "-" + day);
                bean.setEndTime(year + "-" + month + "-" + day);
                // Same derivation as the start listener, run after the end date changes, so the
                // highlight follows whichever date was edited last.
                if (TextUtils.isEmpty(bean.getStartTime()) || TextUtils.isEmpty(bean.getEndTime())) {
                    adapter.setSelectText("");
                    return;
                }
                if (bean.getStartTime().equals(nowYear + "-" + nowMonth + "-" + nowDay) && bean.getEndTime().equals(nowYear + "-" + nowMonth + "-" + nowDay)) {
                    adapter.setSelectText("今天");
                    return;
                }
                if (bean.getEndTime().equals(nowYear + "-" + nowMonth + "-" + nowDay) && bean.getStartTime().equals(nowYear + "-" + nowMonth + "-" + "1")) {
                    adapter.setSelectText("本月");
                    return;
                }
                adapter.setSelectText("");
            }
        };
        beginTimeDialog.setListener(sl);
        endTimeDialog.setListener(el);
        binding.llEndTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                endTimeDialog.show();
            }
        });
        binding.llStartTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                beginTimeDialog.show();
            }
        });


    }


    /**
     * Reads the current date on each call instead of the fields set in init, then updates bean and
     * labels for the chosen tag; any other string changes nothing.
     */
    public void getTime(String type) {
        int year = Calendar.getInstance().get(Calendar.YEAR);
        int month = Calendar.getInstance().get(Calendar.MONTH) + 1;
        int day = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
        String nowTime = year + "-" + month + "-" + day;
        switch (type) {
            case "全部":
                // For the all tag the bean holds no range at all, while the labels still show a
                // fixed start and today.
                bean.setStartTime(null);
                bean.setEndTime(null);
                binding.startTime.setText("2011-1-1");
                binding.endTime.setText(nowTime);
                break;
            case "本月":
                // Day is written as "1" without padding, matching the this-month check in the date
                // listeners.
                String monthTime = year + "-" + month + "-1";
                bean.setStartTime(monthTime);
                bean.setEndTime(nowTime);
                binding.startTime.setText(monthTime);
                binding.endTime.setText(nowTime);
                break;
            case "今天":
                bean.setStartTime(nowTime);
                bean.setEndTime(nowTime);
                binding.startTime.setText(nowTime);
                binding.endTime.setText(nowTime);
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_select;
    }

    public static void toThisActivity(Activity activity, SelectUserBean bean) {
        Intent intent = new Intent(activity, SelectActivity.class);
        if (bean != null) {
            intent.putExtra("data", bean);
        }
        // Request code 1; SubordinateActivity reads the returned bean from the "data" extra in its
        // onActivityResult.
        activity.startActivityForResult(intent, 1);
    }

    @Override
    public String getActivityTitle() {
        return "筛选";
    }

    /**
     * Serializable so it can travel as an intent extra in both directions. The dates start as ""
     * but the all tag sets them to null, and readers in this class check TextUtils.isEmpty first,
     * which covers both.
     */
    public static class SelectUserBean implements Serializable {
        String mobile;
        String dataTag;
        String startTime = "";
        String endTime = "";

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getDataTag() {
            return dataTag;
        }

        public void setDataTag(String dataTag) {
            this.dataTag = dataTag;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }
    }

}
