/*
 * Trims trailing zeros after a decimal point from numeric text. Text without a dot is returned
 * unchanged.
 */
package com.tellarix.app.util;

/**
 * Decimal text without trailing zeros.
 */
public class DivideIntoUtil {

    /** "10.00000000" gives "10", "8.50000000" gives "8.5". */
    public static String XiaoshuDian(String number) {
        if (number == null || !number.contains(".")) {
            return number;
        }
        // This is only reached when a dot exists, so the regex cannot strip the zeros of a whole
        // number such as "100".
        String s = number.replaceAll("0+$", "");
        if (s.endsWith(".")) {
            s = s.substring(0, s.length() - 1);
        }
        return s;
    }
}
