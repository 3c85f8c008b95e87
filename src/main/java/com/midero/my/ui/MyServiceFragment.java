/*
 * Service screen as a fragment. init wires the buttons, most of which send named events through
 * EventEmitter.sendEventToRn, then fires two requests: one for the user's identity and one for
 * order statistics. Both replies come back to onRequestDataFinished, which tells them apart by
 * responseCode: 86 means identity and anything else means statistics. The identity reply chooses
 * between the non-VIP layout and the main layout and sizes a status-bar spacer in whichever is
 * shown. The statistics reply fills the same text views as MyServiceActivity.
 */
package com.midero.my.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.valnevel.saas.R;
import cn.valnevel.saas.databinding.ActivityMyServiceBinding;
import cn.valnevel.saas.midero9.read.EventEmitter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.midero.base.utils.HttpUtils;
import com.midero.base.utils.MyHttpRequestCallBack;
import com.midero.live.utils.UserUtils;
import com.midero.my.VipUserBean;
import com.midero.my.bean.TongjiBean;
import com.midero.mybase.DataBindingBaseFragment;

import java.util.ArrayList;
import java.util.HashMap;

import org.xutils.http.RequestParams;

public class MyServiceFragment extends DataBindingBaseFragment<ActivityMyServiceBinding> {
    /**
     * Attaches the given bundle as arguments; init reads none of them.
     */
    public static MyServiceFragment getSupportFragment(Bundle bundle) {
        MyServiceFragment fragment = new MyServiceFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    protected void init() {
        // The toolbar sits inside the noVip view, so its title and navigation handler apply to the
        // non-VIP layout.
        Toolbar toolbar = binding.noVip.findViewById(R.id.toolbar_layout);
        TextView titleTextView = toolbar.findViewById(R.id.title_text_iew);
        titleTextView.setText("我的身份");
        // This toolbar and binding.back send the same withdrawalsFinish event, so both layouts
        // close the same way.
        toolbar.setNavigationOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        EventEmitter.sendEventToRn("withdrawalsFinish", "关闭");
                    }
                });
        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventEmitter.sendEventToRn("withdrawalsFinish", "关闭");

            }
        });
        binding.toSales.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyServiceFragment.this.startActivity(new Intent(MyServiceFragment.this.getActivity(), UserOrderActivity.class));
            }
        });
        binding.toSubordinate.setOnClickListener(view -> {
            startActivity(new Intent(getContext(), SubordinateActivity.class));
        });
        binding.withdrawals.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventEmitter.sendEventToRn("withdrawals", "提现");

            }
        });
        // Called unconditionally during init, before either request is sent.
        UserUtils.toLogin();
        binding.daoqi.setOnClickListener((v) -> {
            EventEmitter.sendEventToRn("myIDVIPExpireScreen", "会员到期");
        });
        binding.chaXun.setOnClickListener((v) -> {
            EventEmitter.sendEventToRn("vIPAgencyLookUpScreen", "查询代理");
        });
        // ACTION_DIAL only fills in the number, so no call permission is needed.
        binding.toCall.setOnClickListener((view -> {
            Intent intent = new Intent(Intent.ACTION_DIAL);
            Uri data = Uri.parse("tel:" + "400-000-0000");
            intent.setData(data);
            view.getContext().startActivity(intent);
        }));

        // Each reply touches only its own views, so the handler does not depend on which of the
        // two returns first.
        getShenFen();
        getTiCheng();
    }

    private void getShenFen() {
        // The 86 here is the value the handler compares responseCode against to recognise the
        // identity reply.
        HttpUtils.post(HttpUtils.getDefaultRequestParams("https://biz.agency.example/agentservices/cb3ec536ed"), new MyHttpRequestCallBack(this, 86));

    }

    private void getTiCheng() {
        RequestParams requestParams = HttpUtils.getDefaultRequestParams("https://biz.agency.example/agentuserlinkservices/queryAgentScOrderStatistics");
        HashMap map = new HashMap();
        // Both bounds are sent as 0, and the map goes through HttpUtils.addData instead of a
        // hand-built _data parameter.
        map.put("startTime", 0);
        map.put("endTime", 0);
        HttpUtils.addData(requestParams, map);
        HttpUtils.post(requestParams, new MyHttpRequestCallBack(this, 1));
    }

    @Override
    public void onRequestDataFinished(boolean isSuccess, String data, int responseCode, String method) {
        super.onRequestDataFinished(isSuccess, data, responseCode, method);

        // Identity request: a failed or empty result shows the non-VIP view
        if (86 == responseCode) {
            if (isSuccess) {
                if (TextUtils.isEmpty(data)) {
                    binding.noVip.setVisibility(View.VISIBLE);
                    binding.root.setVisibility(View.GONE);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    // The v_nav spacer gets the status bar height so the content starts below it.
                    params.height = getStatusBarHeight();
                    getView().findViewById(R.id.v_nav).setLayoutParams(params);
                } else {
                    binding.noVip.setVisibility(View.GONE);
                    binding.root.setVisibility(View.VISIBLE);
                    // Only a non-empty body is parsed as a VipUserBean.
                    VipUserBean userBean = new Gson().fromJson(data, VipUserBean.class);
                    binding.userName.setText(userBean.getUserName());
                    // balanceAmount is divided by 100 for display, so 12345 shows as 123.45.
                    binding.balance.setText((Double.valueOf(userBean.getBalanceAmount()) / 100D) + "");
                    // CircleCrop renders the photo as a circle.
                    Glide.with(getContext()).load(userBean.getSmallPhoto()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(binding.icon);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    params.height = getStatusBarHeight();
                    // In the main layout the spacer is binding.viewNav, not the v_nav view used in
                    // the non-VIP branches.
                    binding.viewNav.setLayoutParams(params);
                }
            } else {
                binding.noVip.setVisibility(View.VISIBLE);
                binding.root.setVisibility(View.GONE);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.height = getStatusBarHeight();
                getView().findViewById(R.id.v_nav).setLayoutParams(params);
            }
        } else {
            if (isSuccess) {
                // Any responseCode other than 86 is treated as the statistics reply.
                ArrayList<TongjiBean> list = new Gson().fromJson(data, new TypeToken<ArrayList<TongjiBean>>() {
                }.getType());
                for (TongjiBean bean : list) {
                    String title = bean.getTitle();
                    // 65535 marks a title missing from the switch; such rows match none of the
                    // branches below and are skipped.
                    char c = 65535;
                    switch (title) {
                        case "总收益(元)":
                            c = 0;
                            break;
                        case "会员卡提成(元)":
                            c = 1;
                            break;
                        case "区域分红(元)":
                            c = 4;
                            break;
                        case "Vip提成(元)":
                            c = 3;
                            break;
                        case "零售提成(元)":
                            c = 2;
                            break;
                        case "注册人数(人)":
                            c = 5;
                            break;
                    }
                    // Slot numbers do not follow switch order, so 区域分红(元) gives 4 and fills the
                    // area views.
                    if (c == 0) {
                        binding.allValue.setText(bean.getScAmount() + "");
                        binding.allCount.setText(bean.getCount() + "单");
                    } else if (c == 1) {
                        binding.membersValue.setText(bean.getScAmount() + "");
                        binding.membersCount.setText(bean.getCount() + "单");
                    } else if (c == 2) {
                        binding.salesValue.setText(bean.getScAmount() + "");
                        binding.salesCount.setText(bean.getCount() + "单");
                    } else if (c == 3) {
                        binding.vipValue.setText(bean.getScAmount() + "");
                        binding.vipCount.setText(bean.getCount() + "单");
                    } else if (c == 4) {
                        binding.areaValue.setText(bean.getScAmount() + "");
                        binding.areaCount.setText(bean.getCount() + "单");
                    } else if (c == 5) {
                        // For the 注册人数(人) row, peopleValue shows count with 人, and peopleCount
                        // shows the split: direct 3 and indirect 5 give 直接：3    间接：5.
                        binding.peopleCount.setText("直接："+bean.getDirectCount()+"    间接："+bean.getIndirectCount());
                        binding.peopleValue.setText(bean.getCount() + "人");
                    }
                }

            }
        }
    }

    @Override
    public int getLayout() {
        return R.layout.activity_my_service;
    }
}
