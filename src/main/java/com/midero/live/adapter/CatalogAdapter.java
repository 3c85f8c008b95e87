/*
 * Fills a list of course outline rows, one per ClassDirectoryBean, each showing the outline name,
 * a lecture number taken from the row's position, and a schedule line. getTime builds that
 * schedule line from the bean's begin and end timestamps, using the two formatter fields the
 * adapter holds.
 */
package com.midero.live.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.valnevel.saas.R;
import cn.valnevel.saas.databinding.ItemCatalogBinding;

import com.midero.live.bean.ClassDirectoryBean;
import com.midero.mybase.BaseAdapter;
import com.midero.mybase.BaseHolder;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class CatalogAdapter extends BaseAdapter<ClassDirectoryBean, BaseHolder<ItemCatalogBinding>> {
    SimpleDateFormat dateFormat = new SimpleDateFormat("MM月dd日");
    SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm");

    public CatalogAdapter(List<ClassDirectoryBean> data) {
        super(data);
    }

    /**
     * Builds "date  weekday  start-end" from epoch milliseconds: a Monday class from 09:00 to
     * 10:30 gives the MM月dd日 text, two spaces, 周一, two spaces, then 09:00-10:30. Only the begin
     * time decides the date and the weekday; the end time adds just its clock time.
     */
    public String getTime(ClassDirectoryBean bean) {
        Date date = new Date(bean.getBeginTime());
        String format = dateFormat.format(date);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        int week = calendar.get(Calendar.DAY_OF_WEEK);
        // Calendar.DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so this default covers 1
        // and the switch maps 2 through 7.
        String weekStr = "周日";
        switch (week) {
            case 2:
                weekStr = "周一";
                break;
            case 3:
                weekStr = "周二";
                break;
            case 4:
                weekStr = "周三";
                break;
            case 5:
                weekStr = "周四";
                break;
            case 6:
                weekStr = "周五";
                break;
            case 7:
                weekStr = "周六";
                break;
        }
        format = format + "  " + weekStr + "  ";
        format = format + timeFormat.format(new Date(bean.getBeginTime()));
        format = format + "-";
        format = format + timeFormat.format(new Date(bean.getEndTime()));

        return format;
    }

    @Override
    protected void onBindViewHolder(BaseHolder<ItemCatalogBinding> holder, int position, ClassDirectoryBean item) {
        ItemCatalogBinding binding = (ItemCatalogBinding) holder.binding;
        binding.catalogName.setText(item.getOutlineName());
        // Position is zero-based, so the first row reads as lecture 1.
        binding.tvCount.setText("第" + (position + 1) + "讲");
        binding.time.setText(getTime(item));
    }

    @Override
    public BaseHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // With attachToRoot false the parent only supplies layout params, and the list adds the
        // view itself.
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(getLayout(viewType), viewGroup, false);
        return createBaseViewHolder(v);
    }

    @Override
    public int getLayout(int viewType) {
        return R.layout.item_catalog;
    }
}
