/*
 * Binds live class offerings: a schedule summary, difficulty stars, price, up to three staff
 * members with circular avatars, and the remaining places. The schedule text depends on timeType.
 * The staff list is read by fixed positions: the first entry is shown as teacher, the second as
 * assistant, and a third is optional.
 */
package com.midero.live.adapter;

import android.view.LayoutInflater;
import android.view.View;

import cn.valnevel.saas.R;
import cn.valnevel.saas.databinding.ItemSynchronizationLiveClassBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.midero.live.bean.LiveClassBean;
import com.midero.live.utils.DateUtils;
import com.midero.mybase.BaseAdapter;
import com.midero.mybase.BaseHolder;

import java.util.List;

public class SynchronizationClassAdapter extends BaseAdapter<LiveClassBean, BaseHolder<ItemSynchronizationLiveClassBinding>> {
    public SynchronizationClassAdapter(List<LiveClassBean> list) {
        super(list);
    }

    @Override
    protected void onBindViewHolder(BaseHolder<ItemSynchronizationLiveClassBinding> holder, int position, LiveClassBean item) {
        holder.binding.setModel(item);
        // Type 2 lists the named time slots joined by 、 after 每: slots A and B give 每A、B, and an
        // empty list leaves just 每.
        if (item.getTimeType() == 2) {
            int size = item.getTimeDTOS().size();
            String val = "每";

            for (int i = 0; i < size; i++) {
                val += item.getTimeDTOS().get(i).getTimeName();
                if (i != size - 1) {
                    val += "、";
                }
            }

            holder.binding.explain.setText("开班时间: " + DateUtils.getDateMonthDayChinese(item.getBeginTime()) + "-" + DateUtils.getDateMonthDayChinese(item.getEndTime()) + " " + val + item.getSchoolTime() + " 共" + item.getClassOutlineNums() + "讲");
        } else {
            // Any other type reads only the first time entry, so the list must hold at least one
            // element or get(0) throws.
            holder.binding.explain.setText("共" + item.getTimeDTOS().get(0).getTimeName() + " " + DateUtils.getDateMonthDayChinese(item.getBeginTime()) + "-" + DateUtils.getDateMonthDayChinese(item.getEndTime()) + " 每天" + item.getSchoolTime() + "开课 共" + item.getClassOutlineNums() + "讲");
        }
        // Stars are cleared before they are added again, so a reused holder does not keep the
        // previous item's count.
        holder.binding.difficultyValue.removeAllViews();
        for (int i = 0; i < item.getCourseDifficulty(); i++) {
            holder.binding.difficultyValue.addView(LayoutInflater.from(holder.itemView.getContext()).inflate(R.layout.item_difficulty,holder.binding.difficultyValue,false));
        }
        // Price is in cents: 9900 shows as 99.0.
        holder.binding.price.setText(item.getClassPrice() / 100d + "");
        // Indexes 0 and 1 are read unconditionally, so teacherDTOS needs at least two entries.
        holder.binding.teacherNameValue.setText(item.getTeacherDTOS().get(0).getTeacherName());
        Glide.with(holder.itemView).load(item.getTeacherDTOS().get(0).getTeacherHeadImg()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(holder.binding.teacherIcon);
        Glide.with(holder.itemView).load(item.getTeacherDTOS().get(1).getTeacherHeadImg()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(holder.binding.assistantIcon);
        holder.binding.assistantNameValue.setText(item.getTeacherDTOS().get(1).getTeacherName());
        // The third slot appears only when the list has exactly three entries; any other size
        // hides all three of its views.
        if (item.getTeacherDTOS().size() == 3) {
            holder.binding.t3NameValue.setVisibility(View.VISIBLE);
            holder.binding.t3Icon.setVisibility(View.VISIBLE);
            holder.binding.t3Name.setVisibility(View.VISIBLE);
            holder.binding.t3NameValue.setText(item.getTeacherDTOS().get(2).getTeacherName());
            Glide.with(holder.itemView).load(item.getTeacherDTOS().get(2).getTeacherHeadImg()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(holder.binding.t3Icon);
        } else {
            holder.binding.t3NameValue.setVisibility(View.GONE);
            holder.binding.t3Icon.setVisibility(View.GONE);
            holder.binding.t3Name.setVisibility(View.GONE);
        }
        holder.binding.remaining.setText("剩余" + item.getClassSurplusPlaces() + "个名额");
    }

    @Override
    public int getLayout(int viewType) {
        return R.layout.item_synchronization_live_class;
    }
}
