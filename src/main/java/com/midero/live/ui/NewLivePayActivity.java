/*
 * Shows an order confirmation screen for a live class and submits the order. init posts a detail
 * request and an address request, and onRequestDataFinished routes each reply by its numeric tag.
 * The detail reply fills the views and builds the welfare and pay popups; the address reply picks
 * a delivery address. changePrice derives the amount due from class price, chosen coupon and
 * account balance. The pay button then opens PayDialog for a positive amount, or a confirm dialog
 * whose balance order, once it succeeds, sets RESULT_OK and closes the screen after a success
 * dialog.
 */
package com.midero.live.ui;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.Toast;

import cn.valnevel.saas.R;
import cn.valnevel.saas.databinding.ActivityNewLivePayBinding;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.midero.address.AddressListActivity;
import com.midero.base.activity.CommonWebActivity;
import com.midero.base.utils.HttpUtils;
import com.midero.base.utils.MyHttpRequestCallBack;
import com.midero.live.bean.AddressBean;
import com.midero.live.bean.MaterialBean;
import com.midero.live.bean.PayDetailBean;
import com.midero.live.bean.RequestPayBean;
import com.midero.live.view.DetermineDialog;
import com.midero.live.view.PayDialog;
import com.midero.live.view.PaySuccessDialog;
import com.midero.live.view.WelfareDialog;
import com.midero.mybase.DataBindingBaseActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.xutils.http.RequestParams;

public class NewLivePayActivity extends DataBindingBaseActivity<ActivityNewLivePayBinding> {
    /**
     * Id of the chosen delivery address; 0 means none is chosen, which blocks paying and shows the
     * empty-address view.
     */
    private int addressBeanId;
    /**
     * Class being bought, read from the "classId" extra (0 when absent) and sent with the detail
     * request, the pay popup and the balance order.
     */
    private int classId;

    /**
     * Set only by the detail reply (tag 1); changePrice, the pay popup and getHtml read it, so
     * they depend on that reply having arrived.
     */
    PayDetailBean payDetailBean;
    /**
     * Coupon applied to the price, or null; taken from the first coupon in the detail reply when
     * its amount is positive, or from the coupon screen's "select" extra.
     */
    PayDetailBean.CouponsBean selectCouponsBean;
    WelfareDialog dialog;
    PayDialog payDialog;
    DetermineDialog determineDialog;
    /**
     * Amount still due in hundredths of a yuan after coupon and balance, never below 0 once
     * changePrice finishes; the pay button branches on it.
     */
    double needPayPrice;

