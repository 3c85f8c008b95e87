/*
 * Drop-down popup that fills the width, wraps its height and lists match suggestions through an
 * InputAdapter. The adapter is created with no rows when the popup is built. It receives its rows,
 * highlight key and click listener only when showAsDropDown(anchor, list, key) is called.
 */
package com.midero.live.view.input_popwindow;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import cn.valnevel.saas.R;
import cn.valnevel.saas.databinding.PopwindowInputBinding;

import com.midero.live.bean.MatchListBean;
import com.midero.mybase.BaseAdapter;

import java.util.List;

public class InputPopWindow extends PopupWindow {
    private InputAdapter adapter;

    private BaseAdapter.ItemClickListener listener;

    public InputPopWindow(Context context){
        super(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);

        init(context);
    }

    public void setListener(BaseAdapter.ItemClickListener listener) {
        this.listener = listener;
    }

    private void init(Context context) {
        setBackgroundDrawable(new BitmapDrawable());

        View contentView = LayoutInflater.from(context).inflate(R.layout.popwindow_input,null);
        setContentView(contentView);
        PopwindowInputBinding binding = PopwindowInputBinding.bind(contentView);
        // Starts empty. Rows come only from showAsDropDown.
        adapter = new InputAdapter(null);
        binding.list.setAdapter(adapter);
    }

    /**
     * Shows the popup offset 50 px right of the anchor, then swaps in the new rows and key. A null
     * listener is not passed on, so whatever listener the adapter already holds stays in place.
     */
    public void showAsDropDown(View anchor, List<MatchListBean> list, String key){
        super.showAsDropDown(anchor,50,0);
        adapter.setData(list,key);
        if(listener!=null){
            adapter.setListener(listener);
        }
        adapter.notifyDataSetChanged();
    }
}
