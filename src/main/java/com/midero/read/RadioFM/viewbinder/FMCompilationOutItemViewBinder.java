/*
 * Lists a compilation from a page module as a row with a rounded cover, a title and content text,
 * and opens the compilation screen on tap. The click passes the whole module as the data extra,
 * plus its title, content, share URL and id as separate extras. Each bind rebuilds the image
 * options, resets the cover size and replaces the listener.
 */
package com.midero.read.RadioFM.viewbinder;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.valnevel.saas.R;

import com.midero.read.RadioFM.FMCompilationActivity;
import com.midero.read.RadioFM.entity.FMMain;

import me.drakeet.multitype.ItemViewBinder;

import org.xutils.image.ImageOptions;
import org.xutils.x;

public class FMCompilationOutItemViewBinder extends ItemViewBinder<FMMain.PageModuleDTOListBean, FMCompilationOutItemViewBinder.TitleHolder> {

    @NonNull
    @Override
    protected TitleHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_fm_main_out_compa, parent, false);
        return new TitleHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull final TitleHolder holder, @NonNull final FMMain.PageModuleDTOListBean item) {
        // A 12 px corner radius with cropping turned on gives the loaded cover rounded corners.
        ImageOptions imageOptions = new ImageOptions.Builder()
                .setRadius(12)
                .setCrop(true).setSize(0, 0).build();
        //213X160/
        ViewGroup.LayoutParams layoutParams = holder.iv_comp_cover.getLayoutParams();
        // LayoutParams sizes are raw pixels, so the cover is 213 by 160 px on every screen, the
        // size in the note above, with no scaling for density.
        layoutParams.width = 213;
        layoutParams.height = 160;
        holder.iv_comp_cover.setLayoutParams(layoutParams);

        x.image().bind(holder.iv_comp_cover, item.getImgUrl(), imageOptions);
        holder.tv_fm_out_comp_item_title.setText(item.getTitle());
        // The empty-string prefix turns the content into a string before it reaches setText.
        holder.tv_fm_out_comp_intro.setText(""+item.getContent());


        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Context context = holder.itemView.getContext();
                Intent intent = new Intent(context, FMCompilationActivity.class);
                // Putting the module object itself as an extra requires it to be Serializable or
                // Parcelable, since putExtra has no overload for other object types.
                intent.putExtra("data",item);
                intent.putExtra("title",item.getTitle());
                intent.putExtra("intro",item.getContent());
                intent.putExtra("url",item.getShareUrl());
                intent.putExtra("id",item.getId());
                context.startActivity(intent);
            }
        });
    }

    /**
     * Caches the cover and the two text views of this row.
     */
    static class TitleHolder extends RecyclerView.ViewHolder {
        private ImageView iv_comp_cover;
        private TextView tv_fm_out_comp_item_title;
        private TextView tv_fm_out_comp_intro;

        TitleHolder(@NonNull View itemView) {
            super(itemView);
            iv_comp_cover = itemView.findViewById(R.id.iv_comp_cover);
            tv_fm_out_comp_item_title = itemView.findViewById(R.id.tv_fm_out_comp_item_title);
            tv_fm_out_comp_intro = itemView.findViewById(R.id.tv_fm_out_comp_intro);
        }
    }
}
