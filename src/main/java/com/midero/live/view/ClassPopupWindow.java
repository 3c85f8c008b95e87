/*
 * Centered dialog that lists grade groups, each with a title and a three-column grid of grades.
 * The outer Adapter builds a new SelectLiveClassAdapter for each group it binds, and passes it the
 * selected name and one shared item listener. Tapping a grade passes the bean stored in the tapped
 * view's tag to the ClickListener. showAsDropDown sets which name is highlighted and shows the
 * dialog.
 */
package com.midero.live.view;

import android.app.Dialog;
import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import cn.valnevel.saas.R;
import cn.valnevel.saas.databinding.ItemLiveSelectClassBinding;
import cn.valnevel.saas.databinding.ItemLiveSelectClassFatherBinding;

import com.midero.live.bean.LiveGradeBean;
import com.midero.mybase.BaseAdapter;
import com.midero.mybase.BaseHolder;

import java.util.List;

public class ClassPopupWindow extends Dialog {
    private final Adapter adapter;

    /**
     * Must be set before any grade is tapped, because the item listener calls it directly.
     */
    ClickListener clickListener;

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public ClassPopupWindow(Context context, List<LiveGradeBean> list) {
        super(context, R.style.customDialog);

        View inflate = LayoutInflater.from(context).inflate(R.layout.pop_class, null);
        setContentView(inflate);
        WindowManager.LayoutParams params = this.getWindow().getAttributes();

        params.gravity = Gravity.CENTER;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // The margin is 40 pixels as a fraction of display width, about 0.037 on a 1080-pixel
        // screen.
        params.horizontalMargin = 40f / context.getResources().getDisplayMetrics().widthPixels;
        getWindow().setAttributes(params);

        BaseAdapter.ItemClickListener listener = new BaseAdapter.ItemClickListener() {
            @Override
            public void clickItem(View view) {
                // Relies on the tapped view's tag holding the grade bean for that item.
                clickListener.clickText((LiveGradeBean.LiveGradeDTOSBean) view.getTag());
            }
        };

        RecyclerView view = (RecyclerView) inflate.findViewById(R.id.father_list);
        adapter = new Adapter(list, listener);
        view.setAdapter(adapter);
    }


    /**
     * Shows the dialog centered and does not use the view passed in. A null name becomes empty, so
     * each grade falls back to its default flag.
     */
    public void showAsDropDown(View view, String selectText) {
        adapter.setSelectText(selectText == null ? "" : selectText);
        show();
    }

    public interface ClickListener {
        void clickText(LiveGradeBean.LiveGradeDTOSBean bean);
    }

    public static class SelectLiveClassAdapter extends BaseAdapter<LiveGradeBean.LiveGradeDTOSBean, BaseHolder<ItemLiveSelectClassBinding>> {

        String selectText;

        public SelectLiveClassAdapter(List<LiveGradeBean.LiveGradeDTOSBean> list) {
            super(list);
        }

        public void setSelectText(String text) {
            selectText = text;
            notifyDataSetChanged();
        }

        @Override
        protected void onBindViewHolder(BaseHolder<ItemLiveSelectClassBinding> holder, int position, LiveGradeBean.LiveGradeDTOSBean bean) {
            // With no selected name, a grade whose default flag is 1 is highlighted; otherwise
            // only names equal to the selected text are.
            if (TextUtils.isEmpty(selectText)) {
                holder.binding.className.setSelected(bean.getGradeDefault() == 1);
            } else {
                holder.binding.className.setSelected(bean.getGradeName().equals(selectText));
            }
            holder.binding.className.setText(bean.getGradeName());
        }

        @Override
        public int getLayout(int position) {
            return R.layout.item_live_select_class;
        }

    }

    public static class Adapter extends BaseAdapter<LiveGradeBean, BaseHolder<ItemLiveSelectClassFatherBinding>> {
        private final BaseAdapter.ItemClickListener itemlistener;
        String selectText;

        public Adapter(List<LiveGradeBean> list, BaseAdapter.ItemClickListener listener) {
            super(list);
            this.itemlistener = listener;
        }

        public void setSelectText(String text) {
            selectText = text;
            notifyDataSetChanged();
        }

        @Override
        protected void onBindViewHolder(BaseHolder<ItemLiveSelectClassFatherBinding> holder, int position, LiveGradeBean bean) {
            holder.binding.tv.setText(bean.getTypeName());
            // Every bind sets a new layout manager and inner adapter, so changing selectText and
            // notifying rebuilds every group's grid with the new highlight.
            holder.binding.list.setLayoutManager(new GridLayoutManager(holder.context, 3));
            List<LiveGradeBean.LiveGradeDTOSBean> list = bean.getLiveGradeDTOS();
            SelectLiveClassAdapter adapter = new SelectLiveClassAdapter(list);
            adapter.setSelectText(selectText);
            adapter.setListener(itemlistener);
            holder.binding.list.setAdapter(adapter);
        }

        @Override
        public int getLayout(int position) {
            return R.layout.item_live_select_class_father;
        }
    }
}
