/*
 * Binds one Question as a preview row. The result icon is hidden when the result is null and shows
 * a right or wrong mark when it is true or false. The text shows the question when toolType is
 * "word" and the answer otherwise.
 */
package com.midero.tools.gamestyle.viewbinder;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.valnevel.saas.R;

import com.midero.read.RadioFM.entity.Question;

import java.util.ArrayList;

import me.drakeet.multitype.ItemViewBinder;

public class QuestionPreviewItemViewHolder extends ItemViewBinder<Question, QuestionPreviewItemViewHolder.SmallTypeHolder> {
    ArrayList<Question> questionList = null;
    /**
     * Compared with equals on every bind, so the constructor must not be given null.
     */
    String toolType = "";

    public QuestionPreviewItemViewHolder(String toolType, ArrayList<Question> questionList) {
        this.questionList = questionList;
        this.toolType = toolType;
    }

    @Override
    @NonNull
    protected SmallTypeHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.question_preview_item, parent, false);
        return new SmallTypeHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull SmallTypeHolder holder, @NonNull Question item) {
        if(item.getResult() == null ) {
            holder.iv_practice_result.setVisibility(View.GONE);
        } else {
            holder.iv_practice_result.setVisibility(View.VISIBLE);
            // Null was handled above, so unboxing the result here cannot fail.
            holder.iv_practice_result.setImageResource(item.getResult()?R.mipmap.ic_right:R.mipmap.ic_wrong);
        }
        // Any toolType other than "word", including "write", shows the answer in place of the
        // question.
        if(toolType.equals("word")) {
            holder.tv_word.setText(item.getQuestion());
        }else {
            holder.tv_word.setText(item.getAnswer());
        }
        holder.itemView.setOnClickListener(v-> {

        });
    }

    /**
     * Holds the word text view and the result icon, looked up once per inflated row.
     */
    static class SmallTypeHolder extends RecyclerView.ViewHolder {
        private TextView tv_word;
        private ImageView iv_practice_result;

        SmallTypeHolder(@NonNull View itemView) {
            super(itemView);
            tv_word = itemView.findViewById(R.id.tv_recite_words);
            iv_practice_result = itemView.findViewById(R.id.iv_practice_result);
        }
    }
}
