/*
 * Handles the first step of adding a bank card, where the user types a card number. Each edit is
 * checked for length and for the Luhn check digit, and a valid number shows the bank name and card
 * type below the field. onCheckCard keeps the space-free number in cardNum. The next-step button
 * reads cardNum again, revalidates it, passes it to BankCardAddStep2Activity under the key
 * bankCardNUM and then closes this screen.
 */
package com.midero.bankcard;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import cn.valnevel.saas.R;

import com.blankj.utilcode.util.ToastUtils;
import com.hjq.bar.TitleBar;
import com.midero.base.activity.BaseActivity;
import com.midero.base.utils.BankInfoUtil;
import com.midero.base.utils.ContentWithSpaceEditText;
import com.midero.tools.zuoyepipai.TakePhoteActivity;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

@ContentView(R.layout.activity_bankcard_add)
public class BankCardAddActivity extends BaseActivity {
    @ViewInject(R.id.title_bar_bank_manage)
    TitleBar titleBar;
    @ViewInject(R.id.tv_card_numb_info)
    TextView tvCardNumbInfo;
    @ViewInject(R.id.et_bank_card_number)
    ContentWithSpaceEditText etBankCardNumber;

    /**
     * Space-free digits from the last edit. It is empty until the first edit, and the next-step
     * button reads it.
     */
    private String cardNum = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.initTitleBar(titleBar);

        // Every change to the text re-runs the check, so the info line follows the current number.
        etBankCardNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                onCheckCard();
            }
        });
    }

    private void onCheckCard() {
        // Spaces are removed so that only the digits are length- and Luhn-checked, e.g. "6222
        // 0200" becomes "62220200".
        cardNum = etBankCardNumber.getText().toString().replace(" ", "");

        if (!TextUtils.isEmpty(cardNum) && checkBankCard(cardNum)) {
            BankInfoUtil bankInfo = new BankInfoUtil(cardNum);
            tvCardNumbInfo.setText(bankInfo.getBankName() + " " + bankInfo.getCardType());
        } else {
            // Empty or invalid input clears the bank info and restores the input hint.
            tvCardNumbInfo.setText("");
            etBankCardNumber.setHint("请输入您的银行卡号");
        }
    }

    /**
     * Accepts 15 to 19 characters whose last one equals the check digit computed from the rest.
     * Any non-digit before the last character makes the computed code 'N', and the result false.
     */
    public static boolean checkBankCard(String bankCard) {
        if (bankCard.length() < 15 || bankCard.length() > 19) {
            return false;
        }

        char bit = getBankCardCheckCode(bankCard.substring(0, bankCard.length() - 1));

        if (bit == 'N') {
            return false;
        }

        return bankCard.charAt(bankCard.length() - 1) == bit;
    }

    /**
     * 从不含校验位的银行卡卡号采用 Luhm 校验算法获得校验位
     *
     * @param nonCheckCodeBankCard 不含检验位的银行卡号
     * @return 校验位
     */
    public static char getBankCardCheckCode(String nonCheckCodeBankCard) {
        // Null, blank or any non-digit character yields 'N', which checkBankCard treats as
        // invalid.
        if (nonCheckCodeBankCard == null || nonCheckCodeBankCard.trim().length() == 0 ||
                !nonCheckCodeBankCard.matches("\\d+")) {
            //如果传的不是数据返回N
            return 'N';
        }
        char[] chs = nonCheckCodeBankCard.trim().toCharArray();
        int luhmSum = 0;

        // i walks leftwards from the rightmost digit while j counts positions from it. The
        // rightmost digit and every second one after it are doubled, because the check digit will
        // sit to their right.
        for (int i = chs.length - 1, j = 0; i >= 0; i--, j++) {
            int k = chs[i] - '0';

            if (j % 2 == 0) {
                k *= 2;
                // A doubled value above 9 has its digits summed, e.g. 8 becomes 16 and then 1 + 6
                // = 7.
                k = k / 10 + k % 10;
            }
            luhmSum += k;
        }

        // The check digit brings the total up to a multiple of 10. For "12": 2 doubled is 4, plus
        // 1 gives 5, so the code is '5'.
        return (luhmSum % 10 == 0) ? '0' : (char) ((10 - luhmSum % 10) + '0');
    }


    /**
     * xUtils routes clicks on both ids to this method, and the view id picks the branch.
     */
    @Event(value = {R.id.iv_scan_card, R.id.btn_add_bank_card_step2})
    private void btnAddBank(View v) {
        switch (v.getId()) {
            case R.id.iv_scan_card:
                Intent i = new Intent(this, TakePhoteActivity.class);
                startActivity(i);
                break;
            /*
             * 获取输入的 银行卡号
             * 查看银行基本信息
             */
            case R.id.btn_add_bank_card_step2:
                // Re-checks cardNum, so an empty or invalid number shows a toast and the user
                // stays on this screen.
                if (TextUtils.isEmpty(cardNum) || !checkBankCard(cardNum)) {
                    ToastUtils.showShort("银行卡输入错误，请重新输入");
                    break;
                }
                Intent intent = new Intent(v.getContext(), BankCardAddStep2Activity.class);
                intent.putExtra("bankCardNUM", cardNum);
                startActivity(intent);
                // Closing this step means that going back from step 2 does not return here.
                finish();
                break;
        }
    }

}
