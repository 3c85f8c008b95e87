/*
 * Binds one scholarship journal entry into a list row. The row shows a label chosen from the task
 * code and mobile, a relative creation time, the balance, and the moved amount with a sign and
 * colour set by the journal type. The holder caches the four text views once, and each bind
 * overwrites all of them so a recycled row shows nothing from its previous item.
 */
package com.midero.scholarship.viewbinder;

import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.valnevel.saas.R;

import com.blankj.utilcode.util.TimeUtils;
import com.midero.base.entity.Scholarship;

import me.drakeet.multitype.ItemViewBinder;

public class ScholarshipListItemViewBinder extends ItemViewBinder<Scholarship, ScholarshipListItemViewBinder.TitleHolder> {

    @NonNull
    @Override
    protected TitleHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.scholarship_item, parent, false);
        return new TitleHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull TitleHolder holder, @NonNull Scholarship item) {

        // TextUtils.isEmpty is also true for null, so getTaskCode() is never null when equals runs
        // below. Only INVITE_FRIENDS and INVITE_LOGIN build the mobile number into the label, and
        // every other case uses the description.
        if (TextUtils.isEmpty(item.getTaskCode()) || TextUtils.isEmpty(item.getMobile())) {
            holder.tv_scholarship_type.setText(item.getDescription());
        } else {
            if (item.getTaskCode().equals("INVITE_FRIENDS")) {
                holder.tv_scholarship_type.setText("邀请(" + item.getMobile() + ")注册");
            } else if (item.getTaskCode().equals("INVITE_LOGIN")) {
                holder.tv_scholarship_type.setText("邀请(" + item.getMobile() + ")登录");
            }else {
                holder.tv_scholarship_type.setText(item.getDescription());
            }
        }


        holder.tv_scholarship_time.setText(TimeUtils.getFriendlyTimeSpanByNow(item.getGmtCreate()));
        holder.tv_total_money.setText("余额：" + item.getScholarship() + "元奖学金");
        // The sign is added afterwards. A deal amount of 20 with journal type 4 reads "- 20元奖学金"
        // in red, and any other type reads "+ 20元奖学金" in blue. Both branches set the colour so
        // reused rows never keep the wrong one.
        String currentScholarship = item.getDealScholarship() + "元奖学金";

        // Journal type 4 is an expense
        if (item.getJourType() == 4) {
            currentScholarship = "- " + currentScholarship;
            int color = Color.parseColor("#F0614F");
            holder.tv_current_money.setTextColor(color);
        } else {
            currentScholarship = "+ " + currentScholarship;
            int color = Color.parseColor("#0F87FE");
            holder.tv_current_money.setTextColor(color);
        }

        holder.tv_current_money.setText(currentScholarship);

    }


    static class TitleHolder extends RecyclerView.ViewHolder {

        private TextView tv_current_money;
        private TextView tv_scholarship_time;
        private TextView tv_scholarship_type;
        private TextView tv_total_money;

        TitleHolder(@NonNull View itemView) {
            super(itemView);
            tv_current_money = itemView.findViewById(R.id.tv_current_money);
            tv_scholarship_time = itemView.findViewById(R.id.tv_scholarship_time);
            tv_scholarship_type = itemView.findViewById(R.id.tv_scholarship_type);
            tv_total_money = itemView.findViewById(R.id.tv_total_money);

        }
    }
}
