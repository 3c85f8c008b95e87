/*
 * Handles the second step of adding a bank card. It shows the bank name and a masked number for
 * the card passed in the bankCardNUM extra, and asks for the account holder's name. It posts the
 * bank name, card number and name to the addBank endpoint with request code 89. When that request
 * reports success, it posts an AddBankSuccessEvent on EventBus, and BankCardManageActivity handles
 * that event by reloading its card list.
 */
package com.midero.bankcard;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cn.valnevel.saas.R;

import com.blankj.utilcode.util.ToastUtils;
import com.hjq.bar.TitleBar;
import com.midero.base.activity.BaseActivity;
import com.midero.base.event.AddBankSuccessEvent;
import com.midero.base.utils.BankInfoUtil;
import com.midero.base.utils.ContentWithSpaceEditText;
import com.midero.base.utils.HttpUtils;
import com.midero.base.utils.MyHttpRequestCallBack;

import org.greenrobot.eventbus.EventBus;
import org.xutils.http.RequestParams;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

@ContentView(R.layout.activity_bankcard_add_step_2)
public class BankCardAddStep2Activity extends BaseActivity {
    @ViewInject(R.id.title_bar_bank_manage)
    TitleBar titleBar;
    @ViewInject(R.id.tv_bank_info)
    TextView tvBankInfo;
    @ViewInject(R.id.et_user_card_number)
    ContentWithSpaceEditText userCardNum;
    @ViewInject(R.id.et_apply_name)
    EditText etApplayName;

    /**
     * Filled by init from the intent extra and BankInfoUtil, then sent unchanged in the add
     * request.
     */
    String bankCardNum = "";
    String bankName = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.initTitleBar(titleBar);
        init();
    }

    private void init() {
        bankCardNum = getIntent().getStringExtra("bankCardNUM");
        bankName = new BankInfoUtil(bankCardNum).getBankName();
        // Masks the first 11 digits and shows the rest, e.g. a 16-digit number shows its last 5.
        tvBankInfo.setText(bankName + "(****" + bankCardNum.substring(11) + ")");
    }

    /*
     * 绑定银行卡
     */
    public void submitAddBank(String bankName, String card, String username) {
        RequestParams params = HttpUtils.getDefaultRequestParams("https://biz.example/jwBank/addBank");

        params.addBodyParameter("bankName", bankName);
        params.addBodyParameter("bankCard", card);
        params.addBodyParameter("accountName", username);

        // Request code 89 ties the response to the check in onRequestDataFinished.
        HttpUtils.post(params, new MyHttpRequestCallBack(this, 89));
    }

    /*
     * success
     */
    @Override
    public void onRequestDataFinished(boolean isSuccess, String result, int requestCode, String errorMsg) {
        super.onRequestDataFinished(isSuccess, result, requestCode, errorMsg);

        // Only the add-bank response triggers the event, and only when it reports success.
        if (requestCode == 89 && isSuccess) {
            EventBus.getDefault().post(new AddBankSuccessEvent());
        }
    }

    @Event(R.id.btn_add_step_2)
    private void btnAddBank(View v) {
        String name = etApplayName.getText().toString().trim();

        // The name is trimmed first, so whitespace alone counts as empty and blocks the request.
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showShort("请填写真实姓名");
            return;
        }
        submitAddBank(bankName, bankCardNum, name);
    }

}
