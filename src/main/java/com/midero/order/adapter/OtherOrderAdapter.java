/*
 * Binds package orders into the item_order_package row. The row shows the model, a shipped or
 * pending label, a thumbnail loaded with Glide and the point price. The look button is visible
 * only when the logistics status is non-zero. Tapping it opens CommonWebActivity with a tracking
 * page built from the two parts of the logistics string plus the target name and thumbnail. Row
 * taps fall through to BaseAdapter's listener handling.
 */
package com.midero.order.adapter;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import cn.valnevel.saas.R;
import cn.valnevel.saas.databinding.ItemOrderPackageBinding;

import com.bumptech.glide.Glide;
import com.midero.base.activity.CommonWebActivity;
import com.midero.mybase.BaseAdapter;
import com.midero.mybase.BaseHolder;
import com.midero.order.bean.PackageOrderBean;

import java.util.ArrayList;

public class OtherOrderAdapter extends BaseAdapter<PackageOrderBean, BaseHolder<ItemOrderPackageBinding>> {
    Activity activity;
    int type;

    public OtherOrderAdapter(ArrayList<PackageOrderBean> data, int type, Activity activity) {
        super(data);
        this.activity = activity;
        this.type = type;
    }

    @Override
    protected void onBindViewHolder(BaseHolder<ItemOrderPackageBinding> holder, int position, PackageOrderBean itemData) {
        holder.binding.setModel(itemData);
        String state = itemData.getLogisticsStatus() == 0 ? "待发货" : "已发货";
        // Status 0 means not yet shipped, so the look button is hidden along with the pending
        // label.
        holder.binding.look.setVisibility(itemData.getLogisticsStatus() == 0 ? View.GONE:View.VISIBLE);
        holder.binding.look.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(view.getContext(), CommonWebActivity.class);
                // NEW_TASK lets the start work when the view's context is not an Activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("title", "物流信息");
                // The logistics string must contain the separator: part 0 is the express name and
                // part 1 the tracking number, both URL-encoded into the query.
                String[] tmp = itemData.getLogistics().split("Ж");
                intent.putExtra("url", "https://orders.example/addressservice/expressQuery.do?_appt=2&expressName=" + Uri.encode(tmp[0]) + "&expressNo=" + Uri.encode(tmp[1])+"&name="+ Uri.encode(itemData.getTargetName())+"&imgUrl="+Uri.encode(itemData.getThumbnails()));
                view.getContext().startActivity(intent);
            }
        });

        // The holder's cached context scopes the Glide request to the row's context.
        Glide.with(holder.context).load(itemData.getThumbnails()).into(holder.binding.icon);

        holder.binding.state.setText(state);
        // getPoint is shown as is, without the divide-by-100 that OrderAdapter applies to its pay
        // amount.
        holder.binding.price.setText("¥" + itemData.getPoint());
    }

    @Override
    public int getLayout(int viewType) {
        return R.layout.item_order_package;
    }
}
