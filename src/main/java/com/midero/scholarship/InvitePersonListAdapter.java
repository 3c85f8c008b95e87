/*
 * Builds list rows for invited people, each showing a phone number, a registration time relative
 * to now and three formatted scholarship amounts, plus a toggle button whose label and arrow
 * follow a per-row open flag. The open flags live in a Boolean list that runs parallel to the
 * items and is filled with false in the constructor. Callers flip one flag with
 * updateItemOpenState, which asks the list to rebind so that getView reads the new flag.
 */
package com.midero.scholarship;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.TextView;

import cn.valnevel.saas.R;

import com.blankj.utilcode.util.TimeUtils;
import com.midero.base.entity.InvitedPerson;
import com.midero.base.utils.FormatUtils;

import java.util.ArrayList;
import java.util.List;

public class InvitePersonListAdapter extends ArrayAdapter<InvitedPerson.ScholarshipDescBean> {

    private LayoutInflater inflater;
    private int layoutResId = 0;
    /**
     * Indexed by row position like the items. Its length is fixed when the adapter is built, so
     * only positions that existed then can be read or set.
     */
    List<Boolean> itemisOpen = new ArrayList<>();
    private List<InvitedPerson.ScholarshipDescBean> scholarshipDescBeanList;

    private Context context;

    public InvitePersonListAdapter(@NonNull Context context, int resource, @NonNull List<InvitedPerson.ScholarshipDescBean> objects) {
        super(context, resource, objects);
        this.context = context;
        inflater = LayoutInflater.from(context);
        scholarshipDescBeanList = objects;
        // Every row starts closed. The list passed in is kept by reference as the adapter's data.
        for (int i = 0; i < scholarshipDescBeanList.size(); i++) {
            itemisOpen.add(i,false);
        }
        layoutResId = resource;

    }

    /**
     * Sets one row's flag and asks the list to rebind, so the toggle is redrawn. The position must
     * be inside the flag list or set throws.
     */
    public void updateItemOpenState(int position,boolean isOpen){
        itemisOpen.set(position,isOpen);
        this.notifyDataSetChanged();

    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        // Inflates a new row from the layout resource given to the constructor.
        View childview = inflater.inflate(layoutResId,null);

        Button btnToggle = (Button) childview.findViewById(R.id.expandable_toggle_button);
        // An open row shows the first label with arrow_down_sc, and a closed row shows the second
        // label with arrow_up_sc. setBounds is needed because setCompoundDrawables draws each
        // drawable using the bounds it already has.
        if (itemisOpen.get(position)) {
            btnToggle.setText("收起");
            Drawable drawable = context.getResources().getDrawable(R.mipmap.arrow_down_sc);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());

            btnToggle.setCompoundDrawables(null, null, drawable, null);
        } else {
            btnToggle.setText("展开");

            Drawable drawable = context.getResources().getDrawable(R.mipmap.arrow_up_sc);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());

            btnToggle.setCompoundDrawables(null, null, drawable, null);
        }



        TextView tvPersonName = (TextView) childview.findViewById(R.id.tv_person_name);
        TextView tvRegisterTime = (TextView) childview.findViewById(R.id.tv_invite_friend_register_time);
        TextView tvRegisterMoney = (TextView) childview.findViewById(R.id.tv_invite_friend_register_money);
        TextView tvConsumeMoney = (TextView) childview.findViewById(R.id.tv_invite_friend_consume_money);
        TextView tvAllMoney = (TextView) childview.findViewById(R.id.tv_invite_friend_total_money);

        // The registration time is shown relative to now, and each amount goes through FormatUtils
        // and gets the same suffix.
        InvitedPerson.ScholarshipDescBean scholarshipDescBean = getItem(position);
        tvPersonName.setText("手机号：" + scholarshipDescBean.getMobile());
        tvRegisterTime.setText(TimeUtils.getFriendlyTimeSpanByNow(scholarshipDescBean.getRegisterTime()));
        tvRegisterMoney.setText(FormatUtils.getFormatAmount(scholarshipDescBean.getInviteScholarship()) + "元奖学金");
        tvConsumeMoney.setText(FormatUtils.getFormatAmount(scholarshipDescBean.getConsumeScholarship()) + "元奖学金");
        tvAllMoney.setText(FormatUtils.getFormatAmount(scholarshipDescBean.getScholarship()) + "元奖学金");

        return childview;

    }
}
