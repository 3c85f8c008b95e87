/*
 * Lists the introduction of the teacher held by the host TeacherDetailActivity by passing it
 * straight to an IntroduceAdapter; the cast requires that host.
 */
package com.midero.live.ui;

import cn.valnevel.saas.R;
import cn.valnevel.saas.databinding.FragmentIntroduceBinding;

import com.midero.live.adapter.IntroduceAdapter;
import com.midero.mybase.DataBindingBaseFragment;

public class IntroduceFragment extends DataBindingBaseFragment<FragmentIntroduceBinding> {
    @Override
    protected void init() {
        binding.list.setAdapter(new IntroduceAdapter(((TeacherDetailActivity)getActivity()).teacherDetailBean.getTeacherIntroduce()));
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_introduce;
    }
}
