/*
 * Loads the credits mall page and fills its three parts: a header banner, a two-column grid of hot
 * items, and a tab strip with one PointMallPageFragment per mall type. The page is fetched when
 * the view is set up, on pull-to-refresh (after xUtils image caches are cleared), on retry, and
 * when a LoginSuccessEvent arrives from the react-native-navigation EventBus. Every response comes
 * back through onRequestDataFinished, matched by the request tag 97, and is parsed with fastjson
 * into CreditMallWrap. The fragment registers with the EventBus in initView and unregisters in
 * onDestroyView. Taps on the back button, the order link and the banner are either handed to the
 * activity or sent to React Native through EventEmitter.
 */
package com.midero.creditsmall;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.valnevel.saas.R;
import cn.valnevel.saas.midero9.read.EventEmitter;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ScreenUtils;
import com.midero.base.activity.BaseFragment;
import com.midero.base.utils.HttpUtils;
import com.midero.base.utils.MyHttpRequestCallBack;
import com.reactnativenavigation.events.EventBus;
import com.reactnativenavigation.events.Subscriber;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.util.DensityUtil;
import org.xutils.image.ImageOptions;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

@ContentView(R.layout.credit_mall_fragment)
public class CreditMallFragment extends BaseFragment implements Subscriber {

    @ViewInject(R.id.header)
    ImageView ivHeader;

    @ViewInject(R.id.recycle_suggest)
    RecyclerView recyclerView;

    @ViewInject(R.id.ll_all)
    LinearLayout ll_all;

    @ViewInject(R.id.v_nav)
    View v_nav;

    @ViewInject(R.id.tabs)
    TabLayout tabLayout;

    @ViewInject(R.id.viewpager)
    ViewPager viewPager;

    /**
     * Set to true when a pull-to-refresh starts.
     */
    boolean isRefresh = false;

