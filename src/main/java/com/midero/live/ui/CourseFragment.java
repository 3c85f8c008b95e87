/*
 * Shows the live classes of the teacher held by the host TeacherDetailActivity. init reads that
 * teacher, posts a request for the first page of up to 20 classes and attaches an adapter that
 * starts empty. The response comes back to onRequestDataFinished under request code 1, where it is
 * parsed as a list of LiveClassBean and handed to the adapter. Tapping a class opens
 * NewClassDetailActivity for that class's id.
 */
package com.midero.live.ui;

import android.view.View;

import cn.valnevel.saas.R;
import cn.valnevel.saas.databinding.FragmentCourseBinding;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.midero.base.utils.HttpUtils;
import com.midero.base.utils.MyHttpRequestCallBack;
import com.midero.live.adapter.SynchronizationClassAdapter;
import com.midero.live.bean.LiveClassBean;
import com.midero.live.bean.TeacherDetailBean;
import com.midero.mybase.BaseAdapter;
import com.midero.mybase.DataBindingBaseFragment;

import java.lang.reflect.Type;
import java.util.ArrayList;

import org.xutils.http.RequestParams;

public class CourseFragment extends DataBindingBaseFragment<FragmentCourseBinding> {
    private SynchronizationClassAdapter adapter;
    private TeacherDetailBean teacherDetailBean;


    @Override
    protected void init() {
        // The cast requires this fragment to be hosted by TeacherDetailActivity, and that
        // activity's teacherDetailBean must already be set.
        teacherDetailBean = ((TeacherDetailActivity)getActivity()).teacherDetailBean;
        RequestParams requestParams=HttpUtils.getDefaultRequestParams("https://app.example/live/class/queryLiveClass");
        requestParams.addBodyParameter("teacherId",""+teacherDetailBean.getId());
        requestParams.addBodyParameter("currentPage","1");
        requestParams.addBodyParameter("pageSize","20");
        HttpUtils.post(requestParams,new MyHttpRequestCallBack(this,1));
        // Starts with no data; onRequestDataFinished supplies the parsed list.
        adapter=new SynchronizationClassAdapter(null);
        binding.list.setAdapter(adapter);
        adapter.setListener(new BaseAdapter.ItemClickListener() {
            @Override
            public void clickItem(View view) {
                // Each item view's tag must hold its LiveClassBean, or this cast fails.
                LiveClassBean bean= (LiveClassBean) view.getTag();
                NewClassDetailActivity.toThisActivity(getActivity(),bean.getId());
            }
        });
    }

    /**
     * 请求结束以后的回调
     */
    @Override
    public void onRequestDataFinished(boolean success, String result, int requestCode, String msg) {
        super.onRequestDataFinished(success, result, requestCode, msg);
        // Code 1 matches the request posted in init; the result string is parsed as a JSON array
        // of classes.
        if (requestCode==1){
            Type type=new TypeToken<ArrayList<LiveClassBean>>(){}.getType();
            ArrayList<LiveClassBean> beans= new Gson().fromJson(result,type);
            adapter.setData(beans);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_course;
    }
}
