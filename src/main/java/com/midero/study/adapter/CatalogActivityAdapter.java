/*
 * Binds each ClassDirectoryBean to one item_catalog_activity row, filling a title and two text
 * lines that DateUtils derives from the bean's begin and end times.
 */
package com.midero.study.adapter;

import cn.valnevel.saas.R;
import cn.valnevel.saas.databinding.ItemCatalogActivityBinding;

import com.midero.live.bean.ClassDirectoryBean;
import com.midero.live.utils.DateUtils;
import com.midero.mybase.BaseAdapter;
import com.midero.mybase.BaseHolder;

import java.util.List;

public class CatalogActivityAdapter extends BaseAdapter<ClassDirectoryBean, BaseHolder<ItemCatalogActivityBinding>> {

    public CatalogActivityAdapter(List<ClassDirectoryBean> data) {
        super(data);
    }

    @Override
    protected void onBindViewHolder(BaseHolder<ItemCatalogActivityBinding> holder, int position, ClassDirectoryBean data) {
        holder.binding.title.setText(data.getOutlineName());
        // The date line joins the month-day form and the weekday of the same begin time, separated
        // by three spaces.
        holder.binding.date.setText(DateUtils.getDateMonthDayChinese(data.getBeginTime())+"   "+DateUtils.getWeek(data.getBeginTime()));
        holder.binding.time.setText(DateUtils.getHour(data.getBeginTime())+"-"+DateUtils.getHour(data.getEndTime()));
    }

    @Override
    public int getLayout(int viewType) {
        return R.layout.item_catalog_activity;
    }
}
