package com.midero.base.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Money texts.
 */
public class FormatUtils {
    /** The amount with two decimals, rounded half up: 3.456 gives "3.46", 2 gives "2.00". */
    public static String getFormatAmount(double amount) {
        return new BigDecimal(String.valueOf(amount)).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    public static String getFormatAmount(float amount) {
        return getFormatAmount(Double.parseDouble(String.valueOf(amount)));
    }
}
