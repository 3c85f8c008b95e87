/*
 * Binds sales order rows with the title, image, order number, user and agent phones, pay time and
 * four amounts formatted by PriceUtils. The constructor's type sets the date line: 0 shows the
 * expected arrival time, 1 the settle time, and any other value the settle time under an expiry
 * label. Type 2 also replaces the received amount with the refund amount.
 */
package com.midero.my.adapter;

import android.view.View;

import cn.valnevel.saas.R;
import cn.valnevel.saas.databinding.ItemSalesBinding;

import com.bumptech.glide.Glide;
import com.midero.live.utils.DateUtils;
import com.midero.my.PriceUtils;
import com.midero.my.bean.OtherUserBuyOrederBean;
import com.midero.mybase.BaseAdapter;
import com.midero.mybase.BaseHolder;

import java.util.List;

public class SalesAdapter extends BaseAdapter<OtherUserBuyOrederBean.PageDataBean, BaseHolder<ItemSalesBinding>> {
    /**
     * Fixed for the adapter's lifetime and applied the same way to every row.
     */
    int type;
    public SalesAdapter(List<OtherUserBuyOrederBean.PageDataBean> list, int type) {
        super(list);
        this.type = type;
    }

    @Override
    protected void onBindViewHolder(BaseHolder<ItemSalesBinding> holder, int position, OtherUserBuyOrederBean.PageDataBean itemData) {
        holder.binding.orderTitle.setText(itemData.getBizName());
        Glide.with(holder.context).load(itemData.getCommodityImg()).into(holder.binding.icon);
        holder.binding.orderNumber.setText("订单编号: " + itemData.getOrderId());
        holder.binding.phone.setText("用户手机："+itemData.getUserMobile());
        holder.binding.superior.setText("上级代理："+itemData.getAgentMobile());
        holder.binding.buyTime.setText("交易时间："+ DateUtils.getDateDetail(itemData.getPayTime()));
        // Reset on every bind, because a recycled holder may have been hidden by an earlier row
        // whose time was 0.
        holder.binding.time.setVisibility(View.VISIBLE);
        if(type == 0){
            // A time of 0 means there is no date, so the line is hidden instead of showing a
            // formatted zero.
            if(itemData.getPredictSettleTime() != 0){
                holder.binding.time.setText("预计到账："+DateUtils.getDateDetail(itemData.getPredictSettleTime()));
            }else {
                holder.binding.time.setVisibility(View.GONE);
            }
        }else if(type == 1){
            if(itemData.getSettleTime() != 0){
                holder.binding.time.setText("到账时间："+DateUtils.getDateDetail(itemData.getSettleTime()));
            }else {
                holder.binding.time.setVisibility(View.GONE);
            }
        }else {
            if(itemData.getSettleTime() != 0){
                holder.binding.time.setText("失效时间："+DateUtils.getDateDetail(itemData.getSettleTime()));
            }else {
                holder.binding.time.setVisibility(View.GONE);
            }
        }
        holder.binding.orderPrice.setText(PriceUtils.getPrice(itemData.getPayAmount()));
        //实收金额
        if(type == 2){
            holder.binding.price2Value.setText(PriceUtils.getPrice(itemData.getRefundAmount()));
            holder.binding.price2.setText("退费金额");
        }else {
            int actualPayAmount = itemData.getActualPayAmount();
            // 0 falls back to the pay amount. For example, actual 0 and pay 5000 shows "50.0".
            if(actualPayAmount != 0){
                holder.binding.price2Value.setText(PriceUtils.getPrice(itemData.getActualPayAmount()));
            }else {
                holder.binding.price2Value.setText(PriceUtils.getPrice(itemData.getPayAmount()));
            }
            holder.binding.price2.setText("实收金额");
        }
        int actualScAmount = itemData.getActualScAmount();
        // Here -1 triggers the fallback to getScAmount, so an actual value of 0 is still shown as
        // "0", unlike the zero check above.
        if(actualScAmount != -1){
            holder.binding.price3.setText(PriceUtils.getPrice(actualScAmount));
        }else {
            holder.binding.price3.setText(PriceUtils.getPrice(itemData.getScAmount()));
        }
        holder.binding.price4.setText(PriceUtils.getPrice(itemData.getAreaScAmount()));
    }

    @Override
    public int getLayout(int itemType) {
        return R.layout.item_sales;
    }
}
