/*
 * Binds each teacher introduction entry to the item_teacher_introduce layout by setting the bean
 * as the binding's model, so the layout's data-binding expressions alone decide what the row
 * shows.
 */
package com.midero.live.adapter;

import cn.valnevel.saas.R;
import cn.valnevel.saas.databinding.ItemTeacherIntroduceBinding;

import com.midero.live.bean.TeacherDetailBean;
import com.midero.mybase.BaseAdapter;
import com.midero.mybase.BaseHolder;

import java.util.List;

public class IntroduceAdapter extends BaseAdapter<TeacherDetailBean.TeacherIntroduceBean, BaseHolder<ItemTeacherIntroduceBinding>> {
    public IntroduceAdapter(List<TeacherDetailBean.TeacherIntroduceBean> list) {
        super(list);
    }

    @Override
    protected void onBindViewHolder(BaseHolder<ItemTeacherIntroduceBinding> holder, int position, TeacherDetailBean.TeacherIntroduceBean item) {
        holder.binding.setModel(item);
    }

    @Override
    public int getLayout(int viewType) {
        return R.layout.item_teacher_introduce;
    }
}
