package com.midero.creditsmall;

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

/**
 * Binds point mall entries to list_item_mall rows, choosing one of three layouts per row. A coupon
 * entry shows fixed-size coupon art picked by type, plus a threshold line and a face-value line.
 * Otherwise, a goods entry shows a square thumbnail loaded through xUtils, and an entry with
 * neither shows a placeholder. Every row then gets a name, a price and a click that sends the
 * whole entry to React Native as JSON. getQuanType and getQuanTypeBG map the coupon type codes to
 * a label and a drawable.
 */
public class CreditsMallListAdapter extends RecyclerView.Adapter<CreditsMallListAdapter.MyViewHolder> {

    List<CreditMallWrap.MallTypeListBean.PointMallListBean> mListData;

    public CreditsMallListAdapter(List<CreditMallWrap.MallTypeListBean.PointMallListBean> mListData) {
        this.mListData = mListData;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_mall, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // getItemCount already returns 0 for a null list, so this guard only repeats that case. A
        // null entry leaves the recycled row showing its old content.
        if (mListData != null && mListData.size() > 0) {
            final CreditMallWrap.MallTypeListBean.PointMallListBean itemData = mListData.get(position);
            if (itemData != null) {
                CouponBatchDTO couponBatchDTOBean = itemData.getCouponBatchDTO();
                PointGoodsDTOBean pointGoodsDTOBean = itemData.getPointGoodsDTO();
                // The coupon branch comes first, so an entry holding both a coupon and a goods DTO
                // is drawn as a coupon. Each branch sets both the visibility of layout_quan and
                // the image size, so recycled rows do not keep the previous row's layout.
                if (couponBatchDTOBean != null) {
                    holder.layout_quan.setVisibility(View.VISIBLE);
                    ViewGroup.LayoutParams layoutParams = holder.iv_goods_pic.getLayoutParams();
                    layoutParams.width = DensityUtil.dip2px(100);
                    // The coupon art keeps a 250:146 ratio at 100dp wide. For example, if 100dp is
                    // 300 px, the height is 300 * 146 / 250 = 175 px.
                    layoutParams.height = layoutParams.width * 146 / 250;
                    holder.iv_goods_pic.setLayoutParams(layoutParams);
                    holder.iv_goods_pic.setImageResource(getQuanTypeBG(couponBatchDTOBean.getType()));
                    String amount = "";
                    // A null or non-positive limit gets the no-threshold label. Otherwise the
                    // integer division drops the remainder, so 2550 becomes 25 inside the label.
                    if (couponBatchDTOBean.getLimitAmount() == null || couponBatchDTOBean.getLimitAmount() <= 0) {
                        amount = "无使用门槛";
                    } else {
                        int am = couponBatchDTOBean.getLimitAmount() / 100;
                        amount = "满" + am + "元可用";
                    }
                    // The face value is divided by 100 and followed by the label for the coupon
                    // type.
                    String text = "￥" + couponBatchDTOBean.getAmount() / 100 + getQuanType(couponBatchDTOBean.getType());
                    holder.tv_limit.setText(amount);
                    holder.tv_type.setText(text);
                } else if (pointGoodsDTOBean != null) {
                    ViewGroup.LayoutParams layoutParams = holder.iv_goods_pic.getLayoutParams();
                    holder.layout_quan.setVisibility(View.GONE);
                    // The side is half the screen width minus 24dp, and the height equals the
                    // width. For example, on a 1080 px screen where 24dp is 72 px, the image is
                    // 540 - 72 = 468 px square.
                    layoutParams.width = ScreenUtils.getScreenWidth() / 2 - DensityUtil.dip2px(24);
                    layoutParams.height = layoutParams.width;
                    holder.iv_goods_pic.setLayoutParams(layoutParams);
                    ImageOptions options = new ImageOptions.Builder()
                            .setRadius(DensityUtil.dip2px(2))
                            .setImageScaleType(ImageView.ScaleType.FIT_XY)
                            .setSize(0, 0)
                            .build();
                    x.image().bind(holder.iv_goods_pic, itemData.getPointGoodsDTO().getThumbnails(), options);
                } else {
                    holder.layout_quan.setVisibility(View.VISIBLE);
                    ViewGroup.LayoutParams layoutParams = holder.iv_goods_pic.getLayoutParams();
                    layoutParams.width = DensityUtil.dip2px(100);
                    layoutParams.height = layoutParams.width * 146 / 250;
                    holder.iv_goods_pic.setLayoutParams(layoutParams);
                    holder.iv_goods_pic.setImageResource(R.mipmap.ic_credits_mall_common);
                    holder.tv_limit.setText("暂不支持");
                    holder.tv_type.setText("暂不支持");
                }

                // The point value is shown with two decimal places.
                String price = String.format("%.2f", itemData.getPoint());
                // Uses the goods DTO's name when there is one, and otherwise the entry's own
                // target name.
                holder.tv_goods_name.setText(itemData.getPointGoodsDTO() != null ? itemData.getPointGoodsDTO().getTargetName() : itemData.getTargetName());
                holder.tv_goods_price.setText(price);
                // The full entry is serialized with fastjson, so the React Native side receives
                // every field of the bean.
                holder.itemView.setOnClickListener(v -> EventEmitter.sendEventToRn("goMallDetailNotification", JSON.toJSONString(itemData)));
            }
        }

    }

    @Override
    public int getItemCount() {
        return mListData == null ? 0 : mListData.size();
    }

    /**
     * Looks up the row's child views once when the row is inflated; binding then reuses these
     * references.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        View itemView;
        LinearLayout layoutItemWrap, layout_quan;
        ImageView iv_goods_pic;
        TextView tv_goods_name, tv_goods_price, tv_limit, tv_type;

        public MyViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            layout_quan = itemView.findViewById(R.id.layout_quan);
            tv_limit = itemView.findViewById(R.id.tv_limit);
            tv_type = itemView.findViewById(R.id.tv_type);
            iv_goods_pic = itemView.findViewById(R.id.iv_goods_pic);
            tv_goods_name = itemView.findViewById(R.id.tv_goods_name);
            tv_goods_price = itemView.findViewById(R.id.tv_goods_price);
            layoutItemWrap = itemView.findViewById(R.id.layout_item_wrap);
        }
    }


    /**
     * 获取优惠券种类
     *
     * @param type 优惠券类型
     */
    public String getQuanType(int type) {
        // Type 1 and any unknown code give the same label, so a new type code shows as type 1
        // until a case is added for it.
        String strType = "通用券";
        switch (type) {
            case 1:
                strType = "通用券";
                break;
            case 2:
                strType = "读书券";
                break;
            case 8:
                strType = "点读券";
                break;
            case 11:
                strType = "课程券";
                break;
            default:
                strType = "通用券";
                break;
        }
        return strType;
    }


    /**
     * 获取优惠券背景图
     *
     * @param type 优惠券类型
     */
    public int getQuanTypeBG(int type) {
        // The -1 start value is always replaced because the switch has a default case. Codes 2 and
        // 8 share one background, and unknown codes use the type 1 background.
        int idBG = -1;
        switch (type) {
            case 1:
                idBG = R.mipmap.ic_credits_mall_common;
                break;
            case 2:
            case 8:
                idBG = R.mipmap.ic_credits_mall_click_read;
                break;

            case 11:
                idBG = R.mipmap.ic_credits_mall_lesson;
                break;
            default:
                idBG = R.mipmap.ic_credits_mall_common;
                break;
        }
        return idBG;
    }


}
