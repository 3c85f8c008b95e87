/*
 * Binds each VideoClassBean to an item_new_video_class row showing teacher, name, thumbnail, view
 * count and price text.
 */
package com.midero.study.adapter;

import cn.valnevel.saas.R;
import cn.valnevel.saas.databinding.ItemNewVideoClassBinding;

import com.bumptech.glide.Glide;
import com.midero.my.PriceUtils;
import com.midero.mybase.BaseAdapter;
import com.midero.mybase.BaseHolder;
import com.midero.study.bean.VideoClassBean;

import java.util.List;

public class VideoClassAdapter extends BaseAdapter<VideoClassBean, BaseHolder<ItemNewVideoClassBinding>> {
    public VideoClassAdapter(List<VideoClassBean> data) {
        super(data);
    }

    @Override
    protected void onBindViewHolder(BaseHolder<ItemNewVideoClassBinding> holder, int position, VideoClassBean data) {
        holder.binding.teacher.setText("授课老师:"+data.getTeacher());
       holder.binding.title.setText(data.getName());
        Glide.with(holder.context).load(data.getThumbnails()).into(holder.binding.icon);
        // Concatenating with an empty string passes text, because TextView.setText(int) would
        // treat the number as a string resource id.
        holder.binding.number.setText(data.getViewNum()+"");
        // The auth value is converted to an int and formatted by PriceUtils.getPrice before the
        // unit suffix is added.
        int price = Integer.valueOf(data.getAuthVal());
        holder.binding.price.setText(PriceUtils.getPrice(price)+"学币");
    }

    @Override
    public int getLayout(int viewType) {
        return R.layout.item_new_video_class;
    }


}
