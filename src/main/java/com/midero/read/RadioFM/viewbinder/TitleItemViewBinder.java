/*
 * Renders a page module as a section heading row that sets only the title text from the module.
 * Its holder looks up the single TextView once, and each bind overwrites its text.
 */
package com.midero.read.RadioFM.viewbinder;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.valnevel.saas.R;

import com.midero.read.RadioFM.entity.FMMain;

import me.drakeet.multitype.ItemViewBinder;

public class TitleItemViewBinder extends ItemViewBinder<FMMain.PageModuleDTOListBean, TitleItemViewBinder.TitleHolder> {

    @NonNull
    @Override
    protected TitleHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_fm_main_title, parent, false);
        return new TitleHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull TitleHolder holder, @NonNull FMMain.PageModuleDTOListBean item) {
        // Only the title is read; this row ignores all other module data.
        holder.tvTitle.setText(item.getTitle());
    }

    static class TitleHolder extends RecyclerView.ViewHolder {
        private TextView tvTitle;
        TitleHolder(@NonNull View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_fm_category_title);
        }
    }
}
