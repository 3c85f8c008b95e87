/*
 * Shows the detail of one purchase order. init posts the id from the launching intent to an order
 * service, and onRequestDataFinished parses the JSON reply into a LowerBuyBean. It then fills in
 * the buyer name, phone, order name, pay time, upline name, image, amount and type. The dial
 * button is wired only after a successful reply because it needs the parsed phone number.
 * toThisActivity is the entry point that puts the id extra which init reads.
 */
package com.midero.my.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import cn.valnevel.saas.R;
import cn.valnevel.saas.databinding.ActivityLowerUserBuyDetailBinding;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.midero.base.utils.HttpUtils;
import com.midero.base.utils.MyHttpRequestCallBack;
import com.midero.live.utils.DateUtils;
import com.midero.my.PriceUtils;
import com.midero.my.bean.LowerBuyBean;
import com.midero.mybase.DataBindingBaseActivity;

import java.util.HashMap;

import org.xutils.http.RequestParams;

public class LowerUserBuyDetailActivity extends DataBindingBaseActivity<ActivityLowerUserBuyDetailBinding> {
    @Override
    protected void init() {
        ImmersionBar.with(this).statusBarDarkFont(true).titleBar(R.id.v_nav).init();
        RequestParams requestParams = HttpUtils.getDefaultRequestParams("https://biz.agency.example/agentscorderservices/a35d1deedf");
        HashMap map = new HashMap();
        // A missing id extra falls back to 0, which is still sent; the map goes out as JSON under
        // _data, so an id of 42 is sent as {"id":42}.
        map.put("id", getIntent().getIntExtra("id", 0));
        requestParams.addBodyParameter("_data", new Gson().toJson(map));
        HttpUtils.post(requestParams, new MyHttpRequestCallBack(this, 1));
    }


    @Override
    public void onRequestDataFinished(boolean isSuccess, String data, int responseCode, String method) {
        super.onRequestDataFinished(isSuccess, data, responseCode, method);
        if (isSuccess) {
            // The reply body is parsed as a single LowerBuyBean object, not a list; a failed reply
            // leaves every view unchanged.
            LowerBuyBean bean = new Gson().fromJson(data, LowerBuyBean.class);
            binding.userName.setText(bean.getUserName());
            binding.phone.setText("手机号码: " + bean.getUserMobile());
            // The listener closes over bean, so it dials the number from this reply; ACTION_DIAL
            // only opens the dialer with the number filled in and does not place the call.
            binding.call.setOnClickListener((view) -> {
                Intent intent = new Intent(Intent.ACTION_DIAL);
                Uri data2 = Uri.parse("tel:" + bean.getUserMobile());
                intent.setData(data2);
                view.getContext().startActivity(intent);
            });
            binding.orderName.setText(bean.getBizName());
            binding.time.setText(DateUtils.getDateDetail(bean.getPayTime()));
            binding.up.setText(bean.getPuserName());
            Glide.with(this).load(bean.getCommodityImg()).into(binding.icon);
            // PriceUtils.getPrice formats the amount, and the unit 元 is appended here.
            binding.money.setText(PriceUtils.getPrice(bean.getScAmount()) + "元");
            binding.orderType.setText("类型：" + bean.getCommodityTypeName());
        }
    }

    @Override
    public String getActivityTitle() {
        return "订单明细";
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_lower_user_buy_detail;
    }

    public static void toThisActivity(Context context, int id) {
        Intent intent = new Intent(context, LowerUserBuyDetailActivity.class);
        intent.putExtra("id", id);
        // NEW_TASK lets callers start this screen from a context that is not an activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
