/*
 * Loads one live order by the orderId extra and fills a data-bound detail page with it. It does
 * this in two steps: init posts the request, and onRequestDataFinished parses the reply into an
 * OrderDetail and binds it. initData then formats status, amounts, payment method, teachers and
 * schedule. It also builds the welfare popup that opens from the material row and dims the window
 * while shown.
 */
package com.midero.order.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

import cn.valnevel.saas.R;
import cn.valnevel.saas.databinding.ActivityOrderDetailBinding;

import com.google.gson.Gson;
import com.midero.base.utils.HttpUtils;
import com.midero.base.utils.MyHttpRequestCallBack;
import com.midero.live.bean.MaterialBean;
import com.midero.live.utils.DateUtils;
import com.midero.live.view.WelfareDialog;
import com.midero.mybase.DataBindingBaseActivity;
import com.midero.order.bean.OrderDetail;

import java.util.List;

import org.xutils.http.RequestParams;

public class OrderDetailActivity extends DataBindingBaseActivity<ActivityOrderDetailBinding> {

    /**
     * Created in initWelfareDialog and read later by the row's click listener; it stays null until
     * a detail response has been handled.
     */
    WelfareDialog dialog;

    @Override
    protected void init() {
        Window window = getWindow();
        // Clearing the translucent flag and laying out fullscreen-stable lets content draw behind
        // the status bar, and the transparent color on API 21+ lets the page background show
        // through it.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        int option = window.getDecorView().getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        window.getDecorView().setSystemUiVisibility(option);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.setStatusBarColor(Color.TRANSPARENT);
        }

        // A missing extra gives 0, which is still sent as the string "0".
        long orderId = getIntent().getLongExtra("orderId", 0);
        RequestParams requestParams = HttpUtils.getDefaultRequestParams("https://app.orders.example/userorderservice/liveOrderDesc");
        requestParams.addBodyParameter("orderId", orderId + "");
        HttpUtils.post(requestParams, new MyHttpRequestCallBack(this, 1));
        binding.back.setOnClickListener(view -> finish());
        // An empty model gives the bindings an object to read before the response arrives.
        binding.setModel(new OrderDetail());
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_order_detail;
    }

    @Override
    public String getActivityTitle() {
        return "订单详情";
    }

    @Override
    public void onRequestDataFinished(boolean isMainData, String json, int type, String errMsg) {
        // 1 is the request code passed to MyHttpRequestCallBack in init, so this handles only that
        // request's reply.
        if (isMainData && type == 1) {
            OrderDetail orderDetail = new Gson().fromJson(json, OrderDetail.class);
            binding.setModel(orderDetail);
            binding.root.setVisibility(View.VISIBLE);
            initData(orderDetail);
        }
    }

    public static void toThisActivity(Context context, long order) {
        Intent intent = new Intent(context, OrderDetailActivity.class);
        intent.putExtra("orderId", order);
        // FLAG_ACTIVITY_NEW_TASK lets callers start this screen from a Context that is not an
        // Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    private void initData(OrderDetail orderDetail) {
        // Only status 0 counts as not shipped; any other value shows the shipped text.
        if (orderDetail.getLogisticsStatus() == 0) {
            binding.state.setText("待发货");
            binding.message.setText("订单配套教材会为您尽快发货，请耐心等待。");
        } else {
            binding.state.setText("已发货");
            binding.message.setText("订单配套教材已发货");
        }
        binding.materialCount.setText("教材福利x" + orderDetail.getTeachingMaterialDTOS().size());
        // Amounts arrive as integers in hundredths, so dividing by 100 gives the displayed price:
        // 1999 becomes "¥ 19.99", and 2000 becomes "¥ 20.0" because a double prints one decimal.
        binding.price.setText("¥ " + (double) orderDetail.getOrderPrice() / 100);
        // A zero deduction or balance hides its whole row instead of showing ¥ 0.0.
        if (orderDetail.getDeductAmount() != 0)
            binding.deductPrice.setText("¥ " + (double) orderDetail.getDeductAmount() / 100);
        else binding.llDeduct.setVisibility(View.GONE);
        if (orderDetail.getBalanceAmount() != 0)
            binding.balancePrice.setText("¥ " + (double) orderDetail.getBalanceAmount() / 100);
        else binding.llBalance.setVisibility(View.GONE);
        binding.payPrice.setText("¥ " + (double) orderDetail.getPayAmount() / 100);
        // 0 and 1 select the first two labels; any other value falls through to the third.
        binding.accountType.setText(orderDetail.getAccountType() == 0 ? "余额支付" : orderDetail.getAccountType() == 1 ? "支付宝" : "微信");
        binding.payTime.setText(DateUtils.getDateDetail(orderDetail.getPayTime()));

        // Index 0 is the lecturer, index 1 the class teacher; a missing one is shown blank.
        binding.teacher.setText("主讲：" + (orderDetail.getTeacherDTOS().size() > 0 ? orderDetail.getTeacherDTOS().get(0).getTeacherName() : "") + "   班主任：" + (orderDetail.getTeacherDTOS().size() > 1 ? orderDetail.getTeacherDTOS().get(1).getTeacherName() : ""));
        // Type 2 lists named weekdays; every other type takes its label from the first time entry,
        // so that branch expects the time list to hold at least one item.
        if (orderDetail.getTimeType() == 2) {
            int size = orderDetail.getTimeDTOS().size();
            String days = "每";
            // The separator goes after each name except the last: names A, B, C give "每A、B、C".
            for (int i = 0; i < size; i++) {
                days += orderDetail.getTimeDTOS().get(i).getTimeName();
                if (i != size - 1)
                    days += "、";
            }
            binding.time.setText("每: " + DateUtils.getDateMonthDayChinese(orderDetail.getBeginTime()) + "-" + DateUtils.getDateMonthDayChinese(orderDetail.getEndTime()) + " " + days + orderDetail.getSchoolTime() + "上课 共" + orderDetail.getClassOutlineNums() + "讲");
        } else {
            binding.time.setText("共" + orderDetail.getTimeDTOS().get(0).getTimeName() + " " + DateUtils.getDateMonthDayChinese(orderDetail.getBeginTime()) + "-" + DateUtils.getDateMonthDayChinese(orderDetail.getEndTime()) + " 每天" + orderDetail.getSchoolTime() + "上课 共" + orderDetail.getClassOutlineNums() + "讲");
        }

        initWelfareDialog(orderDetail.getTeachingMaterialDTOS());
    }


    public void initWelfareDialog(List<MaterialBean> materials) {
        // The listener reads the dialog field when clicked, so it sees the dialog assigned a few
        // lines below.
        binding.ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //显示窗口
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                // Window alpha 0.7 dims the page behind the popup; the dismiss listener sets it
                // back to 1.
                lp.alpha = 0.7f;
                getWindow().setAttributes(lp);
                dialog.showAtLocation(v, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            }
        });
        // Each call replaces the previous dialog, so only the newest material list is shown.
        dialog = new WelfareDialog(this, materials);
        dialog.setAnimationStyle(R.style.MyPopupWindowAnimStyle);
        //popupWindow消失屏幕变为不透明
        dialog.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });
    }
}
