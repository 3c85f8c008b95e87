/*
 * Shows the outcome of a payment. The static launcher turns a result code string into a success or
 * cancel int extra, and init reads that extra back to choose the result text.
 */
package com.midero.live.ui;

import android.content.Context;
import android.content.Intent;

import cn.valnevel.saas.R;
import cn.valnevel.saas.databinding.ActivityPayResultBinding;

import com.midero.mybase.DataBindingBaseActivity;

public class PayResultActivity extends DataBindingBaseActivity<ActivityPayResultBinding> {

    public static final int typeSuccess = 1;
    public static final int typeCancel = 2;

    //支付宝
    public static void toThisActivityForAli(Context mContext, String type) {
        Intent intent = new Intent(mContext, PayResultActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        int payType;
        switch (type) {
            case "9000":
                payType = typeSuccess;
                break;
            case "6001":
                payType = typeCancel;
                break;
            default:
                payType = typeCancel;
                break;
        }
        intent.putExtra("type", payType);
        mContext.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_pay_result;
    }

    @Override
    protected void init() {
        // A missing extra defaults to typeCancel, so only an explicit typeSuccess shows the
        // success text.
        if (getIntent().getIntExtra("type", typeCancel) != typeSuccess) {
            binding.result.setText("支付取消");
        } else {
            binding.result.setText("支付成功");
        }
    }

    @Override
    public String getActivityTitle() {
        return "支付结果";
    }
}
