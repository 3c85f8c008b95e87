/*
 * Fills one invited-friend row of a multitype RecyclerView list from an
 * InvitedPerson.ScholarshipDescBean. The holder's constructor looks up the views once, and
 * onBindViewHolder writes into them the mobile number, a registration time relative to now, three
 * formatted scholarship amounts and a login status. Friends who have not logged in get a visible
 * button that opens a share-image dialog and shares an invite image. The count given at
 * construction decides which adapter position, if any, also shows the extra hint.
 */
package com.midero.scholarship.viewbinder;

import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import cn.valnevel.saas.R;

import com.blankj.utilcode.util.TimeUtils;
import com.midero.base.entity.InvitedPerson;
import com.midero.base.utils.FormatUtils;
import com.midero.base.view.CustomShareImageFragment;
import com.midero.read.RadioFM.utils.ShareUtils;

import me.drakeet.multitype.ItemViewBinder;

public class InviteFriendItemViewBinder extends ItemViewBinder<InvitedPerson.ScholarshipDescBean, InviteFriendItemViewBinder.FriendItem> {

    FragmentManager fragmentManager;
    /**
     * Zero means no row shows the extra hint, and the one-argument constructor leaves it at zero.
     */
    int count = 0;

    public InviteFriendItemViewBinder(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public InviteFriendItemViewBinder(FragmentManager fragmentManager, int count) {
        this.fragmentManager = fragmentManager;
        this.count = count;
    }

    @NonNull
    @Override
    protected FriendItem onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_invited_friend_info, parent, false);
        return new FriendItem(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull FriendItem holder, @NonNull InvitedPerson.ScholarshipDescBean friend) {
        holder.name.setText("手机号：" + friend.getMobile());
        holder.tv_invite_friend_register_time.setText(TimeUtils.getFriendlyTimeSpanByNow(friend.getRegisterTime()));
        // Appending "" turns the formatted amount into a String, so setText always receives a
        // CharSequence whatever type getFormatAmount returns.
        holder.tv_invite_friend_register_money.setText(FormatUtils.getFormatAmount(friend.getInviteScholarship()) + "");
        holder.tv_invite_friend_consume_money.setText(FormatUtils.getFormatAmount(friend.getConsumeScholarship()) + "");
        holder.tv_invite_friend_total_money.setText(FormatUtils.getFormatAmount(friend.getScholarship()) + "");
        // Both branches set the label text, its colour and the button visibility, because a
        // recycled holder keeps whatever the previous row set. A login status of 1 hides the
        // button, and any other value shows it.
        if (friend.getLoginStatus() == 1) {
            holder.btn_invited_login.setVisibility(View.GONE);
            holder.tv_login_state.setText("已登录");
            int color = Color.parseColor("#a5a3a4");
            holder.tv_login_state.setTextColor(color);
        } else {
            holder.tv_login_state.setText("未登录");
            int color = Color.parseColor("#ff6855");
            holder.tv_login_state.setTextColor(color);
            holder.btn_invited_login.setVisibility(View.VISIBLE);
            holder.btn_invited_login.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Shows the share-image dialog through the binder's FragmentManager under the
                    // tag invited_friend, then shares the image using the clicked view's context.
                    CustomShareImageFragment.getInstance().show(fragmentManager, "invited_friend");
                    ShareUtils.shareSingleImage(v.getContext(),"https://assets.example/app_imgs/invite_code.png");
                }
            });
        }

        // Only the last item (when a count is given) shows the extra hint
        if (count > 0 && getPosition(holder) == (count - 1)) {
            // getPosition gives the holder's position in the adapter, so with count 5 only
            // position 4 reaches this line. The else branch resets the hint on every other row,
            // because holders are reused.
            holder.tv_extra.setVisibility(View.VISIBLE);
        } else {
            holder.tv_extra.setVisibility(View.GONE);
        }
    }

    /**
     * Caches the row's views so that binding does no further findViewById lookups. The name field
     * is bound to tv_person_name.
     */
    class FriendItem extends RecyclerView.ViewHolder {
        private TextView name;
        private TextView tv_invite_friend_register_time;
        private TextView tv_invite_friend_register_money;
        private TextView tv_invite_friend_consume_money;
        private TextView tv_invite_friend_total_money;
        private TextView tv_login_state;
        private TextView tv_extra;
        private Button btn_invited_login;

        FriendItem(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.tv_person_name);
            tv_invite_friend_register_time = itemView.findViewById(R.id.tv_invite_friend_register_time);
            tv_invite_friend_register_money = itemView.findViewById(R.id.tv_invite_friend_register_money);
            tv_invite_friend_consume_money = itemView.findViewById(R.id.tv_invite_friend_consume_money);
            tv_invite_friend_total_money = itemView.findViewById(R.id.tv_invite_friend_total_money);
            tv_login_state = itemView.findViewById(R.id.tv_login_state);
            btn_invited_login = itemView.findViewById(R.id.btn_invited_login);
            tv_extra = itemView.findViewById(R.id.tv_extra);
        }
    }
}
