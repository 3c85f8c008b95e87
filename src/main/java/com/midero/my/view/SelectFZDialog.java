/*
 * Shows a popup list of tags where a tap highlights one row and clears the highlight on rows with
 * other ids. Callers fill rows through setData and attach a SelectFZLisenter through
 * getSelectFZAdapter. A tap updates the select flags in the adapter's data, redraws every row and
 * then passes the tapped bean to that listener.
 */
package com.midero.my.view;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import cn.valnevel.saas.R;
import cn.valnevel.saas.databinding.LayoutFzHeiBinding;

import com.midero.mybase.BaseAdapter;
import com.midero.mybase.BaseHolder;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class SelectFZDialog extends BasePopupWindow {
    private RecyclerView recyclerView;

    public SelectFZAdapter getSelectFZAdapter() {
        return selectFZAdapter;
    }

    private SelectFZAdapter selectFZAdapter;

    public SelectFZDialog(Context context) {
        super(context);
        initView();
    }

    private void initView() {
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter starts with an empty list so the RecyclerView has one before setData is
        // called.
        if (selectFZAdapter == null) {
            selectFZAdapter = new SelectFZAdapter(new ArrayList<>());
        }
        recyclerView.setAdapter(selectFZAdapter);
    }

    /**
     * Replaces the whole list and redraws it; the beans' own select flags decide which row starts
     * highlighted.
     */
    public void setData(List<SelectFZBean> data) {
        selectFZAdapter.setData(data);
        selectFZAdapter.notifyDataSetChanged();
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.dialog_choos_fz);
    }

    public static class SelectFZAdapter extends BaseAdapter<SelectFZBean, BaseHolder<LayoutFzHeiBinding>> {
        private SelectFZLisenter selectFZLisenter;

        public void setSelectFZLisenter(SelectFZLisenter selectFZLisenter) {
            this.selectFZLisenter = selectFZLisenter;
        }

        public SelectFZAdapter(List<SelectFZBean> data) {
            super(data);
        }

        @Override
        protected void onBindViewHolder(BaseHolder<LayoutFzHeiBinding> holder, int position, SelectFZBean itemData) {
            holder.binding.tvTitle.setText("" + itemData.getTagName());
            // Selected rows show white text on a blue background with vBg also blue; other rows
            // are black on white with a light grey vBg.
            holder.binding.tvTitle.setTextColor(itemData.isSelect() ? Color.parseColor("#FFFFFF") : Color.parseColor("#000000"));
            holder.binding.llBg.setBackgroundColor(itemData.isSelect() ? Color.parseColor("#3476f6") : Color.parseColor("#FFFFFF"));
            holder.binding.vBg.setBackgroundColor(itemData.isSelect() ? Color.parseColor("#3476f6") : Color.parseColor("#F5F5F5"));
            holder.binding.llBg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // While no listener is set, a tap does nothing, not even the highlight change.
                    if (selectFZLisenter != null) {
                        for (SelectFZBean selectFZBean : data) {
                            // Ids are compared as strings built with "" +, so a null id reads as
                            // "null". For example, a selected row with id "5" is cleared when the
                            // row with id "3" is tapped.
                            if (selectFZBean.isSelect() && !("" + selectFZBean.getId()).equals("" + itemData.getId())) {
                                selectFZBean.setSelect(false);
                            }
                            itemData.setSelect(true);
                        }
                        // Every row is rebound, since any of them may have lost its highlight,
                        // before the listener sees the tapped bean.
                        notifyDataSetChanged();
                        selectFZLisenter.selectItemLisenter(itemData);
                    }
                }
            });
        }

        @Override
        public int getLayout(int viewType) {
            return R.layout.layout_fz_hei;
        }

        public interface SelectFZLisenter {
            void selectItemLisenter(SelectFZBean data);
        }
    }

    /**
     * One tag row: id tells rows apart when clearing other selections, and tagName is the text
     * shown.
     */
    public static class SelectFZBean {
        private boolean select;
        private String id;
        private String tagName;

        public void setSelect(boolean select) {
            this.select = select;
        }

        public boolean isSelect() {
            return select;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setTagName(String tagName) {
            this.tagName = tagName;
        }

        public String getId() {
            return id;
        }

        public String getTagName() {
            return tagName;
        }
    }

}
