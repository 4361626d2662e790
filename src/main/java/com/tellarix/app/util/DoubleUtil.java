package com.tellarix.app.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Rounding of amounts and quantities (half up, through BigDecimal so 2.675 stays 2.68).
 */
public class DoubleUtil {

    /**
     * Double.toString gives the shortest decimal of the double, which is what lets 2.675 round up.
     */
    private static BigDecimal round(double value, int scale) {
        return new BigDecimal(Double.toString(value)).setScale(scale, RoundingMode.HALF_UP);
    }

    /** Rounded to two decimals, as a number. */
    public static double RoundTwoDecimals(double value) {
        return round(value, 2).doubleValue();
    }

    /** Rounded to eight decimals, as a number (discount rates and amounts). */
    public static double RoundeightDecimals(double value) {
        return round(value, 8).doubleValue();
    }

    /** Two fixed decimals as text, e.g. 1200 gives "1200.00". */
    public static String KeepTwoDecimals(double value) {
        return round(value, 2).toPlainString();
    }

    /** Rounded to two decimals and shown as a double, e.g. 3.456 gives "3.46", 3 gives "3.0". */
    public static String RoundTwoDecimalsDoubleValue(double value) {
        // doubleValue drops the fixed scale, so whole numbers show one zero. Values from 10^7 up
        // print in exponent form, for example 1.0E7.
        return String.valueOf(round(value, 2).doubleValue());
    }
}
