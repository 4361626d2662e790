package com.tellarix.app.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Amounts as text rounded to two decimals.
 */
public class ConvertUtil {

    /** At most two decimals, no trailing zeros: 25.0 gives "25", 12.345 gives "12.35". */
    public static String formatFloatNumber(double value) {
        // Double.toString first, so 2.675 rounds to "2.68". toPlainString after stripTrailingZeros
        // gives 100.0 as "100", not "1E+2".
        return new BigDecimal(Double.toString(value)).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
    }

    /** Two fixed decimals: 5 gives "5.00". */
    public static String formatFloatDouble(double value) {
        return new BigDecimal(Double.toString(value)).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }
}
