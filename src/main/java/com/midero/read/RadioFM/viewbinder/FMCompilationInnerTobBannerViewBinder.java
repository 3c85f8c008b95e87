/*
 * Shows a compilation banner with its cover, name and creation date. When tapped, it opens the
 * article detail screen with the banner's name, description, cover and id. The holder caches the
 * three views once, and each bind reloads the image, rewrites both texts and replaces the click
 * listener.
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

import com.midero.read.RadioFM.ArticleDetailActivity;
import com.midero.read.RadioFM.entity.CompilationBanner;
import com.midero.read.RadioFM.utils.DateUtil;

import me.drakeet.multitype.ItemViewBinder;

import org.xutils.x;

public class FMCompilationInnerTobBannerViewBinder extends ItemViewBinder<CompilationBanner, FMCompilationInnerTobBannerViewBinder.TopBanner> {

    @NonNull
    @Override
    protected TopBanner onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_fm_comp_top_banner, parent, false);
        return new TopBanner(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull final TopBanner holder, @NonNull final CompilationBanner item) {
        // Uses the image loader's default options, unlike the other binders, which pass explicit
        // ImageOptions.
        x.image().bind(holder.iv_fm_comp_top_banner,item.getCover());
        holder.tv_fm_top_banner_name.setText(item.getName());
        // The creation value goes through Long.valueOf before DateUtil.formatDate turns it into
        // the displayed date.
        holder.tv_fm_top_banner_time.setText(DateUtil.formatDate(Long.valueOf(item.getGmtCreate())));

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Context context = holder.itemView.getContext();
                // Only the title, intro, image URL and id are sent; unlike the article binders,
                // there are no like or comment counts and no set id.
                Intent intent = new Intent(context, ArticleDetailActivity.class);
                intent.putExtra("title",item.getName());
                intent.putExtra("intro",item.getDescription());
                intent.putExtra("imgurl",item.getCover());
                intent.putExtra("articleId",item.getId());
                context.startActivity(intent);
            }
        });
    }

    /**
     * Uses the same view ids as the page module banner binder, since both inflate
     * item_fm_comp_top_banner.
     */
    static class TopBanner extends RecyclerView.ViewHolder {
        private ImageView iv_fm_comp_top_banner;
        private TextView tv_fm_top_banner_name;
        private TextView tv_fm_top_banner_time;

        TopBanner(@NonNull View itemView) {
            super(itemView);
//          上方banner
            iv_fm_comp_top_banner = itemView.findViewById(R.id.iv_fm_comp_top_banner);
            tv_fm_top_banner_name = itemView.findViewById(R.id.tv_fm_top_banner_name);
            tv_fm_top_banner_time = itemView.findViewById(R.id.tv_fm_top_banner_time);
        }

    }
}
