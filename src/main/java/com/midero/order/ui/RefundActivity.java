/*
 * Shows the refund details of one order and lets the user apply for its refund. init styles the
 * status bar, registers the button handlers and posts a detail request tagged 1 for the orderId
 * extra. onRequestDataFinished parses that reply into a RefundOrderDetail, binds it and calls
 * initData, which fills in the amounts and teachers and builds the materials popup. Confirming the
 * dialog calls refund(), whose reply comes back tagged 2 and closes the screen with RESULT_OK,
 * which a caller started through toThisActivity receives under request code 1.
 */
package com.midero.order.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.valnevel.saas.R;
import cn.valnevel.saas.databinding.ActivityRefundBinding;

import com.google.gson.Gson;
import com.midero.base.utils.HttpUtils;
import com.midero.base.utils.MyHttpRequestCallBack;
import com.midero.live.bean.MaterialBean;
import com.midero.live.utils.DateUtils;
import com.midero.live.view.WelfareDialog;
import com.midero.mybase.DataBindingBaseActivity;
import com.midero.order.bean.RefundOrderDetail;
import com.midero.study.view.SimpleDialog;

import java.util.List;

import org.xutils.http.RequestParams;

public class RefundActivity extends DataBindingBaseActivity<ActivityRefundBinding> {

    /**
     * Created anew by each call of initWelfareDialog; the click handler on binding.ll reads this
     * field when tapped, not when it is registered.
     */
    WelfareDialog dialog;

    /**
     * Dispatches on the tag given to MyHttpRequestCallBack: 1 is the detail request from init and
     * 2 is the refund application from refund(); failed replies and other tags go only to the
     * superclass.
     */
    @Override
    public void onRequestDataFinished(boolean success, String responseBody, int requestTag, String error) {
        super.onRequestDataFinished(success, responseBody, requestTag, error);
        if (success && requestTag == 1) {
            RefundOrderDetail orderDetail = new Gson().fromJson(responseBody, RefundOrderDetail.class);
            binding.setModel(orderDetail);
            // The root view is made visible here, after the model is bound and before the schedule
            // and status text below are filled in.
            binding.root.setVisibility(View.VISIBLE);
            initData(orderDetail);
            // Time type 2 joins the names of every timeDTOS entry, putting the separator after
            // each name except the last; names "A", "B", "C" give TimeName "每A、B、C". Any other
            // type reads only the first entry, so the list must hold at least one element.
            if (orderDetail.getTimeType() == 2) {
                String TimeName = "每";
                int size = orderDetail.getTimeDTOS().size();
                for (int i = 0; i < size; i++) {
                    TimeName += orderDetail.getTimeDTOS().get(i).getTimeName();
                    if (i != size - 1) TimeName += "、";
                }
                // The text begins with "每: " and the date range, then TimeName with its own
                // leading "每", then the school time and the lesson count from getClassOutlineNums.
                binding.time.setText("每: " + DateUtils.getDateMonthDayChinese(orderDetail.getBeginTime()) + "-" + DateUtils.getDateMonthDayChinese(orderDetail.getEndTime())
                        + " " + TimeName + orderDetail.getSchoolTime() + "上课 " + "共" + orderDetail.getClassOutlineNums() + "讲");
            } else {
                binding.time.setText("共" + orderDetail.getTimeDTOS().get(0).getTimeName() + " " + DateUtils.getDateMonthDayChinese(orderDetail.getBeginTime()) + "-" + DateUtils.getDateMonthDayChinese(orderDetail.getEndTime())
                        + " 每天" + orderDetail.getSchoolTime() + "上课 " + "共" + orderDetail.getClassOutlineNums() + "讲");
            }

            // Status 0 and 1 hide the refund action row and set their own header image. Status 2
            // keeps the row visible and chooses between two texts by whether the logistics status
            // is 0. Any other value leaves these views unchanged.
            switch (orderDetail.getRefundStatus()) {
                case 0:
                    binding.state.setText("退款中");
                    binding.llRefund.setVisibility(View.GONE);
                    // Context.getDrawable(int) exists only from API 21, so older devices keep the
                    // image the layout declares.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                        binding.car.setImageDrawable(getDrawable(R.mipmap.ic_refund));
                    binding.message.setText("您已申请退款，请等待系统管理员48小时内审核（节假日 顺延），请耐心等待。");
                    break;
                case 1:
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                        binding.car.setImageDrawable(getDrawable(R.mipmap.over_order));
                    binding.message.setText("您的订单已完成退款，感谢您的支持。");
                    binding.state.setText("退款完成");
                    binding.llRefund.setVisibility(View.GONE);
                    break;
                case 2:
                    if (orderDetail.getLogisticsStatus() == 0) {
                        binding.state.setText("待发货");
                        binding.message.setText("订单配套教材会为您尽快发货，请耐心等待。");
                    } else {
                        binding.state.setText("已发货");
                        binding.message.setText("订单配套教材已发货");
                    }
                    binding.llRefund.setVisibility(View.VISIBLE);
                    break;
            }

        } else if (success && requestTag == 2) {
            // Reports a successful refund application back to the activity that started this one
            // for a result.
            setResult(RESULT_OK);
            finish();
        }
    }

