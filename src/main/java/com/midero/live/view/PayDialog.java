/*
 * Runs a bottom popup that confirms a course purchase and pays for it through Alipay or WeChat.
 * The caller builds it with the course id, sets the amount, coupon and address through setData,
 * then shows it. The user picks a method, which sets payType; pressing pay posts an order request,
 * and on success the returned JSON goes to payAl or payWx and the popup dismisses. The Alipay path
 * blocks on a worker thread and reports its status back through a Handler, which opens the result
 * screen.
 */
package com.midero.live.view;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.PopupWindow;
import android.widget.Toast;

import cn.valnevel.saas.R;
import cn.valnevel.saas.databinding.DialogPayBinding;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.midero.base.utils.HttpUtils;
import com.midero.base.utils.MyHttpRequestCallBack;
import com.midero.live.bean.AliPayBean;
import com.midero.live.bean.PayDetailBean;
import com.midero.live.bean.RequestPayBean;
import com.midero.live.bean.WxPayBean;
import com.midero.live.ui.PayResultActivity;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

import org.xutils.http.RequestParams;

public class PayDialog extends PopupWindow {
    private final DialogPayBinding bind;
    private final TranslateAnimation animation;
    private final Activity context;
    /**
     * Held in hundredths of a yuan, as setData shows: 1999 is displayed as ¥ 19.99.
     */
    private int price;
    private PayDetailBean data;
    /**
     * 0 means no method chosen yet, 1 is Alipay and 2 is WeChat, as set by the vAl and vWx click
     * handlers.
     */
    int payType;
    Handler handler;
    int classId;
    int addressId;
    PayDetailBean.CouponsBean couponsBean;


    /**
     * Must be called before the user presses pay, or the request goes out with price 0, no coupon
     * and address id 0.
     */
    public void setData(int price, PayDetailBean.CouponsBean couponsBean, int addressId) {
        this.price = price;
        bind.price.setText("待支付： ¥ " + price / 100.0);
        this.couponsBean = couponsBean;
        this.addressId = addressId;
    }

