/*
 * Binds purchase reward rows with the agent phone, the pay amount formatted by PriceUtils with a
 * reward suffix, and the formatted pay time.
 */
package com.midero.my.adapter;

import cn.valnevel.saas.R;
import cn.valnevel.saas.databinding.ItemUserBuyListBinding;

import com.midero.live.utils.DateUtils;
import com.midero.my.PriceUtils;
import com.midero.my.bean.UserBuyListBean;
import com.midero.mybase.BaseAdapter;
import com.midero.mybase.BaseHolder;

import java.util.List;

public class UserBuyListAdapter extends BaseAdapter<UserBuyListBean, BaseHolder<ItemUserBuyListBinding>> {
    public UserBuyListAdapter(List<UserBuyListBean> list) {
        super(list);
    }

    @Override
    protected void onBindViewHolder(BaseHolder<ItemUserBuyListBinding> holder, int position, UserBuyListBean itemData) {
        holder.binding.phone.setText(itemData.getAgentMobile());
        // For example, a pay amount of 1500 shows "15.0元奖励", and 0 shows "0元奖励".
        holder.binding.money.setText(PriceUtils.getPrice(itemData.getPayAmount())+"元奖励");
        holder.binding.time.setText(DateUtils.getDateDetail(itemData.getPayTime()));
    }

    @Override
    public int getLayout(int viewType) {
        return R.layout.item_user_buy_list;
    }
}
