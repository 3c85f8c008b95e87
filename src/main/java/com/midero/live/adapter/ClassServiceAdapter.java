/*
 * Binds each activity entry of a class detail to the item_class_service layout by handing the
 * whole bean to the binding as its model, so the layout's data-binding expressions do all of the
 * field display.
 */
package com.midero.live.adapter;

import cn.valnevel.saas.R;
import cn.valnevel.saas.databinding.ItemClassServiceBinding;

import com.midero.live.bean.ClassDetailBean;
import com.midero.mybase.BaseAdapter;
import com.midero.mybase.BaseHolder;

import java.util.List;

public class ClassServiceAdapter extends BaseAdapter<ClassDetailBean.ActivityDTOSBean, BaseHolder<ItemClassServiceBinding>> {
    public ClassServiceAdapter(List<ClassDetailBean.ActivityDTOSBean> list) {
        super(list);
    }

    @Override
    protected void onBindViewHolder(BaseHolder<ItemClassServiceBinding> holder, int position, ClassDetailBean.ActivityDTOSBean item) {
        holder.binding.setModel(item);
    }

    @Override
    public int getLayout(int viewType) {
        return R.layout.item_class_service;
    }
}
