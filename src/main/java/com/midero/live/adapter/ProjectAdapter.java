/*
 * Lists the courses of one category, each with its image, course count and a row of difficulty
 * stars. Tapping a course opens SynchronizationActivity with that course's id and the title given
 * at construction.
 */
package com.midero.live.adapter;

import android.view.LayoutInflater;
import android.view.View;

import cn.valnevel.saas.R;
import cn.valnevel.saas.databinding.ItemProjectBinding;

import com.bumptech.glide.Glide;
import com.midero.live.bean.ProjectBean;
import com.midero.live.ui.SynchronizationActivity;
import com.midero.mybase.BaseAdapter;
import com.midero.mybase.BaseHolder;

import java.util.List;

public class ProjectAdapter extends BaseAdapter<ProjectBean.CourseDTOSBean, BaseHolder<ItemProjectBinding>> {
    String title;

    public ProjectAdapter(List<ProjectBean.CourseDTOSBean> list, String title) {
        super(list);
        this.title = title;
    }

    @Override
    protected void onBindViewHolder(BaseHolder<ItemProjectBinding> holder, int position, ProjectBean.CourseDTOSBean item) {
        holder.binding.setModel(item);
        Glide.with(holder.itemView.getContext()).load(item.getCourseImg()).into(holder.binding.icon);
        holder.binding.allCount.setText("共" + item.getClassNum() + "期课程可选");
        // Clearing first keeps stars from an earlier bind of this holder from piling up. A
        // difficulty of 3 then inflates exactly three item_difficulty views, and zero or a
        // negative value leaves the row empty.
        holder.binding.llStar.removeAllViews();
        for (int i = 0; i < item.getCourseDifficulty(); i++) {
            holder.binding.llStar.addView(LayoutInflater.from(holder.itemView.getContext()).inflate(R.layout.item_difficulty,holder.binding.llStar,false));
        }
    }

    @Override
    public void onClick(View v) {
        // Expects the clicked view's tag to hold the CourseDTOSBean; any other tag type fails the
        // cast.
        SynchronizationActivity.toThisClass(v.getContext(), ((ProjectBean.CourseDTOSBean) v.getTag()).getId(), title);
    }

    @Override
    public int getLayout(int viewType) {
        return R.layout.item_project;
    }
}
