/*
 * Shows one filtered, paged list of invited friends with pull-to-refresh and load-more. initView
 * reads the type argument, fetches page one and wires the refresh layout. Each gesture sets the
 * isRefresh/isLoadMore flags and the page number before calling getInviteData. Replies come back
 * through onRequestDataFinished under tag 71, which uses those flags to decide whether to replace
 * or extend the accumulated list, which empty or error state to show, and how to finish the
 * refresh layout. The whole accumulated list then goes to initRecycleView, which creates the
 * adapter once and redisplays every item.
 */
package com.midero.scholarship;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import cn.valnevel.saas.R;

import com.alibaba.fastjson.JSON;
import com.midero.base.activity.BaseFragment;
import com.midero.base.entity.InvitedPerson;
import com.midero.base.utils.HttpUtils;
import com.midero.base.utils.MyHttpRequestCallBack;
import com.midero.scholarship.viewbinder.InviteFriendItemViewBinder;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import org.xutils.http.RequestParams;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

@ContentView(R.layout.layout_smart_refresh_loadmore_recycleview)
public class InviteFriendFragment extends BaseFragment{

    @ViewInject(R.id.recycle_view)
    RecyclerView recyclerView;

    /**
     * Set from the arguments in initView; -1 sends no type filter, and any other value goes to the
     * server as the type parameter.
     */
    int type=-1;//-1:表示全部

    int currentPage=1;
    int totalPage=0;
    /**
     * Page size sent with every request, and also the threshold that decides whether a load-more
     * page was the last one.
     */
    int onePageSize=20;
    boolean isRefresh=false;
    boolean isLoadMore=false;

    /**
     * All items loaded so far across pages; it is cleared only when a refresh reply carries a
     * list.
     */
    List<InvitedPerson.ScholarshipDescBean> scholarshipDescBeanArrayList=new ArrayList<>();
    MultiTypeAdapter adapter=null;

    public static InviteFriendFragment getInstance(int type){
        InviteFriendFragment fragment=new InviteFriendFragment();
        Bundle bundle=new Bundle();
        bundle.putInt("type",type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        Bundle arg = getArguments();
        // Both flags are still false here, so the first reply counts as neither refresh nor
        // load-more: data is shown without finishing the refresh layout, an empty reply shows no
        // empty state, and a failed one falls through to showError.
        type=arg.getInt("type");
        getInviteData(type,1);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                //上拉加载
                isLoadMore=true;//正在加载更多
                isRefresh=false;
                // The page is advanced before the request, and a failed reply steps it back so the
                // next pull asks for the same page again; e.g. page 3 fails, currentPage returns
                // to 2, and the next pull requests 3 again.
                currentPage+=1;//页面加1
                getInviteData(type,currentPage);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                //下拉刷新
                isRefresh=true;//正在刷新
                isLoadMore=false;
                currentPage=1;//页码重置为第一页
                getInviteData(type,currentPage);
            }
        });
    }

    /**
     * The parameters shadow the fields of the same names, so the values sent are whatever the
     * caller passes; tag 71 lets onRequestDataFinished match the reply.
     */
    private void getInviteData(int type,int currentPage){
        RequestParams requestParams=HttpUtils.getDefaultRequestParams("https://app.invite-demo.example/api/scholarship/newFriendDesc");
        if(type!=-1){
            requestParams.addBodyParameter("type",""+type);
        }
        requestParams.addBodyParameter("currentPage",""+currentPage);
        requestParams.addBodyParameter("pageSize",""+onePageSize);
        HttpUtils.post(requestParams,new MyHttpRequestCallBack(this,71));
    }

    @Override
    public void onRequestDataFinished(boolean success, String response, int tag, String error) {
        super.onRequestDataFinished(success, response, tag, error);

        if(tag==71){//好友列表
            if(success){
                showContent();
                InvitedPerson invitedPerson = JSON.parseObject(response, InvitedPerson.class);

                // A missing body or list is handled like an empty page: a refresh shows the empty
                // state, and load-more is finished with true.
                if(invitedPerson==null || invitedPerson.getScholarshipDesc()==null){
                    if (isRefresh) {
                        showEmpty();
                    } else if (isLoadMore) {
                        loadMoreResult(true);
                    }
                }
                else{
                    if(isRefresh){//如果是从第一页刷新，则清除掉原先的数据
                        scholarshipDescBeanArrayList.clear();
                    }
                    List<InvitedPerson.ScholarshipDescBean> currentList = invitedPerson.getScholarshipDesc();
                    if(currentList==null || currentList.size()<=0){
                        if (isRefresh) {
                            showEmpty();
                        } else if (isLoadMore) {
                            loadMoreResult(true);
                        }
                    }
                    else{
                        scholarshipDescBeanArrayList.addAll(currentList);
                        initRecycleView(scholarshipDescBeanArrayList);
                        if (isRefresh) {
                            refreshResult();
                        } else if (isLoadMore) {
                            // A short page ends paging: 12 items against onePageSize 20 passes
                            // true, while a full 20-item page passes false.
                            loadMoreResult(currentList.size()>=onePageSize?false:true);
                        }
                    }
                }
            }
            else{
                if (isRefresh) {
                    refreshResult();
                } else if (isLoadMore) {
                    currentPage-=1;//请求失败，页码回退
                    loadMoreResult(true);
                } else
                    showError();
            }
        }
    }

    private void initRecycleView(List<InvitedPerson.ScholarshipDescBean> allList) {
        showContent();
        if (adapter == null) {
            adapter = new MultiTypeAdapter();
            // The binder is registered only once, so it receives the list size at the first
            // display; later loads do not update that count.
            adapter.register(InvitedPerson.ScholarshipDescBean.class, new InviteFriendItemViewBinder(getChildFragmentManager(),allList!=null?allList.size():0));
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            recyclerView.setAdapter(adapter);
        }
        // A fresh Items copy of the whole list is set each time, and the full data set is redrawn
        // rather than just the appended range.
        Items items = new Items();
        items.addAll(allList);
        adapter.setItems(items);
        adapter.notifyDataSetChanged();
    }
}