    public PayDialog(@NonNull Activity context, PayDetailBean data, int classId) {
        super(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.data = data;
        this.context = context;
        this.classId = classId;

        // 设置背景色
        setBackgroundDrawable(new BitmapDrawable());
        // 这里的true表示选中外部可以取消（屏幕外部点击）
        setFocusable(true);
        setOutsideTouchable(true);


        animation = new TranslateAnimation(
                Animation.RELATIVE_TO_PARENT, 0.0f,
                Animation.RELATIVE_TO_PARENT, 0.0f,
                Animation.RELATIVE_TO_PARENT, 1.0f,
                Animation.RELATIVE_TO_PARENT, 0.0f
        );
        animation.setInterpolator(new AccelerateInterpolator());
        animation.setDuration(200);


        View view = LayoutInflater.from(context).inflate(R.layout.dialog_pay, null);
        bind = DataBindingUtil.bind(view);

        bind.cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        bind.title.setText("确认付款");

        setContentView(view);

        // Each option checks its own box and unchecks the other, so the two checkboxes act as one
        // choice that matches payType.
        bind.vAl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payType = 1;
                bind.cbAl.setChecked(true);
                bind.cbWx.setChecked(false);
            }
        });

        bind.vWx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payType = 2;
                bind.cbAl.setChecked(false);
                bind.cbWx.setChecked(true);
            }
        });

        bind.pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stops the request until a method is chosen, because initPay sends payType as the
                // charge pay type.
                if (payType == 0) {
                    Toast.makeText(context, "请选择支付方式", Toast.LENGTH_SHORT).show();
                    return;
                }
                initPay();
            }
        });
    }

    /**
     * Builds a RequestPayBean with every field as a string, serializes it to JSON in the "_data"
     * body parameter, and posts it; the callback picks the payment path.
     */
    public void initPay() {

        RequestPayBean r = new RequestPayBean();
        r.setAddressId(addressId + "");
        r.setBizId(classId + "");
        r.setBizType("25");
        // The coupon is optional; without one the request carries no coupon id or deduct amount.
        if (couponsBean != null) {

            r.setCouponId(couponsBean.getId() + "");
            r.setDeductAmount(couponsBean.getDeductAmount() + "");
        }

        r.setChargePayType(payType + "");
        // The charge amount and the price both take the value from setData, so any coupon
        // deduction must already be applied by the caller.
        r.setChargeAmount(price + "");
        r.setPrice(price + "");
        RequestParams params = HttpUtils.getDefaultRequestParams("https://app.service.example/userorderservice/getchargeurlandbuy/43a03299a3");
        params.addBodyParameter("_data", new Gson().toJson(r));
        MyHttpRequestCallBack c = new MyHttpRequestCallBack(context, 102);
        c.setCallbackResult(new MyHttpRequestCallBack.HttpCallbackResult() {
            @Override
            public void onRequestDataFinished(boolean success, String dataJson, int where, String httpMsg) {
                // On failure the popup stays open so the user can try again.
                if (!success) {
                    return;
                }
                // payType is read when the response arrives, so it picks WeChat only for 2 and
                // Alipay for anything else.
                if (payType == 2) {
                    payWx(dataJson);
                } else {
                    payAl(dataJson);
                }
                dismiss();
            }
        });
        HttpUtils.post(params, c);
    }

    /**
     * The Handler is built once on the thread that first calls payAl and reused later, so results
     * come back on that thread's Looper.
     */
    private void payAl(String dataJson) {


        if (handler == null) {
            handler = new Handler() {
                @Override
                public void handleMessage(@NonNull Message msg) {
                    super.handleMessage(msg);
                    // The status string arrives in msg.obj and the result screen shows it. Only "9000"
                    // finishes the activity with RESULT_OK; any other status leaves it open.
                    String resultStatus = (String) msg.obj;
                    PayResultActivity.toThisActivityForAli(context, resultStatus);
                    // "9000" 表示支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        context.setResult(Activity.RESULT_OK);
                        context.finish();
                    }
                }
            };
        }
        // payV2 blocks until the Alipay flow ends, so it runs on its own thread and the status is
        // handed to the Handler instead of touching views here.
        final Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                AliPayBean alPayBean = new Gson().fromJson(dataJson, AliPayBean.class);
                PayTask alipay = new PayTask(context);
                Map<String, String> result = alipay.payV2(alPayBean.getChargeUrl(), true);

                Message msg = new Message();
                msg.what = 1;
                // Only the "resultStatus" entry of the result map is forwarded as msg.obj.
                msg.obj = result.get("resultStatus");
                handler.sendMessage(msg);

                for (String key : result.keySet()) {

                }

            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Copies the order's WeChat fields from the response into a PayReq and hands it to the WeChat
     * API.
     */
    private void payWx(String dataJson) {
        WxPayBean wxPayBean = new Gson().fromJson(dataJson, WxPayBean.class);

        IWXAPI api = WXAPIFactory.createWXAPI(context, null);
        api.registerApp("YOUR_WX_APP_ID");
        PayReq request = new PayReq();
        request.appId = wxPayBean.getParams().getAppid();
        request.partnerId = wxPayBean.getParams().getPartnerid();
        request.prepayId = wxPayBean.getParams().getPrepayid();
        request.packageValue = wxPayBean.getParams().getPackageX();
        request.nonceStr = wxPayBean.getParams().getNoncestr();
        request.timeStamp = wxPayBean.getParams().getTimestamp();
        request.sign = wxPayBean.getParams().getSign();
        api.sendReq(request);
        // RESULT_OK is set as soon as the request is sent, without waiting for the outcome and
        // without finishing the activity.
        context.setResult(Activity.RESULT_OK);
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
    }
}
