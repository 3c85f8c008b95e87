/*
 * Binds a list of hot-style credit mall entries into a RecyclerView, and sizes each cell to about
 * half the screen width. Each entry is shown in one of three forms: a coupon with its threshold
 * and face value, a goods item with a remote thumbnail, or a fallback cell reading 暂不支持. Every
 * form also shows a name and the point price. Tapping a cell passes the entry, as JSON, to
 * EventEmitter.
 */
package com.midero.creditsmall;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.valnevel.saas.R;
import cn.valnevel.saas.midero9.read.EventEmitter;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ScreenUtils;

import java.util.List;

import org.xutils.common.util.DensityUtil;
import org.xutils.image.ImageOptions;
import org.xutils.x;

public class HotMallListAdapter extends RecyclerView.Adapter<HotMallListAdapter.MyViewHolder> {

    /**
     * Backing list, kept by reference rather than copied; it may be null, in which case
     * getItemCount reports zero items.
     */
    List<CreditMallWrap.HotStyleListBean> mListData;

    public HotMallListAdapter(List<CreditMallWrap.HotStyleListBean> listData) {
        mListData = listData;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_mall_hot, parent, false);
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        // Half the screen width minus 6 pixels, e.g. a 1080 px wide screen gives 534, while the
        // height follows the content.
        lp.width = ScreenUtils.getScreenWidth() / 2 - 6;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        view.setLayoutParams(lp);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        CreditMallWrap.HotStyleListBean data = mListData.get(position);
        // A null entry is skipped and nothing is bound for that position.
        if (data == null)
            return;

        CouponBatchDTO couponBatchDTO = data.getCouponBatchDTO();
        PointGoodsDTOBean pointGoodsDTO = data.getPointGoodsDTO();

        // Holders are recycled, so each branch sets the coupon panel visibility and the image size
        // itself instead of relying on an earlier bind.
        if (couponBatchDTO != null) { //优惠券
            holder.layout_quan.setVisibility(View.VISIBLE);

            ViewGroup.LayoutParams lp1 = holder.iv_goods_pic.getLayoutParams();
            lp1.width= DensityUtil.dip2px(60);
            // Keeps a 250:146 aspect ratio using integer math, e.g. a 180 px width gives a height
            // of 26280/250 = 105.
            lp1.height= lp1.width * 146/250;
            holder.iv_goods_pic.setLayoutParams(lp1);

            holder.iv_goods_pic.setImageResource(getQuanTypeBG(couponBatchDTO.getType()));
            // Limit and amount are divided by 100 for display; a null or non-positive limit is
            // shown as having no threshold.
            String limit = couponBatchDTO.getLimitAmount() != null && couponBatchDTO.getLimitAmount() > 0 ? "满" + couponBatchDTO.getLimitAmount() / 100 + "元可用" : "无使用门槛";
            String stype = "￥" + couponBatchDTO.getAmount()/100 + getQuanType(couponBatchDTO.getType());
            holder.tv_limit.setText(limit);
            holder.tv_type.setText(stype);
        } else if (pointGoodsDTO != null) {
            holder.layout_quan.setVisibility(View.GONE);
            ViewGroup.LayoutParams lp1 = holder.iv_goods_pic.getLayoutParams();
            lp1.width= DensityUtil.dip2px(60);
            lp1.height= lp1.width;
            holder.iv_goods_pic.setLayoutParams(lp1);

            // No crop and a 0 by 0 size, with a corner radius of 2, are passed to the xUtils
            // loader for the thumbnail.
            ImageOptions imageOptions = new ImageOptions.Builder()
                    .setRadius(2)
                    .setCrop(false)
                    .setSize(0, 0)
                    .build();
            x.image().bind(holder.iv_goods_pic, data.getPointGoodsDTO().getThumbnails(), imageOptions);
        } else { //其它
            holder.layout_quan.setVisibility(View.VISIBLE);

            ViewGroup.LayoutParams lp1 = holder.iv_goods_pic.getLayoutParams();
            lp1.width= DensityUtil.dip2px(60);
            lp1.height= lp1.width * 146/250;
            holder.iv_goods_pic.setLayoutParams(lp1);

            holder.iv_goods_pic.setImageResource(R.mipmap.ic_credits_mall_common);
            holder.tv_limit.setText("暂不支持");
            // Cleared so that a recycled holder does not keep an earlier coupon's type text.
            holder.tv_type.setText("");
        }
        // Point price is formatted with two decimals, e.g. 12.5 becomes 12.50.
        String price = String.format("%.2f", data.getPoint());
        // Uses the goods DTO's target name when that DTO is present, and otherwise the entry's own
        // target name.
        holder.tv_goods_name.setText(data.getPointGoodsDTO() != null ? data.getPointGoodsDTO().getTargetName(): data.getTargetName());
        holder.tv_goods_price.setText(price);

        holder.itemView.setOnClickListener(v->{
            // Sends the whole entry, serialized by fastjson, under the event name
            // goMallDetailNotification.
            EventEmitter.sendEventToRn("goMallDetailNotification", JSON.toJSONString(data));
        });
    }

    @Override
    public int getItemCount() {
        return mListData == null ? 0 : mListData.size();
    }


    class MyViewHolder extends RecyclerView.ViewHolder {
        /**
         * Assigned the same view that is passed to super, so it hides the inherited itemView
         * field.
         */
        View itemView;
        LinearLayout        layout_quan;
        TextView            tv_limit;
        TextView            tv_type;
        ImageView           iv_goods_pic;
        TextView            tv_goods_name;
        TextView            tv_goods_price;

        public MyViewHolder(@NonNull View view) {
            super(view);
            itemView        = view;
            layout_quan     = (LinearLayout) view.findViewById(R.id.layout_quan);
            tv_limit        = (TextView) view.findViewById(R.id.tv_limit);
            tv_type         = (TextView) view.findViewById(R.id.tv_type);
            iv_goods_pic    = (ImageView) view.findViewById(R.id.iv_goods_pic);
            tv_goods_name   = (TextView) view.findViewById(R.id.tv_goods_name);
            tv_goods_price  = (TextView) view.findViewById(R.id.tv_goods_price);
        }
    }

    /**
     * Maps a coupon type code to its label; any code other than 2, 8 or 11 gets the same label as
     * 1.
     */
    public String getQuanType(int type) {
        switch (type) {
            case 1:
                return "通用券";
            case 2:
                return "读书券";
            case 8:
                return "点读券";
            case 11:
                return "课程券";
        }
        return "通用券";
    }

    /**
     * Picks the coupon image; codes 2 and 8 share one image, and unmatched codes get the common
     * image, which the fallback cell also uses.
     */
    public int getQuanTypeBG(int type) {
        switch (type) {
            case 1:
                return R.mipmap.ic_credits_mall_common;
            case 2:
            case 8:
                return R.mipmap.ic_credits_mall_click_read;
            case 11:
                return R.mipmap.ic_credits_mall_lesson;
        }
        return R.mipmap.ic_credits_mall_common;
    }
}
