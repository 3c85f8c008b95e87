/*
 * Payment-method panel for a live activity, set up entirely by setData since init does nothing.
 * setData stores the detail bean and labels the balance option by whether balance pay is allowed
 * and sufficient. It also binds the pay types, with rootAl setting "1" and rootWechat "2", and the
 * pay button posts the bean as JSON in "_data" under tag 102.
 */
package com.midero.live.ui;

import android.view.View;

import cn.valnevel.saas.R;
import cn.valnevel.saas.databinding.ActivityPayLiveClassBinding;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.midero.base.utils.HttpUtils;
import com.midero.base.utils.MyHttpRequestCallBack;
import com.midero.live.bean.LiveActionDetailResultBean;
import com.midero.live.bean.RequestPayBean;
import com.midero.mybase.DataBindingBaseFragment;

import org.xutils.http.RequestParams;

public class PayLiveClassFragment extends DataBindingBaseFragment<ActivityPayLiveClassBinding> {
    private RequestPayBean requestPayBean;
    private LiveActionDetailResultBean data;

    @Override
    protected void init() {

    }

    /**
     * Must run after the binding exists. A null data returns before any listener is bound, leaving
     * the panel inert. Each call creates a new RequestPayBean, which drops a pay type chosen
     * earlier.
     */
    public void setData(LiveActionDetailResultBean data, String process, int type) {
        this.data = data;
        if (this.data == null)
            return;
        requestPayBean = new RequestPayBean();
        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtils.showShort(getResources().getString(R.string.out_line));
            }
        });
        binding.pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RequestParams params = HttpUtils.getDefaultRequestParams("https://app.example/userorderservice/getchargeurlandbuy/43a03299a3");
                // Serialized at tap time so the pay type tapped last is included in the request.
                String json = new Gson().toJson(requestPayBean);
                params.addBodyParameter("_data", json);
                HttpUtils.post(params, new MyHttpRequestCallBack(PayLiveClassFragment.this, 102));
            }
        });
        // Shows the balance value as it comes from the bean, without scaling.
        binding.balanceValue.setText("(剩余" + data.getBalance() + "元)");
        if (!data.isCanBalancePay()){
            binding.cantResult.setText("不支持余额支付");
        } else {
            // Example: balance 30 with price 50 is labelled insufficient; only a balance equal to
            // or above the price binds the balance row click.
            if (data.getBalance() < data.getPrice()){
                binding.cantResult.setText("余额不足");
            } else {
                binding.rootBalance.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
            }
        }

        binding.rootAl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
    public int getLayout() {
        return R.layout.activity_pay_live_class;
    }
}
