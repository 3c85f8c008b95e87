/*
 * Shows each Bank as a list row with its bank name, card number and a delete button.
 * onCreateViewHolder inflates the row and the holder looks up its views once, and onBindViewHolder
 * fills them for each bank. Pressing delete only posts a BankDelEvent carrying the bank's id on
 * the default EventBus; removing the entry is left to whichever subscriber handles that event.
 */
package com.midero.tools.gamestyle.viewbinder;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import cn.valnevel.saas.R;

import com.midero.base.entity.Bank;
import com.midero.base.event.BankDelEvent;

import me.drakeet.multitype.ItemViewBinder;

import org.greenrobot.eventbus.EventBus;

public class BankBindItemViewHolder extends ItemViewBinder<Bank, BankBindItemViewHolder.BankItemViewHolder> {

    @NonNull
    @Override
    protected BankItemViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The row is inflated against parent so its layout params resolve, but not attached, since
        // RecyclerView attaches rows itself.
        View view = inflater.inflate(R.layout.band_bank_item, parent, false);
        return new BankItemViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull BankItemViewHolder holder, @NonNull Bank bank) {
        holder.tv_bank_card_name.setText(bank.getBankName());
        holder.tv_bank_card_num.setText(bank.getBankCard());
        // The listener is replaced on every bind, so a recycled row always posts the id of the
        // bank bound to it most recently.
        holder.btn_del_bank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new BankDelEvent(bank.getId()));
            }
        });
    }

    /**
     * Keeps the row's child views found once at creation, so binding does not repeat the
     * findViewById lookups.
     */
    static class BankItemViewHolder extends RecyclerView.ViewHolder {
        private ImageView iv_bank_card_icon;
        private TextView tv_bank_card_name;
        private TextView tv_bank_card_num;
        private Button btn_del_bank;

        BankItemViewHolder(@NonNull View view) {
            super(view);
            iv_bank_card_icon = view.findViewById(R.id.iv_bank_card_icon);
            tv_bank_card_name = view.findViewById(R.id.tv_bank_card_name);
            tv_bank_card_num = view.findViewById(R.id.tv_bank_card_num);
            btn_del_bank = view.findViewById(R.id.btn_del_bank);
        }
    }
}
