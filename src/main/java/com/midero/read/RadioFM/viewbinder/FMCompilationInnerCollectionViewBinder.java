/*
 * Binds a page module as a top banner row: the module's image URL, title and creation time fill a
 * banner image and two text lines. No click handling is set up. Its layout and holder match the
 * ones used for compilation banners, and each bind overwrites all three views.
 */
package com.midero.read.RadioFM.viewbinder;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.valnevel.saas.R;

import com.midero.read.RadioFM.entity.FMMain;
import com.midero.read.RadioFM.utils.DateUtil;

import me.drakeet.multitype.ItemViewBinder;

import org.xutils.image.ImageOptions;
import org.xutils.x;

public class FMCompilationInnerCollectionViewBinder extends ItemViewBinder<FMMain.PageModuleDTOListBean, FMCompilationInnerCollectionViewBinder.TopBanner> {

    @NonNull
    @Override
    protected TopBanner onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Inflates the same item_fm_comp_top_banner layout as the compilation banner binder, so
        // both rows share view ids.
        View root = inflater.inflate(R.layout.item_fm_comp_top_banner, parent, false);
        return new TopBanner(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull final TopBanner holder, @NonNull final FMMain.PageModuleDTOListBean item) {
        ImageOptions imageOptions;
        // A new options object is built on each bind; it turns cropping off when xUtils loads the
        // image into the banner.
        imageOptions = new ImageOptions.Builder().setSize(0, 0).setCrop(false).build();
        x.image().bind(holder.iv_fm_comp_top_banner, item.getImgUrl(), imageOptions);
        holder.tv_fm_top_banner_name.setText(item.getTitle());
        // The module's creation time is passed to DateUtil.formatDate, which produces the date
        // text shown under the name.
        holder.tv_fm_top_banner_time.setText(DateUtil.formatDate(item.getCreateTime()));
    }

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
