/*
 * A full-width popup listing downloadable items. Showing it dims the activity window to 0.7 alpha,
 * and dismissing it restores 1. setData builds the adapter and wires the clicks. Tapping a row's
 * view asks for storage permission, then downloads or opens the DownloadBean tagged on that view.
 * The download-all button downloads every bean the adapter reported through its loading-over
 * callback, which also hides the button when that list is empty. The listener from setListener is
 * read each time a download starts.
 */
package com.midero.study.view;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.BitmapDrawable;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.PopupWindow;

import cn.valnevel.saas.R;
import cn.valnevel.saas.databinding.DialogDownloadBinding;

import com.midero.live.utils.FileUtlis;
import com.midero.mybase.BaseAdapter;
import com.midero.study.adapter.DownloadAdapter;
import com.midero.study.bean.DownloadBean;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.runtime.Permission;

import java.util.List;

public class DownloadDialog extends PopupWindow {

    private final DialogDownloadBinding bind;
    private final TranslateAnimation animation;
    Activity context;
    DownloadAdapter adapter;
    DownloadAdapter.DownloadListener listener;
    private List<DownloadBean> downloadBeanList;

    public void setListener(DownloadAdapter.DownloadListener listener) {
        this.listener = listener;
    }

    /**
     * The clicked view's tag holds the DownloadBean, and its id picks the action: the download
     * button downloads, and any other clicked view opens the file. A denied permission does
     * nothing.
     */
    private void requestPermission(View view) {
        AndPermission.with(context)
                .runtime()
                .permission(
                        Permission.Group.STORAGE)
                .onGranted(permissions -> {
                    DownloadBean tag = (DownloadBean) view.getTag();
                    if (view.getId() == R.id.download) {
                        FileUtlis.download(tag, view.getContext(), listener);
                    } else {
                        FileUtlis.openFile(tag, view.getContext());
                    }
                })
                .onDenied(permissions -> {

                }).start();
    }

    public void setData(List<DownloadBean> list) {
        adapter = new DownloadAdapter(list);
        adapter.setLoadingOverListener(new DownloadAdapter.LoadingOverListener() {
            @Override
            public void over(List<DownloadBean> list) {
                // Keeps the adapter's reported list so the download-all button can iterate it
                // later.
                downloadBeanList = list;
                if (list.size() == 0) {
                    bind.downloadAll.setVisibility(View.GONE);
                } else {
                    bind.downloadAll.setVisibility(View.VISIBLE);
                }

            }
        });
        bind.downloadAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty list skips the permission request entirely.
                if (downloadBeanList.size() != 0) {
                    AndPermission.with(context)
                            .runtime()
                            .permission(
                                    Permission.Group.STORAGE)
                            .onGranted(permissions -> {
                                // Each bean starts its own download, all sharing the same
                                // listener.
                                for (DownloadBean downloadBean : downloadBeanList) {
                                    FileUtlis.download(downloadBean, v.getContext(), listener);
                                }
                            }).start();
                }
            }
        });
        bind.list.setAdapter(adapter);
        adapter.setListener(new BaseAdapter.ItemClickListener() {
            @Override
            public void clickItem(View view) {
                requestPermission(view);
            }
        });
    }

    /**
     * Restores full window opacity, undoing the dimming from showAtLocation.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = 1f;
        context.getWindow().setAttributes(lp);
    }

    /**
     * Redraws every row of the current adapter; setData must have run first or adapter is null.
     */
    public void downloadOver() {
        adapter.notifyDataSetChanged();
    }

    public DownloadDialog(@NonNull Activity context) {
        super(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A non-null background, together with focusable and outside-touchable, lets the popup
        // close on outside touches and the back key.
        setBackgroundDrawable(new BitmapDrawable());
        this.context = context;
        setFocusable(true);
        setOutsideTouchable(true);
        // Moves from one parent height below its resting position up to rest, accelerating, over
        // 500 ms.
        animation = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0.0f,
                Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 1.0f,
                Animation.RELATIVE_TO_PARENT, 0.0f);
        animation.setInterpolator(new AccelerateInterpolator());
        animation.setDuration(500);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_download, null);
        bind = DataBindingUtil.bind(view);
        bind.cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        setContentView(view);

    }

    /**
     * Dims the activity behind the popup to 0.7 alpha after it is shown.
     */
    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = 0.7f;
        context.getWindow().setAttributes(lp);
    }
}
