/*
 * List of string options where a row is highlighted when its text equals selectText, which starts
 * as the "全部" option and changes through setSelectText.
 */
package com.midero.my.adapter;

import cn.valnevel.saas.R;
import cn.valnevel.saas.databinding.ItemSelectUserBinding;

import com.midero.mybase.BaseAdapter;
import com.midero.mybase.BaseHolder;

import java.util.List;

public class SelectUserAdapter extends BaseAdapter<String, BaseHolder<ItemSelectUserBinding>> {

    String selectText = "全部";

    public String getSelectText() {
        return selectText;
    }

    public void setSelectText(String selectText) {
        this.selectText = selectText;
        // Rebinds every row so the previous highlight clears and the new one appears.
        notifyDataSetChanged();
    }

    public SelectUserAdapter(List<String> list) {
        super(list);
    }

    @Override
    protected void onBindViewHolder(BaseHolder<ItemSelectUserBinding> holder, int position, String itemData) {
        // The match is exact string equality, so only an item with identical text is marked
        // selected.
        holder.binding.text.setSelected(itemData.equals(selectText));
        holder.binding.text.setText(itemData);
    }

    @Override
    public int getLayout(int viewType) {
        return R.layout.item_select_user;
    }
}
