/*
 * Shows search history entries, setting each string as the text of its row in the
 * item_search_history layout with no formatting.
 */
package com.midero.live.adapter;

import cn.valnevel.saas.R;
import cn.valnevel.saas.databinding.ItemSearchHistoryBinding;

import com.midero.mybase.BaseAdapter;
import com.midero.mybase.BaseHolder;

import java.util.List;

public class SearchAdapter extends BaseAdapter<String, BaseHolder<ItemSearchHistoryBinding>> {
    public SearchAdapter(List<String> list) {
        super(list);
    }

    @Override
    protected void onBindViewHolder(BaseHolder<ItemSearchHistoryBinding> holder, int position, String item) {
        holder.binding.text.setText(item);
    }

    @Override
    public int getLayout(int viewType) {
        return R.layout.item_search_history;
    }
}
