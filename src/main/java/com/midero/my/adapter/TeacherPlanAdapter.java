/*
 * Binds teacher plan rows with a name and view count, plus view and download buttons that pass the
 * row's item to an optional listener. slectNum chooses the name field: 4 shows getNounName, and
 * any other value shows getBookName.
 */
package com.midero.my.adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.TextView;

import cn.valnevel.saas.R;
import cn.valnevel.saas.databinding.LayoutTeacherPlanItemBinding;

import com.midero.bean.TeacherBookBean;
import com.midero.mybase.BaseAdapter;
import com.midero.mybase.BaseHolder;

import java.util.List;

public class TeacherPlanAdapter extends BaseAdapter<TeacherBookBean.VoListBean, BaseHolder<LayoutTeacherPlanItemBinding>> {

    private OnChildClickLisenter onChildClickLisenter;

    /**
     * Read during binding only. setSlectNum does not refresh the list, so rows already on screen
     * keep their old name until they are bound again.
     */
    private int slectNum;

    public void setSlectNum(int slectNum) {
        this.slectNum = slectNum;
    }

    public void setOnChildClickLisenter(OnChildClickLisenter onChildClickLisenter) {
        this.onChildClickLisenter = onChildClickLisenter;
    }

    public TeacherPlanAdapter(List<TeacherBookBean.VoListBean> list) {
        super(list);
    }

    @Override
    @SuppressLint("SetTextI18n")
    protected void onBindViewHolder(BaseHolder<LayoutTeacherPlanItemBinding> holder, int position, TeacherBookBean.VoListBean itemData) {
        TextView tvName = holder.binding.tvName;
        // Appending "" gives a String for setText, and a null name shows as "null".
        tvName.setText(slectNum == 4 ? itemData.getNounName() + "" : itemData.getBookName() + "");
        holder.binding.tvLookNum.setText("浏览量" + itemData.getViews());
        holder.binding.tvLook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, taps on either button do nothing.
                if (onChildClickLisenter != null) {
                    onChildClickLisenter.bookLookLisenter(itemData);
                }
            }
        });
        holder.binding.tvDown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onChildClickLisenter != null) {
                    onChildClickLisenter.bookDownLoad(itemData);
                }
            }
        });
    }

    @Override
    public int getLayout(int viewType) {
        return R.layout.layout_teacher_plan_item;
    }

    /**
     * Callback for the two row buttons. Each method receives the bean of the row that was tapped.
     */
    public interface OnChildClickLisenter {
        void bookLookLisenter(TeacherBookBean.VoListBean item);

        void bookDownLoad(TeacherBookBean.VoListBean item);
    }
}
