/*
 * Pager of zoomable images: each page inflates view_pager_img, loads one entry's content as a
 * bitmap into its PhotoView through Glide, and is added to the container. Each page is keyed by
 * its root view, which instantiateItem returns and destroyItem removes.
 */
package com.midero.live.adapter;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.valnevel.saas.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.midero.live.ui.ImageViewerFragment;
import com.luck.picture.lib.photoview.PhotoView;

import java.util.List;

public class ViewPagerAdapter extends PagerAdapter {

    private Context context;
    private List<ImageViewerFragment.ImageDate> imgList;

    public ViewPagerAdapter(Context context, List<ImageViewerFragment.ImageDate> imgList) {
        this.context = context;
        this.imgList = imgList;
    }


    @Override
    public int getCount() {
        return imgList.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View v = getItemView(R.layout.view_pager_img);

        PhotoView photoView = v.findViewById(R.id.img_iv);
        /**
         * setMaximumScale 是设置图片最大缩放倍数。
         */
        photoView.setMaximumScale(20);

        // Integer.MIN_VALUE is Glide's original-size marker, so the bitmap decodes at full
        // resolution. RGB_565 uses two bytes per pixel instead of four, and ALL caches both the
        // source and the decoded result on disk.
        RequestOptions options = new RequestOptions()
                  .skipMemoryCache(false) // 是否使用缓存
                  .format(DecodeFormat.PREFER_RGB_565)// 设置Image格式为rgb——565
                  .override(Integer.MIN_VALUE, Integer.MIN_VALUE)
                  .diskCacheStrategy(DiskCacheStrategy.ALL);

        Glide.with(context).asBitmap().load(imgList.get(position).getContent() + "").apply(options).into(photoView);
        container.addView(v);
        return v;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @NonNull
    private View getItemView(@LayoutRes int id) {
        // With no parent, the XML root's layout params are dropped, and the container assigns its
        // own when the view is added.
        return (LayoutInflater.from(context)).inflate(id, null, false);
    }

    /**
     * Every page is reported as changed, so each data change destroys and rebuilds all live pages
     * and reloads their images.
     */
    @Override
    public int getItemPosition(Object object) {
        /**
         * POSITION_NONE 是防止 notifyDataSetChanged 失效
         */
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
