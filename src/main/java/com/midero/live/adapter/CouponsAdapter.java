/*
 * Shows a list of coupons with their validity dates, amount and usage threshold, and checks the
 * row whose id matches the coupon passed in at construction. Coupons with a zero deduct amount are
 * marked as unusable for the order and lose their checkbox.
 */
package com.midero.live.adapter;

import android.view.View;

import cn.valnevel.saas.R;
import cn.valnevel.saas.databinding.ItemCouponsBinding;

import com.midero.live.bean.PayDetailBean;
import com.midero.live.utils.DateUtils;
import com.midero.mybase.BaseAdapter;
import com.midero.mybase.BaseHolder;

import java.util.List;

public class CouponsAdapter extends BaseAdapter<PayDetailBean.CouponsBean, BaseHolder<ItemCouponsBinding>> {

    /**
     * The currently chosen coupon; it may be null, and then binding sets no checkbox state at all.
     */
    private final PayDetailBean.CouponsBean bean;

    public CouponsAdapter(List<PayDetailBean.CouponsBean> couponsBeans, PayDetailBean.CouponsBean bean) {
        super(couponsBeans);
        this.bean = bean;
    }

    @Override
    protected void onBindViewHolder(BaseHolder<ItemCouponsBinding> holder, int position, PayDetailBean.CouponsBean item) {
        holder.binding.setModel(item);

        if (bean != null) {
            holder.binding.cb.setChecked(bean.getId() == item.getId());
        }

        holder.binding.time.setText(DateUtils.getDate(item.getStartTime()) + "  至  " + DateUtils.getDate(item.getEndTime()));
        // Amounts are in cents: 1550 displays as 15.5.
        holder.binding.price.setText(item.getAmount() / 100d + "");
        if (item.getDeductAmount() == 0) {
            holder.binding.state.setVisibility(View.VISIBLE);
            holder.binding.cb.setVisibility(View.GONE);
            holder.binding.state.setText("该订单不可用");
        } else {
            holder.binding.state.setVisibility(View.GONE);
            holder.binding.cb.setVisibility(View.VISIBLE);
        }
        if (item.getLimitAmount() == 0) {
            holder.binding.limitAmount.setText("无使用门槛");
        } else {
            // A threshold of 10000 reads as 满100.0元可用, because the double result keeps one decimal
            // place.
            holder.binding.limitAmount.setText("满" + item.getLimitAmount() / 100d + "元可用");
        }
    }

    @Override
    public int getLayout(int viewType) {
        return R.layout.item_coupons;
    }
}
