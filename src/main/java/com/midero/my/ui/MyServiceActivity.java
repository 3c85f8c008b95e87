/*
 * Shows order statistics. init wires two buttons to UserOrderActivity and SubordinateActivity,
 * then getData posts a statistics query with no body data. onRequestDataFinished parses the reply
 * as a list of TongjiBean. For each row it maps the title to a slot number and writes the amount
 * and count into that slot's two text views.
 */
package com.midero.my.ui;

import android.content.Intent;
import android.view.View;

import cn.valnevel.saas.R;
import cn.valnevel.saas.databinding.ActivityMyServiceBinding;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.midero.base.utils.HttpUtils;
import com.midero.base.utils.MyHttpRequestCallBack;
import com.midero.my.bean.TongjiBean;
import com.midero.mybase.DataBindingBaseActivity;

import java.util.ArrayList;

public class MyServiceActivity extends DataBindingBaseActivity<ActivityMyServiceBinding> {
    @Override
    protected void init() {
        binding.toSales.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyServiceActivity.this.startActivity(new Intent(MyServiceActivity.this.getBaseContext(), UserOrderActivity.class));
            }
        });
       binding.toSubordinate.setOnClickListener(view -> {
            startActivity(new Intent(getBaseContext(), SubordinateActivity.class));
        });
        getData();
    }

    private void getData() {

        HttpUtils.post(HttpUtils.getDefaultRequestParams("https://biz.agency.example/agentuserlinkservices/queryAgentScOrderStatistics"), new MyHttpRequestCallBack(this, 2));
    }

    @Override
    public void onRequestDataFinished(boolean isSuccess, String data, int responseCode, String method) {
        super.onRequestDataFinished(isSuccess, data, responseCode, method);
        // Gson returns null for an empty or null body, and the check below ends the method in that
        // case.
        ArrayList<TongjiBean> list = new Gson().fromJson(data, new TypeToken<ArrayList<TongjiBean>>() {
        }.getType());
        if (list == null) {
            return;
        }
        for (TongjiBean bean : list) {
            String title = bean.getTitle();
            // 65535 is the char value used for "no match"; a title missing from the switch keeps
            // it, and the if chain then skips the row.
            char c = 65535;
            // A String switch compares with equals, so titles must match exactly; a null title
            // throws NullPointerException.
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
            // Slot numbers do not follow switch order: Vip提成(元) gives 3 and fills the vip views,
            // while 零售提成(元) gives 2 and fills the sales views.
            if (c == 0) {
                binding.allValue.setText(bean.getScAmount()+"");
                binding.allCount.setText(bean.getCount() + "单");
            } else if (c == 1) {
                binding.membersValue.setText(bean.getScAmount()+"");
                binding.membersCount.setText(bean.getCount() + "单");
            } else if (c == 2) {
                binding.salesValue.setText(bean.getScAmount()+"");
                binding.salesCount.setText(bean.getCount() + "单");
            } else if (c == 3) {
                binding.vipValue.setText(bean.getScAmount()+"");
                binding.vipCount.setText(bean.getCount() + "单");
            } else if (c == 4) {
                binding.areaValue.setText(bean.getScAmount() + "");
                binding.areaCount.setText(bean.getCount() + "单");
            } else if (c == 5) {
                // Unlike in the fragment, the 注册人数(人) row here shows scAmount as its value and
                // count with the 单 suffix.
                binding.peopleValue.setText(bean.getScAmount() + "");
                binding.peopleCount.setText(bean.getCount() + "单");
            }
        }
        for (int i = 0; i < list.size(); i++) {
        }
    }

    @Override
    public String getActivityTitle() {
        return null;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_my_service;
    }
}
