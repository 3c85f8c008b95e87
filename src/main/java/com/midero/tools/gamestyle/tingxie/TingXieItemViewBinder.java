/*
 * Binds one Question to a list row by inflating item_tingxie and showing the question's answer
 * text in the title view; the row's click listener does nothing.
 */
package com.midero.tools.gamestyle.tingxie;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.valnevel.saas.R;

import com.midero.read.RadioFM.entity.Question;

import me.drakeet.multitype.ItemViewBinder;

public class TingXieItemViewBinder extends ItemViewBinder<Question, TingXieItemViewBinder.TingXieTypeHolder> {

    @NonNull
    @Override
    protected TingXieTypeHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Inflated without attaching, since the RecyclerView adds the row itself.
        View view = inflater.inflate(R.layout.item_tingxie, parent, false);
        return new TingXieTypeHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull TingXieTypeHolder holder, @NonNull Question question) {

        holder.tv_word_title.setText(question.getAnswer());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    static class TingXieTypeHolder extends RecyclerView.ViewHolder {

        private TextView tv_word_title;
        private ImageView iv_word_flag;

        /**
         * Both child views are looked up once, when the holder is created, and reused on every
         * bind.
         */
        TingXieTypeHolder(@NonNull View itemView) {
            super(itemView);
            tv_word_title = itemView.findViewById(R.id.tv_word_title);
            iv_word_flag = itemView.findViewById(R.id.iv_word_flag);
        }
    }
}
