/*
 * Shows one row per category, with its name and a nested list of that category's courses.
 */
package com.midero.live.adapter;

import cn.valnevel.saas.R;
import cn.valnevel.saas.databinding.ItemProjectRootBinding;

import com.midero.live.bean.ProjectBean;
import com.midero.mybase.BaseAdapter;
import com.midero.mybase.BaseHolder;

import java.util.List;

public class ProjectRootAdapter extends BaseAdapter<ProjectBean, BaseHolder<ItemProjectRootBinding>> {
    String title;

    public ProjectRootAdapter(List<ProjectBean> list, String title) {
        super(list);
        this.title = title;
    }

    @Override
    protected void onBindViewHolder(BaseHolder<ItemProjectRootBinding> holder, int position, ProjectBean item) {
        holder.binding.tv.setText(item.getCategoryName());
        // A fresh ProjectAdapter is created on every bind and carries the shared title down, so
        // course clicks can pass it on.
        holder.binding.list.setAdapter(new ProjectAdapter(item.getCourseDTOS(), title));
    }

    @Override
    public int getLayout(int viewType) {
        return R.layout.item_project_root;
    }
}
