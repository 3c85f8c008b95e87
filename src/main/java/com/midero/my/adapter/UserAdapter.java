/*
 * Binds service-user rows showing register time, phone and superior name, and turns a tap on the
 * phone icon into a dialer screen for that number. The number travels on the icon's tag, set on
 * every bind and read in onClick, so a recycled row dials the number it currently shows.
 */
package com.midero.my.adapter;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import cn.valnevel.saas.R;
import cn.valnevel.saas.databinding.ItemMyServiceUserBinding;

import com.midero.live.utils.DateUtils;
import com.midero.my.bean.OtherUserBean;
import com.midero.mybase.BaseAdapter;
import com.midero.mybase.BaseHolder;

import java.util.List;

public class UserAdapter extends BaseAdapter<OtherUserBean, BaseHolder<ItemMyServiceUserBinding>> {
    public UserAdapter(List<OtherUserBean> list) {
        super(list);
    }

    @Override
    protected void onBindViewHolder(BaseHolder<ItemMyServiceUserBinding> holder, int position, OtherUserBean itemData) {
        holder.binding.registerTime.setText("注册时间：" + DateUtils.getDateDetail(itemData.getGmtCreate()));
        holder.binding.phone.setText(itemData.getMobile());
        holder.binding.up.setText("上级：" + itemData.getPname());
        // onClick reads this tag back as the number to dial.
        holder.binding.iconPhone.setTag(itemData.getMobile());
        holder.binding.iconPhone.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (R.id.icon_phone == v.getId()) {
            //用intent启动拨打电话
            Intent intent = new Intent(Intent.ACTION_DIAL);
            // ACTION_DIAL opens the dialer with the number filled in and leaves placing the call
            // to the user.
            intent.setData(Uri.parse("tel:" + v.getTag()));
            v.getContext().startActivity(intent);
        } else {
            // Any other view falls through to the base adapter's click handling.
            super.onClick(v);
        }
    }

    @Override
    public int getLayout(int itemType) {
        return R.layout.item_my_service_user;
    }
}
