/*
 * Shows match suggestions in a list and colours the first occurrence of the current search key red
 * in each row's hot word. setData stores the key together with the rows, so rows bound afterwards
 * use that key. Each row view is also tagged with its hot word.
 */
package com.midero.live.view.input_popwindow;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import cn.valnevel.saas.R;
import cn.valnevel.saas.databinding.ItemInputBinding;

import com.midero.live.bean.MatchListBean;
import com.midero.mybase.BaseAdapter;
import com.midero.mybase.BaseHolder;

import java.util.List;

public class InputAdapter extends BaseAdapter<MatchListBean, BaseHolder<ItemInputBinding>> {
    public InputAdapter(List<MatchListBean> datas) {
        super(datas);
    }
    String key;
    public void setData(List<MatchListBean> data,String key){
        super.setData(data);
        this.key = key;
    }

    @Override
    protected void onBindViewHolder(BaseHolder<ItemInputBinding> holder, int position, MatchListBean data) {
        SpannableString spannableString = new SpannableString(data.getHotWord());
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#FF0000"));
        // Only the first match is coloured. For hot word "abcab" and key "ab", the red span covers
        // characters 0 to 2.
        int start = data.getHotWord().indexOf(key);
        if (start >= 0) {
            spannableString.setSpan(colorSpan,start,start+key.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        holder.binding.text.setText(spannableString);
        // The hot word is kept in the tag so that code holding only the row view can read the
        // chosen text.
        holder.itemView.setTag(data.getHotWord());
    }

    @Override
    public int getLayout(int layoutType) {
        return R.layout.item_input;
    }
}
