/*
 * Payment-method screen for a live class. On start it posts the class id from the "classId" extra
 * (0 when absent) under tag 102, and the reply goes only to the base class, because
 * onRequestDataFinished just delegates. Tapping rootAl or rootWechat records pay type "1" or "2"
 * on a RequestPayBean created in init, and the back button closes the screen.
 */
package com.midero.live.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import cn.valnevel.saas.R;
import cn.valnevel.saas.databinding.ActivityPayLiveClassBinding;

import com.midero.base.utils.HttpUtils;
import com.midero.base.utils.MyHttpRequestCallBack;
import com.midero.live.bean.RequestPayBean;
import com.midero.mybase.DataBindingBaseActivity;

import org.xutils.http.RequestParams;

public class PayLiveClassActivity extends DataBindingBaseActivity<ActivityPayLiveClassBinding> {
    /**
     * Holds the chosen charge type; init creates it empty, so no type is set before a tap.
     */
    RequestPayBean requestPayBean;

    @Override
    protected void init() {
        requestPayBean = new RequestPayBean();
        RequestParams defaultRequestParams = HttpUtils.getDefaultRequestParams("https://app.example/userorderservice/getchargeurlandbuy/43a03299a3");
        int classId = getIntent().getIntExtra("classId", 0);
        // The class id goes as a plain body field rather than inside a JSON payload.
        defaultRequestParams.addBodyParameter("classId", classId + "");
        HttpUtils.post(defaultRequestParams, new MyHttpRequestCallBack(this, 102));

        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        binding.rootAl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap overwrites the previous choice, so the option tapped last is the one
                // kept.
                requestPayBean.setChargePayType("1");
            }
        });

        binding.rootWechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestPayBean.setChargePayType("2");
            }
        });
    }

    @Override
    public void onRequestDataFinished(boolean isSuccess, String data, int type, String msg) {
        super.onRequestDataFinished(isSuccess, data, type, msg);
    }

    @Override
    public String getActivityTitle() {
        return null;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_pay_live_class;
    }

    public static void toThisActivity(Activity activity, int classId) {
        Intent intent = new Intent(activity, NewLivePayActivity.class);
        intent.putExtra("classId", classId);
        activity.startActivityForResult(intent, 1);
    }
}