    /**
     * xUtils binds these two view ids to this handler and routes both clicks through the switch on
     * the view id.
     */
    @Event(value = {R.id.iv_back,
            R.id.tv_my_order})
    private void onBtnPress(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                getActivity().onBackPressed();
                break;
            case R.id.tv_my_order:
                // Passes a fixed label string with the event name to the React Native side.
                EventEmitter.sendEventToRn("goMyOrderListener", "兑换订单");
                break;
        }
    }

    /**
     * Factory used by CreditMallActivity; the bundle goes straight into setArguments, and null is
     * accepted.
     */
    public static CreditMallFragment getSupportFragment(Bundle bundle) {
        CreditMallFragment fragment = new CreditMallFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView(View v) {
        super.initView(v);

        // Registering here pairs with the unregister in onDestroyView, so the fragment only
        // receives login events while its view exists.
        EventBus.instance.register(this);
        getCreditMallList();

        // Refresh is the only gesture left on the inherited refreshLayout: the footer is marked as
        // having no more data and load-more is switched off.
        refreshLayout.finishLoadMoreWithNoMoreData();
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableRefresh(true);

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadMoreResult(true);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The image caches are cleared before re-fetching, so the banner and item images
                // are downloaded again rather than served from cache.
                isRefresh = true;
                x.image().clearCacheFiles();
                x.image().clearMemCache();
                getCreditMallList();
            }
        });

        // The v_nav spacer gets new LinearLayout params whose height is the status bar height, so
        // the content below it starts beneath the status bar. These params expect v_nav's parent
        // to be a LinearLayout.
        LinearLayout.LayoutParams navParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        navParams.height = getStatusBarHeight();
        v_nav.setLayoutParams(navParams);
    }

    private void getCreditMallList() {
        // Tag 97 is handed to the callback and comes back as rg, which is how
        // onRequestDataFinished recognises this response.
        HttpUtils.post(HttpUtils.getDefaultRequestParams("https://biz.example/pointmallservices/newQueryPointMallPage"), new MyHttpRequestCallBack(this, 97));
    }

    @Override
    public void onRequestDataFinished(boolean isSuccess,String result, int rg, String url) {
        super.onRequestDataFinished(isSuccess,result, rg, url);
        if (rg == 97) {

            // refreshResult runs before the success check, so it is called for both a success and
            // a failure.
            refreshResult();
            if (isSuccess){
                CreditMallWrap creditMallWrap = JSON.parseObject(result, CreditMallWrap.class);
                if (creditMallWrap != null){
                    // A parsed wrapper shows the content. A null parse result (for example an
                    // empty body) shows the empty state, and a failed request shows the error
                    // state.
                    showContent();


                    if (!TextUtils.isEmpty(creditMallWrap.getImg())) {
                        ViewGroup.LayoutParams layoutParams = ivHeader.getLayoutParams();
                        // The banner spans the screen minus 20dp and keeps a 674:244 ratio. For
                        // example, a width of 1060 px gives 1060 * 244 / 674 = 383 px with integer
                        // division.
                        layoutParams.width = ScreenUtils.getScreenWidth() - DensityUtil.dip2px(20);
                        layoutParams.height = layoutParams.width * 244 / 674;
                        ivHeader.setLayoutParams(layoutParams);
                        ImageOptions imageOptions = new ImageOptions.Builder().setRadius(DensityUtil.dip2px(6))
                                .setImageScaleType(ImageView.ScaleType.CENTER_CROP).build();
                        x.image().bind(ivHeader, creditMallWrap.getImg(), imageOptions);
                        ivHeader.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                EventEmitter.sendEventToRn("goAdPageListener", "奖学金攻略");
                            }
                        });
                    }
                    //内容区域
                    List<CreditMallWrap.HotStyleListBean> hotStyleList = creditMallWrap.getHotStyleList();
                    if (hotStyleList != null && hotStyleList.size() > 0) {
                        // The layout manager is null only before the first grid is shown, so the
                        // divider is added just once. Adding it on every refresh would stack a new
                        // divider each time.
                        if (recyclerView.getLayoutManager() == null) {
                            recyclerView.addItemDecoration(new DividerGridItemDecoration(getActivity()));
                        }
                        // Each load installs a new layout manager and adapter. An empty or null
                        // hot list skips this step and leaves the previous grid in place.
                        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
                        recyclerView.setAdapter(new HotMallListAdapter(hotStyleList));
                    }

                    setupViewPager(creditMallWrap.getMallTypeList());

                }else {
                    showEmpty();
                }
            }else {
                showError();
            }

        }
    }


    private void setupViewPager(List<CreditMallWrap.MallTypeListBean> dataList) {
        // A new adapter on every load replaces all old tab pages. The child fragment manager keeps
        // the pages nested inside this fragment.
        ViewPagerAdapter adapter = new ViewPagerAdapter(getChildFragmentManager());
        for (CreditMallWrap.MallTypeListBean item : dataList) {

            // The cast requires the parsed point mall list to really be an ArrayList, since
            // getInstance takes that type.
            adapter.addFrag(PointMallPageFragment.getInstance((ArrayList<CreditMallWrap.MallTypeListBean.PointMallListBean>) item.getPointMallList()), item.getTypeName());
        }
        viewPager.setAdapter(adapter);
        // Tabs are rebuilt from the adapter and take their labels from getPageTitle, in the order
        // the mall types arrived.
        tabLayout.setupWithViewPager(viewPager);
    }


    @Override
    public void onEvent(com.reactnativenavigation.events.Event event) {
        // Only LoginSuccessEvent triggers a reload; every other event type is ignored.
        if (event.getType().equals("LoginSuccessEvent")){/*重新获取数据*/
            getCreditMallList();
        }
    }

    @Override
    public void onDestroyView() {
        Log.d("debug", "onDestroyView");
        EventBus.instance.unregister(this);
        super.onDestroyView();
    }

    @Override
    protected void retry() {
        super.retry();
        getCreditMallList();
    }

    /**
     * Holds page fragments and tab titles in two parallel lists. addFrag appends to both together,
     * so index n in each list belongs to the same tab.
     */
    static class ViewPagerAdapter extends FragmentStatePagerAdapter {
        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();

        public ViewPagerAdapter(FragmentManager manager) {
            super(manager);
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the fragment instance stored by addFrag rather than creating a new one.
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        public void addFrag(Fragment fragment, String title) {
            mFragmentList.add(fragment);
            mFragmentTitleList.add(title);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mFragmentTitleList.get(position);
        }
    }
}
