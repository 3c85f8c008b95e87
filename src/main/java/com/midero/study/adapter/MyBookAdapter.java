/*
 * Binds each MyBookBean to an item_my_book row: name, description and publisher as text, plus the
 * thumbnail loaded into the icon with Glide.
 */
package com.midero.study.adapter;

import cn.valnevel.saas.R;
import cn.valnevel.saas.databinding.ItemMyBookBinding;

import com.bumptech.glide.Glide;
import com.midero.mybase.BaseAdapter;
import com.midero.mybase.BaseHolder;
import com.midero.study.bean.MyBookBean;

import java.util.List;

public class MyBookAdapter extends BaseAdapter<MyBookBean, BaseHolder<ItemMyBookBinding>> {
    public MyBookAdapter(List<MyBookBean> data) {
        super(data);
    }

    @Override
    protected void onBindViewHolder(BaseHolder<ItemMyBookBinding> holder, int position, MyBookBean data) {
       holder.binding.title.setText(data.getName());
       holder.binding.des.setText(data.getDescription());
       holder.binding.tag.setText(data.getPublisher());
       // The price label is the same fixed free text for every book; no price field of the bean is
       // read.
       holder.binding.price.setText("免费");
       Glide.with(holder.context).load(data.getThumbnails()).into(holder.binding.icon);
    }

    @Override
    public int getLayout(int viewType) {
        return R.layout.item_my_book;
    }


}
