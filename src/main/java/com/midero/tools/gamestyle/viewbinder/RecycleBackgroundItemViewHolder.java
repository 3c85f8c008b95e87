/*
 * Binds a RecycleBackground item into a row holding one image view and sets the view's background
 * to the drawable resource id the item supplies.
 */
package com.midero.tools.gamestyle.viewbinder;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.valnevel.saas.R;

import com.midero.base.entity.RecycleBackground;

import me.drakeet.multitype.ItemViewBinder;

public class RecycleBackgroundItemViewHolder extends ItemViewBinder<RecycleBackground, RecycleBackgroundItemViewHolder.SmallTypeHolder> {
    @Override
    @NonNull
    protected SmallTypeHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.bg_repet_image, parent, false);
        return new SmallTypeHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull SmallTypeHolder holder, @NonNull RecycleBackground item) {
        // The id from getRecycleBGRes must name an existing drawable, or getDrawable throws
        // Resources.NotFoundException; the drawable is loaded again on every bind.
        holder.imageView.setBackground(holder.imageView.getContext().getResources().getDrawable(item.getRecycleBGRes()));
    }

    /**
     * Holds the iv_bg image view, looked up once per inflated row so that binding only swaps its
     * background.
     */
    static class SmallTypeHolder extends RecyclerView.ViewHolder {
        private ImageView imageView;

        SmallTypeHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.iv_bg);
        }
    }
}
