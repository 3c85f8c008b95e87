/*
 * Binds one Question as a row in a list that mixes Category headers and Question rows, showing the
 * question text and a result icon. Tapping a row opens LianZiActivity with the section id, the
 * whole question list and a start index. The index is the row's layout position minus the number
 * of Category headers before it. For that index to match, items must be the adapter's mixed list,
 * and questionList must hold the same questions in the same order without headers.
 */
package com.midero.tools.gamestyle.viewbinder;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.valnevel.saas.R;

import com.midero.read.RadioFM.entity.Category;
import com.midero.read.RadioFM.entity.Question;
import com.midero.tools.lianzi.LianZiActivity;

import java.util.ArrayList;

import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.Items;

public class LianZiPreviewItemViewHolder extends ItemViewBinder<Question, LianZiPreviewItemViewHolder.SmallTypeHolder> {
    /**
     * Passed unchanged to LianZiActivity as the "questionList" parcelable extra.
     */
    ArrayList<Question> questionList = null;
    /**
     * The adapter's full list, read only to count the headers that come before a tapped row.
     */
    Items items = null;
    public LianZiPreviewItemViewHolder(ArrayList<Question> questionList,Items items) {
        this.questionList = questionList;
        this.items = items;
    }

    @Override
    @NonNull
    protected SmallTypeHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.question_preview_item, parent, false);
        return new SmallTypeHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull SmallTypeHolder holder, @NonNull Question item) {
        // The icon shows only when the result is true, so it is always ic_right here; a null or
        // false result hides it.
        if(item.getResult() != null && item.getResult()) {
            holder.iv_practice_result.setVisibility(View.VISIBLE);
            holder.iv_practice_result.setImageResource(item.getResult() != null && item.getResult()?R.mipmap.ic_right:R.mipmap.ic_wrong);
        } else {
            holder.iv_practice_result.setVisibility(View.GONE);
        }
        holder.tv_word.setText(item.getQuestion());
        holder.itemView.setOnClickListener(v-> {
            Intent intent = new Intent(holder.itemView.getContext(), LianZiActivity.class);
            intent.putExtra("sectionId", item.getSectionId());
            // For items [Category, Q, Q, Category, Q], tapping layout position 4 counts 2 headers
            // and sends index 2, the third question.
            int count = getBeforeCategorySize(holder.getLayoutPosition(),items);
            intent.putExtra("index",holder.getLayoutPosition() - count);
            intent.putParcelableArrayListExtra("questionList",questionList);
            holder.itemView.getContext().startActivity(intent);
        });
    }
    //计算有多少个标签在其前边（算下标用）
    public int getBeforeCategorySize(int position,Items items) {
        int count = 0;
        if(items != null && position > 0) {
            for (int i = 0; i < position; i++) {
                if(items.get(i) instanceof Category) {
                     count ++;
                }
            }
        }
        return count;
    }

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
