/*
 * Renders teacher evaluations: a good or bad marker, the review model, a row of tag chips, the
 * creation date and a circular avatar. Tags arrive as one comma-separated string. They are turned
 * into a TagAdapter over the split pieces, and the FlowLayout then asks it for one TextView per
 * tag.
 */
package com.midero.live.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import cn.valnevel.saas.R;
import cn.valnevel.saas.databinding.ItemEvaluateBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.midero.live.bean.EvaluateBean;
import com.midero.live.view.flowlayout.FlowLayout;
import com.midero.live.view.flowlayout.TagAdapter;
import com.midero.mybase.BaseAdapter;
import com.midero.mybase.BaseHolder;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class EvaluateAdapter extends BaseAdapter<EvaluateBean.EvaluateTeacherDTOSBean, BaseHolder<ItemEvaluateBinding>> {
    SimpleDateFormat dateFormat = new SimpleDateFormat("MM月dd日");

    public EvaluateAdapter(List<EvaluateBean.EvaluateTeacherDTOSBean> list) {
        super(list);
    }

    public String getTime(long time) {
        Date date = new Date(time);
        return dateFormat.format(date);
    }

    @Override
    protected void onBindViewHolder(BaseHolder<ItemEvaluateBinding> holder, int position, EvaluateBean.EvaluateTeacherDTOSBean item) {
        // Zero counts as a bad review; any other value, negatives included, shows the good marker.
        holder.binding.isGood.setVisibility(item.getEvaluateValue() == 0 ? View.GONE : View.VISIBLE);
        holder.binding.isBad.setVisibility(item.getEvaluateValue() == 0 ? View.VISIBLE : View.GONE);
        holder.binding.setModel(item);
        String tags = item.getTags();

        // Null and empty tag strings both hide the chip row.
        if (TextUtils.isEmpty(tags)) {
            holder.binding.flowLayout.setVisibility(View.GONE);
        } else {
            if (tags.contains(",")) {
                holder.binding.flowLayout.setVisibility(View.VISIBLE);
                // String.split drops trailing empty pieces, so "a,b," gives two chips, while ",a"
                // keeps an empty leading chip.
                String[] split = tags.split(",");
                TagAdapter<String> tagAdapter = new TagAdapter<String>(split) {
                    @Override
                    public View getView(FlowLayout parent, int position, String o) {
                        // The flow layout is passed only for layout params; attachToRoot false
                        // leaves adding the view to the FlowLayout.
                        TextView textView = (TextView) LayoutInflater.from(holder.itemView.getContext()).inflate(R.layout.item_classify_tab, holder.binding.flowLayout, false);
                        textView.setBackgroundResource(R.drawable.white_circle_bg);
                        textView.setText((CharSequence) o);
                        return textView;
                    }
                };
                holder.binding.flowLayout.setAdapter(tagAdapter);
            } else {
                // A tag string with no commas becomes a single chip, built exactly like the chips
                // in the split branch.
                holder.binding.flowLayout.setVisibility(View.VISIBLE);
                String[] split = {tags};
                TagAdapter<String> tagAdapter = new TagAdapter<String>(split) {
                    @Override
                    public View getView(FlowLayout parent, int position, String o) {
                        TextView textView = (TextView) LayoutInflater.from(holder.itemView.getContext()).inflate(R.layout.item_classify_tab, holder.binding.flowLayout, false);
                        textView.setBackgroundResource(R.drawable.white_circle_bg);
                        textView.setText((CharSequence) o);
                        return textView;
                    }
                };
                holder.binding.flowLayout.setAdapter(tagAdapter);
            }
        }
        // gmtCreated is read as epoch milliseconds and shown as month and day only, with no year.
        holder.binding.date.setText(getTime(item.getGmtCreated()));

        String smallPhoto = item.getSmallPhoto();
        if (smallPhoto != null) {
            Glide.with(holder.binding.icon).load(smallPhoto).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(holder.binding.icon);
        } else {
            // Clearing the request stops an earlier avatar load on this holder from showing on a
            // row without a photo; an empty string is not null and still goes to load.
            Glide.with(holder.binding.icon).clear(holder.binding.icon);
        }
    }

    @Override
    public int getLayout(int viewType) {
        return R.layout.item_evaluate;
    }

}