    /**
     * The click is registered before the popup is created, which works because the handler reads
     * the field only at tap time. Opening the popup dims the window to 0.7 alpha and the dismiss
     * listener restores 1, so the two must stay paired or the screen remains dimmed.
     */
    public void initWelfareDialog(List<MaterialBean> materialBeenList) {
        binding.ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 0.7f;
                getWindow().setAttributes(lp);
                dialog.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            }
        });

        dialog = new WelfareDialog(this, materialBeenList);
        dialog.setAnimationStyle(R.style.MyPopupWindowAnimStyle);
        dialog.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });
    }

    /**
     * Amounts arrive as integers in hundredths and are divided by 100 as doubles; a price of 12345
     * shows "¥ 123.45", while 12300 shows "¥ 123.0".
     */
    private void initData(RefundOrderDetail orderDetail) {
        binding.materialCount.setText("教材福利x" + orderDetail.getTeachingMaterialDTOS().size());
        binding.price.setText("¥ " + (((double) orderDetail.getOrderPrice()) / 100));
        // A zero hour amount hides llMaterial, and a zero materials amount hides llBalance.
        if (orderDetail.getHourAmount() != 0)
            binding.classPrice.setText("¥ " + (((double) orderDetail.getHourAmount()) / 100));
        else binding.llMaterial.setVisibility(View.GONE);
        if (orderDetail.getMaterialsAmount() != 0)
            binding.materialsPrice.setText("¥ " + (((double) orderDetail.getMaterialsAmount()) / 100));
        else binding.llBalance.setVisibility(View.GONE);
        binding.refundPrice.setText("¥ " + (((double) orderDetail.getRefundAmount()) / 100));
        // Account type 0 and 1 map to the first two labels; every other value falls through to the
        // third.
        binding.accountType.setText(orderDetail.getAccountType() == 0 ? "余额支付" : orderDetail.getAccountType() == 1 ? "支付宝" : "微信");
        binding.payTime.setText(DateUtils.getDateDetail(orderDetail.getPayTime()));
        // Needs at least two teacher entries: index 0 fills the first name and index 1 the second,
        // and fewer entries make List.get throw IndexOutOfBoundsException.
        binding.teacher.setText("主讲：" + orderDetail.getTeacherDTOS().get(0).getTeacherName() + "   班主任：" + orderDetail.getTeacherDTOS().get(1).getTeacherName());
        initWelfareDialog(orderDetail.getTeachingMaterialDTOS());
        binding.back.setOnClickListener(v -> finish());
        // A refund time of 0 counts as unset and hides its row instead of being formatted.
        if (orderDetail.getRefundTime() != 0) {
            binding.refundTime.setText(DateUtils.getDateDetail(orderDetail.getRefundTime()));
        } else {
            binding.llRefundTime.setVisibility(View.GONE);
        }
    }

    @Override
    protected void init() {
        // Lets content draw under a transparent status bar. The translucent flag is cleared, the
        // window draws its own bar background, the layout flags extend content under the bar, and
        // on API 21 and later the bar colour is set to transparent.
        Window window = this.getWindow();
        // Transparent status bar
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        int option = window.getDecorView().getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        window.getDecorView().setSystemUiVisibility(option);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.setStatusBarColor(Color.TRANSPARENT);
        }
        // A missing extra yields orderId 0, which is still sent; the reply is handled under tag 1.
        long orderId = getIntent().getLongExtra("orderId", 0L);
        RequestParams params = HttpUtils.getDefaultRequestParams("https://app.example/userorderservice/liveOrderRefund");
        params.addBodyParameter("orderId", orderId + "");
        HttpUtils.post(params, new MyHttpRequestCallBack(this, 1));

        // This local confirmation dialog is separate from the WelfareDialog field of the same
        // name; its click listener runs refund().
        SimpleDialog dialog = new SimpleDialog(this, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                refund();
            }
        }, "确定要退款吗？", null, "取消", "确定");

        binding.refund.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.show();
            }
        });
        // Leaving here sets no result, so the caller receives the default RESULT_CANCELED.
        binding.no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    //退款申请
    public void refund() {
        // Reads the same extra as init, so both requests target one order; the reply arrives under
        // tag 2.
        long orderId = getIntent().getLongExtra("orderId", 0L);
        RequestParams params = HttpUtils.getDefaultRequestParams("https://app.example/userorderservice/applyRefund");
        params.addBodyParameter("orderId", orderId + "");
        HttpUtils.post(params, new MyHttpRequestCallBack(this, 2));
    }

    public static void toThisActivity(Activity activity, long orderId) {
        Intent intent = new Intent(activity, RefundActivity.class);
        intent.putExtra("orderId", orderId);
        // Request code 1 is what the caller sees in onActivityResult; RESULT_OK is set only after
        // a successful refund application.
        activity.startActivityForResult(intent, 1);
    }

    @Override
    public String getActivityTitle() {
        return "退款详情";
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_refund;
    }
}
