/*
 * Binds one row per status group of live classes, and each row nests an ItemMyLiveClassAdapter for
 * that group's classes. A parallel status list, indexed like the groups, picks the row's label and
 * is passed down to the nested adapter.
 */
package com.midero.study.adapter;

import android.view.View;

import cn.valnevel.saas.R;
import cn.valnevel.saas.databinding.ItemMyLiveClassBinding;

import com.midero.mybase.BaseAdapter;
import com.midero.mybase.BaseHolder;
import com.midero.mybase.DataBindingBaseFragment;
import com.midero.study.bean.MyLiveClassBean;

import java.util.List;

public class MyLiveClassAdapter extends BaseAdapter<List<MyLiveClassBean.ClassBean>, BaseHolder<ItemMyLiveClassBinding>> {

    public static final int STATE_BEGINING = 0;
    public static final int STATE_结课 = 1;
    public static final int STATE_未开课 = 2;

    public MyLiveClassAdapter(List<List<MyLiveClassBean.ClassBean>> data, DataBindingBaseFragment activity) {
        super(data);
        this.activity = activity;
    }

    DataBindingBaseFragment activity;

    /**
     * Stays null until setData(List, List) runs, and must hold an entry for every group position
     * that binds.
     */
    List<Integer> state;

    @Override
    protected void onBindViewHolder(BaseHolder<ItemMyLiveClassBinding> holder, int position, List<MyLiveClassBean.ClassBean> data) {
        // An empty group hides its row and skips the status lookup.
        if (data.size() == 0) {
            holder.itemView.setVisibility(View.GONE);
            return;
        }
        holder.itemView.setVisibility(View.VISIBLE);
        if (state.get(position) == STATE_BEGINING) {
            holder.binding.state.setText("上课中");
        } else if (state.get(position) == STATE_未开课) {
            holder.binding.state.setText("待上课");
        } else {
            holder.binding.state.setText("已结课");
        }
        // A new nested adapter is created on every bind.
        holder.binding.list.setAdapter(new ItemMyLiveClassAdapter(data, state.get(position), activity));
    }

    /**
     * Both lists are replaced together so their indexes stay aligned; group 1 takes its status
     * from state.get(1).
     */
    public void setData(List<List<MyLiveClassBean.ClassBean>> data, List<Integer> state) {
        super.setData(data);
        this.state = state;
    }

    @Override
    public int getLayout(int viewType) {
        return R.layout.item_my_live_class;
    }


}
