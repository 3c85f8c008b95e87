/*
 * Turns an integer count of hundredths into a decimal string by dividing by 100.
 */
package com.midero.my;

public class PriceUtils {
    public static String getPrice(int amount){
        if(amount == 0){
            return "0";
        }else {
            // For example, 1999 gives "19.99" and 100 gives "1.0"; zero is handled above and gives
            // "0" rather than "0.0".
            return String.valueOf(((double)amount)/100);
        }

    }
}
