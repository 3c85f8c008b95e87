/*
 * Lists a teacher's evaluations and lets the user filter them by tag. getEvaluateFragment stores
 * the teacher id in the arguments, and init reads it back, attaches an empty list adapter and
 * requests the unfiltered list. Each tag tap sends the request again, with or without a tag name.
 * Every successful response rebuilds the tag row from the returned tags, with a first tag named
 * "全部" added that stands for no filter, updates the count and favourable rate, and replaces the
 * list data. The field tag carries the current filter from the click handler to the tag view
 * factory, so the chosen tag is drawn highlighted.
 */
package com.midero.live.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import cn.valnevel.saas.R;
import cn.valnevel.saas.databinding.FragmentEvaluateBinding;

import com.google.gson.Gson;
import com.midero.base.utils.HttpUtils;
import com.midero.base.utils.MyHttpRequestCallBack;
import com.midero.live.adapter.EvaluateAdapter;
import com.midero.live.bean.EvaluateBean;
import com.midero.live.view.flowlayout.FlowLayout;
import com.midero.live.view.flowlayout.TagAdapter;
import com.midero.live.view.flowlayout.TagFlowLayout;
import com.midero.live.view.flowlayout.TagView;
import com.midero.mybase.DataBindingBaseFragment;

import java.util.List;
import java.util.Set;

import org.xutils.http.RequestParams;

public class EvaluateFragment extends DataBindingBaseFragment<FragmentEvaluateBinding> {
    int teacherId;

    private EvaluateAdapter adapter;
    /**
     * Current filter tag name; null means unfiltered, and then the first tag is highlighted.
     */
    private String tag;
    TagAdapter<EvaluateBean.TagsBean> tagAdapter;

    public static EvaluateFragment getEvaluateFragment(int teacherId){
        EvaluateFragment fragment=new EvaluateFragment();
        Bundle bundle=new Bundle();
        bundle.putInt("teacherId",teacherId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void init() {
        // Falls back to 0 when the fragment was created without getEvaluateFragment.
        teacherId=getArguments().getInt("teacherId",0);
        adapter=new EvaluateAdapter(null);
        binding.list.setAdapter(adapter);
        requestData(null);
        binding.flowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {

                TagView tagView = (TagView) view;

                // A checked tag filters by its name; unchecking clears the filter and requests
                // every evaluation.
                if(tagView.isChecked()){
                    tag=(String)view.findViewById(R.id.tv).getTag();
                    requestData(tag);
                }else{
                    tag=null;
                    requestData(null);
                }
                return false;
            }
        });

        binding.flowLayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
            }
        });

    }

    private void requestData(String tagName){
        RequestParams requestParams= HttpUtils.getDefaultRequestParams("https://app.example/live/teacher/queryEvaluateList");
        requestParams.addBodyParameter("teacherId",""+teacherId);
        requestParams.addBodyParameter("currentPage","1");
        requestParams.addBodyParameter("pageSize","100");
        // The added "全部" tag and null or empty names send no tagName, so choosing "全部" returns the
        // same list as no filter.
        if (!TextUtils.isEmpty(tagName) && !"全部".equals(tagName)){
            requestParams.addBodyParameter("tagName",tagName);
        }
        HttpUtils.post(requestParams,new MyHttpRequestCallBack(this,1));
    }

    @Override
    public void onRequestDataFinished(boolean success, String result, int requestCode, String msg) {
        super.onRequestDataFinished(success, result, requestCode, msg);
        if (success){
            EvaluateBean bean=new Gson().fromJson(result,EvaluateBean.class);
            final List<EvaluateBean.TagsBean> tags=bean.getTags();
            // The "全部" tag is prepended only when the server returns at least one tag; otherwise
            // the count and the rate are hidden.
            if(tags!=null&&tags.size()>0){
                EvaluateBean.TagsBean tag1=new EvaluateBean.TagsBean();
                tag1.setTagName("全部");
                tags.add(0,tag1);
                binding.allCount.setText(""+bean.getEvaluateCount());
                int teacherFavorableRate=bean.getTeacherFavorableRate();
                // The rate is divided by 100 with integer truncation, e.g. 9850 becomes 98 and is
                // shown as 98%.
                teacherFavorableRate=(int)(teacherFavorableRate/100);
                binding.teacherFavorableRate.setText("好评率："+teacherFavorableRate+"%");
            }else {
                binding.allCount.setVisibility(View.GONE);
                binding.teacherFavorableRate.setVisibility(View.GONE);
            }

            // A new adapter is built on every response, so the highlight reflects the value of tag
            // at that moment.
            tagAdapter=new TagAdapter<EvaluateBean.TagsBean>(tags) {
                @Override
                public View getView(FlowLayout parent, int position, EvaluateBean.TagsBean bean) {
                    TextView tv = (TextView) LayoutInflater.from(getContext())
                            .inflate(R.layout.item_classify_tab,binding.flowLayout,false);
                    tv.setBackgroundResource(R.drawable.white_circle_bg);
                    tv.setText(bean.getTagName());
                    // Position 0 is the added "全部" tag, highlighted when no filter is set;
                    // otherwise the tag whose name equals the current filter is highlighted, which
                    // includes "全部" after it was tapped.
                    if(position==0&&tag==null){
                        tv.setTextColor(Color.parseColor("#297CF1"));
                    }else if (bean.getTagName().equals(tag)){
                        tv.setTextColor(Color.parseColor("#297CF1"));
                    }
                    // The name is stored as the view's tag so the click handler can read it back
                    // as the filter.
                    tv.setTag(bean.getTagName());
                    return tv;
                }
            };
            tagAdapter.setCanClick(true);
            binding.flowLayout.setAdapter(tagAdapter);
            List<EvaluateBean.EvaluateTeacherDTOSBean> evaluateTeacherDTOS=bean.getEvaluateTeacherDTOS();
            adapter.setData(evaluateTeacherDTOS);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_evaluate;
    }
}
