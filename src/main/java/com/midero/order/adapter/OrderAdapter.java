/*
 * Binds course orders into the item_order row: the schedule text, teacher line, price, refund
 * state and shipping state. Each bind stores the OrderBean as a tag on the refund and
 * refund-message buttons and points their clicks at this adapter. onClick then opens the refund
 * screen for those buttons. Any other tagged view, including the whole row through BaseAdapter,
 * opens the order detail screen, and the click is then passed to the base listener. The logistics
 * button gets its own listener, which opens a web page built from the order's logistics string.
 */
package com.midero.order.adapter;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import cn.valnevel.saas.R;
import cn.valnevel.saas.databinding.ItemOrderBinding;

import com.midero.base.activity.CommonWebActivity;
import com.midero.live.utils.DateUtils;
import com.midero.mybase.BaseAdapter;
import com.midero.mybase.BaseHolder;
import com.midero.order.OrderBean;
import com.midero.order.ui.OrderDetailActivity;
import com.midero.order.ui.RefundActivity;

import java.util.List;

public class OrderAdapter extends BaseAdapter<OrderBean, BaseHolder<ItemOrderBinding>> {
    Activity activity;
    int type;

    public OrderAdapter(List<OrderBean> data, int type, Activity activity) {
        super(data);
        this.activity = activity;
        this.type = type;
    }

    @Override
    protected void onBindViewHolder(BaseHolder<ItemOrderBinding> holder, int position, OrderBean itemData) {
        holder.binding.setModel(itemData);

        // getTeachingMaterialDTOS must be non-null; the label shows its count, e.g. three
        // materials gives "x3".
        holder.binding.materialCount.setText("教材福利x" + itemData.getTeachingMaterialDTOS().size());

        // For time type 2 the time names are joined with the separator, e.g. names A, B, C give
        // "每A、B、C". Every other type uses only the first entry, so getTimeDTOS needs at least one
        // element there.
        if (itemData.getTimeType() == 2){
            StringBuilder tmp = new StringBuilder("每");
            int length = itemData.getTimeDTOS().size();
            for (int i=0;i<length;i++){
                tmp.append(itemData.getTimeDTOS().get(i).getTimeName());
                if (i!=length-1)
                    tmp.append("、");
            }
            holder.binding.time.setText("每: " + DateUtils.getDateMonthDayChinese(itemData.getBeginTime()) + "-" + DateUtils.getDateMonthDayChinese(itemData.getEndTime()) + " " +
                    tmp.toString() + itemData.getSchoolTime() + "上课 共" + itemData.getClassOutlineNums() + "讲");
        }else {
            holder.binding.time.setText("共" + itemData.getTimeDTOS().get(0).getTimeName() + " " + DateUtils.getDateMonthDayChinese(itemData.getBeginTime()) + "-" + DateUtils.getDateMonthDayChinese(itemData.getEndTime()) + " 每天" +
                    itemData.getSchoolTime() + "上课 共" + itemData.getClassOutlineNums() + "讲");
        }

        // Each of statuses 0 to 3 sets the tip text and both buttons' visibility. Any other value
        // leaves them as the recycled holder last had them.
        switch (itemData.getRefundStatus()){
            case 0:
                holder.binding.tip.setText("申请退款中，等待系统审核");
                holder.binding.refund.setVisibility(View.GONE);
                holder.binding.refundMessage.setVisibility(View.VISIBLE);
                break;
            case 1:
                holder.binding.tip.setText("已退款");
                holder.binding.refundMessage.setVisibility(View.VISIBLE);
                holder.binding.refund.setVisibility(View.GONE);
                break;
            case 2:
                holder.binding.tip.setText("");
                holder.binding.refundMessage.setVisibility(View.GONE);
                holder.binding.refund.setVisibility(View.VISIBLE);
                break;
            case 3:
                holder.binding.tip.setText("");
                holder.binding.refundMessage.setVisibility(View.GONE);
                holder.binding.refund.setVisibility(View.GONE);
                break;
        }

        holder.binding.wuliu.setVisibility(itemData.getLogisticsStatus() == 0 ? View.GONE : View.VISIBLE);

        holder.binding.wuliu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(view.getContext(), CommonWebActivity.class);
                // NEW_TASK lets the start work even when the view's context is not an Activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("title", "物流信息");
                // The logistics string must hold the separator at least once: part 0 becomes the
                // express name and part 1 the tracking number, both URL-encoded.
                String[] tmp = itemData.getLogistics().split("Ж");
                intent.putExtra("url", "https://orders.example/addressservice/expressQuery.do?_appt=2&expressName=" + Uri.encode(tmp[0]) + "&expressNo=" + Uri.encode(tmp[1])+"&name="+Uri.encode(itemData.getClassName())+"&imgUrl="+Uri.encode(itemData.getThumbnails()));
                view.getContext().startActivity(intent);
            }
        });
        String state = itemData.getLogisticsStatus() == 0 ? "待发货" : "已发货";
        holder.binding.state.setText(state);

        String tmp = "";
        // Teacher types 1 to 3 append labelled names in list order, and other types add nothing.
        // Example: a type-1 teacher followed by a type-2 teacher gives the main-teacher label
        // first, then the head-teacher label.
        for (OrderBean.TeacherDTOSBean sBean : itemData.getTeacherDTOS()) {
            switch (sBean.getTeacherType()) {
                case 1:
                    tmp += "主讲: " + sBean.getTeacherName();
                    break;
                case 2:
                    tmp += "    班主任: " + sBean.getTeacherName() + "  ";
                    break;
                case 3:
                    tmp += "    外教: " + sBean.getTeacherName() + "  ";
                    break;
            }
        }
        holder.binding.teacher.setText(tmp);
        // The amount is divided by 100 as a double, e.g. 12345 shows as " ¥123.45".
        holder.binding.price.setText(" ¥" + ((double) itemData.getPayAmount()) / 100);

        // The tags let onClick recover the order from the clicked button alone.
        holder.binding.refund.setTag(itemData);
        holder.binding.refundMessage.setTag(itemData);
        holder.binding.refund.setOnClickListener(this);
        holder.binding.refundMessage.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Refund and refund-message buttons share one target. Any other view reaching here must
        // carry an OrderBean tag, as the row views set by BaseAdapter do.
        if (v.getId()==R.id.refund||v.getId()==R.id.refundMessage){
            RefundActivity.toThisActivity(activity,((OrderBean)v.getTag()).getOrderId());
        }else {
            OrderDetailActivity.toThisActivity(v.getContext(), ((OrderBean) v.getTag()).getOrderId());
        }
        super.onClick(v);
    }

    @Override
    public int getLayout(int viewType) {
        return R.layout.item_order;
    }
}
