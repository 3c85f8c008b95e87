package com.midero.base.utils;

/**
 * Names the bank and card type of a card number from its first digits (the issuer number).
 * Unknown prefixes give an empty bank name.
 */
public class BankInfoUtil {
    /** Issuer prefix, bank, card type. */
    private static final String[][] ISSUERS = {
            {"622202", "中国工商银行", "借记卡"}, {"620200", "中国工商银行", "借记卡"}, {"427020", "中国工商银行", "信用卡"},
            {"622848", "中国农业银行", "借记卡"}, {"622845", "中国农业银行", "借记卡"}, {"403361", "中国农业银行", "信用卡"},
            {"621700", "中国建设银行", "借记卡"}, {"622700", "中国建设银行", "借记卡"}, {"436742", "中国建设银行", "信用卡"},
            {"621661", "中国银行", "借记卡"}, {"620061", "中国银行", "借记卡"}, {"438088", "中国银行", "信用卡"},
            {"622588", "招商银行", "借记卡"}, {"621483", "招商银行", "借记卡"}, {"439225", "招商银行", "信用卡"},
            {"622262", "交通银行", "借记卡"}, {"621436", "中国邮政储蓄银行", "借记卡"}, {"622188", "中国邮政储蓄银行", "借记卡"},
    };

    private String bankName = "";
    private String cardType = "";

    public BankInfoUtil(String cardNumber) {
        String digits = cardNumber == null ? "" : cardNumber.replace(" ", "");
        for (String[] issuer : ISSUERS) {
            if (digits.startsWith(issuer[0])) {
                bankName = issuer[1];
                cardType = issuer[2];
                return;
            }
        }
    }

    public String getBankName() {
        return bankName;
    }

    public String getCardType() {
        return cardType;
    }
}
