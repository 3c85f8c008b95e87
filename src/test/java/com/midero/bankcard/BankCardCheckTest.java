/*
 * Checks the static card-number helpers of BankCardAddActivity with no Android runtime.
 */
package com.midero.bankcard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class BankCardCheckTest {

    @Test
    public void cardNumbersPassTheLuhnCheckOnlyWhenWellFormed() {
        // By the Luhn rule the first 18 digits weigh 72, so 8 is the only valid last digit and 7
        // fails.
        assertTrue(BankCardAddActivity.checkBankCard("6222021234567890128"));
        assertFalse(BankCardAddActivity.checkBankCard("6222021234567890127"));
        assertFalse(BankCardAddActivity.checkBankCard("12345678901234"));
        assertEquals('N', BankCardAddActivity.getBankCardCheckCode("62a2"));
    }
}
