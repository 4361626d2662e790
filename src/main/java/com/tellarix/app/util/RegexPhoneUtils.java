package com.tellarix.app.util;

import java.util.regex.Pattern;

/**
 * Phone number and e-mail checks.
 */
public class RegexPhoneUtils {

    /** A mainland mobile number: 11 digits starting with 1. */
    public static boolean isBasePhone(String phone) {
        return phone != null && Pattern.matches("^1\\d{10}$", phone);
    }

    public static boolean isEmail(String email) {
        // The domain needs at least one dot. \w allows letters, digits and underscore.
        return email != null && Pattern.matches("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$", email);
    }
}
