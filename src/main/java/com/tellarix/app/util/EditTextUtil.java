package com.tellarix.app.util;

import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Reads the text of input fields.
 */
public class EditTextUtil {

    /** The trimmed text of the field; "" for a field not made yet (a filter popup's, before it is first shown). */
    public static String getEditTxtContent(EditText editText) {
        return editText == null ? "" : editText.getText().toString().trim();
    }

    /**
     * Unlike the EditText variant, a null view throws here.
     */
    public static String getTextViewContent(TextView textView) {
        return textView.getText().toString().trim();
    }

    public static boolean isEditTextEmpty(EditText editText) {
        return TextUtils.isEmpty(getEditTxtContent(editText));
    }

    public static boolean isTextViewEmpty(TextView textView) {
        return TextUtils.isEmpty(getTextViewContent(textView));
    }

    /** The field as a number; an empty field counts as 0. */
    public static Double getEditTxtDoubleContent(EditText editText) {
        String text = getEditTxtContent(editText);
        if (TextUtils.isEmpty(text)) {
            return 0.0;
        }
        // Text that is not a plain number, such as "1,5", throws NumberFormatException.
        return Double.parseDouble(text);
    }

    /** null becomes "". */
    public static String isNull(String text) {
        return text == null ? "" : text;
    }

    /** Drops the trailing comma of a joined list: "1,2," gives "1,2". */
    public static String subStringDou(String text) {
        // Only one trailing comma is removed: "1,2,," gives "1,2,".
        if (text != null && text.endsWith(",")) {
            return text.substring(0, text.length() - 1);
        }
        return text;
    }

    /** A number kept to at most seven decimals, without trailing zeros. */
    public static String save7decimal(String number) {
        try {
            // Rounds half up at seven decimals: "0.123456789" gives "0.1234568" and " 2.50" gives
            // "2.5". Null or non-numeric input comes back unchanged through the catch.
            BigDecimal value = new BigDecimal(number.trim()).setScale(7, RoundingMode.HALF_UP).stripTrailingZeros();
            return value.toPlainString();
        } catch (Exception e) {
            return number;
        }
    }
}
