/*
 * Binds learning materials to item_download rows and checks, per row, whether the material's file
 * already exists locally. While rows bind, the adapter gathers the missing ones and hands that
 * list to a LoadingOverListener when the last position binds. Each download button carries its
 * bean as its tag and sends clicks to the adapter itself.
 */
package com.midero.study.adapter;

import android.annotation.SuppressLint;
import android.view.View;

import cn.valnevel.saas.R;
import cn.valnevel.saas.databinding.ItemDownloadBinding;

import com.midero.live.utils.DateUtils;
import com.midero.live.utils.FileUtlis;
import com.midero.mybase.BaseAdapter;
import com.midero.mybase.BaseHolder;
import com.midero.study.bean.DownloadBean;

import java.util.ArrayList;
import java.util.List;

public class DownloadAdapter extends BaseAdapter<DownloadBean, BaseHolder<ItemDownloadBinding>> {

    public DownloadAdapter(List<DownloadBean> data) {
        super(data);
    }

    /**
     * Holds the rows found missing on disk during the current bind pass; it is cleared when row 0
     * binds.
     */
    List<DownloadBean> noDownload = new ArrayList<>();

    LoadingOverListener loadingOverListener;

    public void setLoadingOverListener(LoadingOverListener loadingOverListener) {
        this.loadingOverListener = loadingOverListener;
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void onBindViewHolder(BaseHolder<ItemDownloadBinding> holder, int position, DownloadBean data) {
        if (position == 0) {
            noDownload.clear();
        }
        if (!data.isAddEnd()) {
            // The bean is kept across rebinds, so the isAddEnd flag makes sure the URL-derived
            // suffix is appended to the name only once.
            data.setLearningMaterialName(data.getLearningMaterialName() + FileUtlis.getEndName(data.getLearningMaterialUrl()));
            data.setAddEnd(true);
        }

        boolean isDownload = FileUtlis.getFile(data, holder.context).exists();

        if (!isDownload) {
            noDownload.add(data);
        }

        // Reports after the last row binds, passing the shared list itself rather than a copy.
        if (position == this.data.size() - 1) {
            if (loadingOverListener != null) {
                loadingOverListener.over(noDownload);
            }
        }

        holder.binding.title.setText(data.getLearningMaterialName());
        int size = data.getLearningMaterialSize();
        String sizeUnit = "KB";
        // Sizes below 1024 show in KB; larger ones are divided by 1024 with integer truncation, so
        // 2560 becomes 2MB.
        if (size >= 1024) {
            sizeUnit = "MB";
            size = size / 1024;
        }
        String value = "上传时间：" + DateUtils.getDateMonthDay(data.getGmtCreated()) + "  " + size + sizeUnit;
        if (isDownload) {
            value += " 已下载";
        }
        holder.binding.time.setText(value);
        holder.binding.number.setText((position + 1) + ".");
        holder.binding.download.setVisibility(isDownload?View.GONE:View.VISIBLE);
        holder.binding.download.setTag(data);
        holder.binding.download.setOnClickListener(this);
    }

    @Override
    public int getLayout(int viewType) {
        return R.layout.item_download;
    }

    public interface LoadingOverListener {
        void over(List<DownloadBean> noDownload);
    }


    public interface DownloadListener {
        void download(long id);
    }
}