    @Override
    protected void init() {
        // Tag 1 routes the reply to the branch in onRequestDataFinished that fills the order
        // details.
        RequestParams defaultRequestParams = HttpUtils.getDefaultRequestParams("https://app.example/userorderservice/buydetail/buydetailLive");
        classId = getIntent().getIntExtra("classId", 0);
        defaultRequestParams.addBodyParameter("classId", classId + "");
        HttpUtils.post(defaultRequestParams, new MyHttpRequestCallBack(this, 1));
        // The address request runs alongside the detail request and its reply (tag 104) is handled
        // on its own, so the two replies may arrive in either order.
        getAddress();
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .statusBarView(R.id.v_nav)
                .init();
        binding.addressRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getBaseContext(), AddressListActivity.class);
                // Request code 888 is matched in onActivityResult, both for a picked address and
                // for a list that changed.
                startActivityForResult(intent, 888);
            }
        });
        // Shared by the checkbox image and its label so either one toggles the agreement; the
        // selected flag is what the pay button checks.
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.iv.setSelected(!binding.iv.isSelected());
            }
        };
        // The agreement starts out accepted.
        binding.iv.setSelected(true);
        binding.iv.setOnClickListener(listener);
        binding.tv.setOnClickListener(listener);

        binding.html.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getHtml();
            }
        });
    }

    public void getAddress(){
        RequestParams params = HttpUtils.getDefaultRequestParams("https://app.example/addressservice/newMyaddress");
        HttpUtils.post(params, new MyHttpRequestCallBack(this, 104));
    }

    /**
     * Wires the materials row to a bottom popup listing the given materials, dimming the window to
     * 0.7 alpha while it is open and restoring full alpha on dismiss. The click handler reads the
     * dialog field, which is assigned further down in this same call, before any click is handled.
     */
    public void initWelfareDialog(List<MaterialBean> materialBeans){
        binding.ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WindowManager.LayoutParams attributes = getWindow().getAttributes();
                attributes.alpha = 0.7f;
                getWindow().setAttributes(attributes);
                dialog.showAtLocation(v, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            }
        });
        dialog = new WelfareDialog(this, materialBeans);
        dialog.setAnimationStyle(R.style.MyPopupWindowAnimStyle);
        dialog.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams attributes = getWindow().getAttributes();
                attributes.alpha = 1f;
                getWindow().setAttributes(attributes);
            }
        });
    }

    /**
     * Attaches the pay button handler and builds PayDialog from the current payDetailBean, so it
     * must be called after that field is set. The handler checks the address, then the agreement,
     * then the amount: a positive needPayPrice is truncated to int and passed to the popup with
     * the coupon and address, while 0 means coupon and balance cover everything, so a confirm
     * dialog is shown instead.
     */
    public void initPayDialog(){
        binding.pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (addressBeanId == 0){
                    showToast("请选择收货地址");
                    return;
                }
                if (!binding.iv.isSelected()){
                    showToast("请先同意培训服务协议");
                    return;
                }
                if (needPayPrice > 0){
                    WindowManager.LayoutParams attributes = getWindow().getAttributes();
                    attributes.alpha = 0.7f;
                    getWindow().setAttributes(attributes);
                    payDialog.setData((int)needPayPrice, selectCouponsBean, addressBeanId);
                    payDialog.showAtLocation(v, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                } else {
                    showBalanceDialog();
                }
            }
        });
        payDialog = new PayDialog(this, payDetailBean, classId);
        payDialog.setAnimationStyle(R.style.MyPopupWindowAnimStyle);
        payDialog.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams attributes = getWindow().getAttributes();
                attributes.alpha = 1f;
                getWindow().setAttributes(attributes);
            }
        });
    }

    /**
     * Creates the confirm dialog once and reuses it; confirming submits the balance order and then
     * closes the dialog.
     */
    public void showBalanceDialog(){
        if (determineDialog == null){
            determineDialog = new DetermineDialog(NewLivePayActivity.this, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    payForBalance();
                    determineDialog.dismiss();
                }
            });
        }
        determineDialog.show();
    }

    /**
     * Posts the order used when nothing remains to pay: the address id, the class id as bizId, a
     * fixed bizType, the coupon's deduct amount and id when one is chosen, and the full class
     * price truncated to int. The bean goes as JSON in the "_data" body field under tag 5, whose
     * success reply shows the success dialog.
     */
    private void payForBalance() {
        if (addressBeanId == 0){
            Toast.makeText(this, "请选择收货地址", Toast.LENGTH_SHORT).show();
            return;
        }
        RequestPayBean requestPayBean = new RequestPayBean();
        requestPayBean.setAddressId(String.valueOf(addressBeanId));
        requestPayBean.setBizId(classId + "");
        requestPayBean.setBizType("25");

        if (selectCouponsBean != null){
            requestPayBean.setDeductAmount(selectCouponsBean.getDeductAmount()+"");
            requestPayBean.setCouponId(selectCouponsBean.getId()+"");
        }

        requestPayBean.setPrice((int)payDetailBean.getClassPrice()+"");

        RequestParams params = HttpUtils.getDefaultRequestParams("https://app.example/userorderservice/buy/1b267619c4");

        String json = new Gson().toJson(requestPayBean);

        params.addBodyParameter("_data", json);
        HttpUtils.post(params, new MyHttpRequestCallBack(this, 5));
    }

    @Override
    public void onRequestDataFinished(boolean isSuccess, String data, int type, String msg) {
        super.onRequestDataFinished(isSuccess, data, type, msg);
        if (isSuccess && type == 1){
            payDetailBean = new Gson().fromJson(data, PayDetailBean.class);
            binding.setModel(payDetailBean);
            // Prices arrive in hundredths of a yuan and are shown divided by 100, e.g. 9900
            // displays as ¥ 99.0.
            binding.projectPrice.setText("¥ " + payDetailBean.getClassPrice() / 100d);
            binding.price.setText("¥ " + payDetailBean.getClassPrice() / 100d);

            // Hides the balance row for a zero balance; changePrice decides its visibility again
            // afterwards.
            if (payDetailBean.getBalance() == 0){
                binding.llBalance.setVisibility(View.GONE);
            }

            // On the first detail reply no coupon is chosen yet, so this hides the coupon row;
            // changePrice at the end shows it again if a coupon gets picked.
            if (selectCouponsBean == null){
                binding.llMaterial.setVisibility(View.GONE);
            } else {
                binding.materialPrice.setText(selectCouponsBean.getAmount() / 100);
            }

            // Expects at least two teachers: the first is labelled as the lecturer and the second
            // as the class teacher.
            binding.teacher.setText("主讲：" + payDetailBean.getTeacherDTOS().get(0).getTeacherName() + "   班主任：" + payDetailBean.getTeacherDTOS().get(1).getTeacherName());

            // Builds the schedule line from the begin and end dates as month/day. For timeType 2,
            // every time name follows 每, joined by 、 (names A and B give " 每A、B"); otherwise 共 is
            // followed by the first name only. School time and outline count come last, and the
            // time list must not be empty.
            SimpleDateFormat format = new SimpleDateFormat("MM月dd日");
            String format2 = format.format(new Date(payDetailBean.getBeginTime()));
            String format3 = format.format(new Date(payDetailBean.getEndTime()));
            StringBuilder times = new StringBuilder();
            if (payDetailBean.getTimeDTOS().get(0).getTimeType() == 2){
                times.append(" 每");
                List<PayDetailBean.TimeDTOSBean> timeDTOS = payDetailBean.getTimeDTOS();
                for (int i = 0; i < timeDTOS.size(); i++) {
                    times.append(timeDTOS.get(i).getTimeName());
                    if (i != timeDTOS.size() - 1){
                        times.append("、");
                    }
                }
            } else {
                times.append(" 共");
                times.append(payDetailBean.getTimeDTOS().get(0).getTimeName());
            }

            binding.time.setText(payDetailBean.getTimeDTOS().get(0).getTimeName());
            binding.time.setText("开课时间：" + format2 + "-" + format3 + times.toString() + payDetailBean.getSchoolTime() + "开课 共" + payDetailBean.getClassOutlineNums() + "讲");

            List<MaterialBean> materialBeans = payDetailBean.getTeachingMaterialDTOS();
            // Shows how many materials the welfare popup will list.
            binding.materialCount.setText("教材福利x" + materialBeans.size());

            initWelfareDialog(payDetailBean.getTeachingMaterialDTOS());
            // Built after payDetailBean is assigned because PayDialog takes it in its constructor.
            initPayDialog();

            binding.llCoupons.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ToastUtils.showShort(getResources().getString(R.string.out_line));
                }
            });

            // Auto-selects the first coupon when its amount is positive; a null or empty list
            // leaves selectCouponsBean unchanged.
            if (payDetailBean.getCoupons() != null && payDetailBean.getCoupons().size() != 0 && payDetailBean.getCoupons().get(0).getAmount() > 0){
                selectCouponsBean = payDetailBean.getCoupons().get(0);
            }
            // Recomputes and displays the amount due now that price, balance and coupon are known.
            changePrice();

        } else if (104 == type && isSuccess){
            // Reply 104 is a JSON array of addresses.
            List<AddressBean> addressBeans = new Gson().fromJson(data, new TypeToken<List<AddressBean>>() {}.getType());

            // keep the chosen address if it still exists, otherwise fall back to the default one
            if (addressBeanId != 0){
                AddressBean addressBean = null;
                for (AddressBean addressbean : addressBeans){
                    if (addressbean.getId() == addressBeanId){
                        setAddress(addressbean);
                        addressBean = addressbean;
                    }
                }
                if (addressBean == null){
                    addressBeanId = 0;
                }
            }
            if (addressBeanId == 0){
                for (AddressBean addressBean : addressBeans){
                    // Takes an address flagged as default; if several carry the flag, the last one
                    // in the list wins because setAddress overwrites each time. With none,
                    // addressBeanId stays 0.
                    if (addressBean.getDefaultSetting() == 1){
                        setAddress(addressBean);
                    }
                }
            }
            // Shows either the empty-address prompt or the address details, keyed on whether an id
            // was set.
            binding.addressNull.setVisibility(addressBeanId == 0 ? View.VISIBLE : View.GONE);
            binding.addressDetailRoot.setVisibility(addressBeanId == 0 ? View.INVISIBLE : View.VISIBLE);

        } else if (5 == type && isSuccess){
            setResult(Activity.RESULT_OK);
            final PaySuccessDialog dialog = new PaySuccessDialog(this);
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    finish();
                }
            });
            dialog.show();
        }
    }

    /**
     * Fills the address views and records the id that the pay checks and the balance order use.
     */
    private void setAddress(AddressBean addressBean){
        binding.province.setText(addressBean.getProvince() + addressBean.getCity() + addressBean.getDistrict());
        binding.street.setText(addressBean.getStreet());
        binding.phone.setText(addressBean.getRealName() + "   " + addressBean.getMobile());
        addressBeanId = addressBean.getId();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == 888){
            AddressBean addressBean = (AddressBean) data.getSerializableExtra("data");
            setAddress(addressBean);
            binding.addressNull.setVisibility(addressBeanId == 0 ? View.VISIBLE : View.GONE);
            binding.addressDetailRoot.setVisibility(addressBeanId == 0 ? View.INVISIBLE : View.VISIBLE);
        } else if (resultCode == 888 && requestCode == 888){
            // the address list reported changes, reload the addresses
            getAddress();
        } else if (resultCode == Activity.RESULT_OK){
            // coupons
            if (data.hasExtra("select")) {
                selectCouponsBean = (PayDetailBean.CouponsBean) data.getSerializableExtra("select");
            } else {
                selectCouponsBean = null;
            }
            changePrice();
        }
    }

    /**
     * Derives needPayPrice in hundredths of a yuan. Example: price 9900 and coupon amount 2000
     * leave 7900. With balance 5000 the amount due is 2900 and the balance row shows ¥ 50.0. With
     * balance 10000 it goes to -2100, the row shows ¥ 79.0, the part the balance actually covers,
     * and it is clamped to 0, so the pay button leads to the balance order. Reads payDetailBean,
     * so it must run after the detail reply.
     */
    private void changePrice() {
        needPayPrice = payDetailBean.getClassPrice();
        if (selectCouponsBean != null) {
            binding.llMaterial.setVisibility(View.VISIBLE);
            needPayPrice = payDetailBean.getClassPrice() - selectCouponsBean.getAmount();
            binding.couponsCount.setText(selectCouponsBean.getName());

            // When the coupon covers the whole price, the row shows the price itself as the
            // discount, the amount due is zeroed and the balance step below is skipped.
            if (needPayPrice > 0) {
                binding.materialPrice.setText("¥ " + (selectCouponsBean.getAmount() / 100d));
            } else {
                needPayPrice = 0;
                binding.materialPrice.setText("¥ " + payDetailBean.getClassPrice() / 100d);
                binding.llBalance.setVisibility(View.GONE);
            }

        } else {
            binding.llMaterial.setVisibility(View.GONE);

            // Without a coupon, counts coupons with a positive deduct amount to show how many are
            // usable, or a none-available text when the count is 0.
            int count = 0;
            if (payDetailBean.getCoupons() != null) {
                for (PayDetailBean.CouponsBean couponsBean : payDetailBean.getCoupons()) {
                    if (couponsBean.getDeductAmount() > 0) {
                        ++count;
                    }
                }
            }
            if (count == 0){
                binding.couponsCount.setText("暂无可用");
            } else {
                binding.couponsCount.setText(count + "张可用");
            }
        }

        // amount still due before the balance is applied; shown as the used balance when it covers everything
        double priceBeforeBalance = needPayPrice;
        if (needPayPrice > 0){
            if (payDetailBean.getBalance() != 0){
                binding.llBalance.setVisibility(View.VISIBLE);
                needPayPrice = needPayPrice - payDetailBean.getBalance();
                if (needPayPrice > 0){
                    binding.balance.setText("¥ " + (payDetailBean.getBalance() / 100d));
                } else {
                    binding.balance.setText("¥ " + (priceBeforeBalance / 100d));
                }
            } else {
                binding.llBalance.setVisibility(View.GONE);
            }
        }

        // A balance larger than the amount due makes it negative; clamping makes the displayed
        // total and the pay branch see 0.
        if (needPayPrice < 0)
            needPayPrice = 0;

        binding.allPrice.setText("¥ " + needPayPrice / 100d);
        binding.needPay.setText("¥ " + needPayPrice / 100d);
    }

    /**
     * Starts this screen for a result with request code 1; the caller receives RESULT_OK after a
     * successful balance order.
     */
    public static void toThisActivity(Activity activity, int classId) {
        Intent intent = new Intent(activity, NewLivePayActivity.class);
        intent.putExtra("classId", classId);
        activity.startActivityForResult(intent, 1);
    }

    public void getHtml(){
        // The agreement URL comes from the detail reply, so taps before it arrives do nothing.
        if (payDetailBean == null){
            return;
        }
        Intent intent = new Intent(this, CommonWebActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("title", "培训服务协议");
        intent.putExtra("url", payDetailBean.getAgreementUrl());
        startActivity(intent);
    }

    @Override
    public String getActivityTitle() {
        return "确认订单";
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_new_live_pay;
    }
}
