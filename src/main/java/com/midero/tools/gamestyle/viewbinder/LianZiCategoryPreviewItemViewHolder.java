/*
 * Binds a Category as a title row in a preview list by inflating category_preview_title and
 * writing the category name into its single text view; the row has no click handling.
 */
package com.midero.tools.gamestyle.viewbinder;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.valnevel.saas.R;

import com.midero.read.RadioFM.entity.Category;

import me.drakeet.multitype.ItemViewBinder;

public class LianZiCategoryPreviewItemViewHolder extends ItemViewBinder<Category, LianZiCategoryPreviewItemViewHolder.SmallTypeHolder> {
    @Override
    @NonNull
    protected SmallTypeHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.category_preview_title, parent, false);
        return new SmallTypeHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull SmallTypeHolder holder, @NonNull Category item) {
        // Only the name is read, so a null name shows an empty title.
        holder.tv_lianzi_category_title.setText(item.getCategoryName());
    }

    /**
     * Looks up the title view once per inflated row, so a recycled row only needs its text reset
     * on each bind.
     */
    static class SmallTypeHolder extends RecyclerView.ViewHolder {
        private TextView tv_lianzi_category_title;

        SmallTypeHolder(@NonNull View itemView) {
            super(itemView);
            tv_lianzi_category_title = itemView.findViewById(R.id.tv_lianzi_category_title);
        }
    }
}
