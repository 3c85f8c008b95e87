/*
 * Lists teaching materials with their quantity and line total.
 */
package com.midero.live.adapter;

import cn.valnevel.saas.R;
import cn.valnevel.saas.databinding.ItemWelfareBinding;

import com.midero.live.bean.MaterialBean;
import com.midero.mybase.BaseAdapter;
import com.midero.mybase.BaseHolder;

import java.util.List;

public class WelfareAdapter extends BaseAdapter<MaterialBean, BaseHolder<ItemWelfareBinding>> {
    public WelfareAdapter(List<MaterialBean> materialBeans) {
        super(materialBeans);
    }

    @Override
    protected void onBindViewHolder(BaseHolder<ItemWelfareBinding> holder, int position, MaterialBean item) {
        holder.binding.name.setText(item.getTeachingMaterialName() + "x" + item.getNum());
        // The line total in yuan is the unit price in cents times the quantity, over 100: 1990 and
        // 2 give 39.8. Casting to double before multiplying keeps the product from overflowing
        // int.
        holder.binding.price.setText("¥ " + (double) item.getTeachingMaterialPrice() * (double) item.getNum() / 100d);
    }

    @Override
    public int getLayout(int viewType) {
        return R.layout.item_welfare;
    }
}
