package com.selvavik.utils;

import java.util.regex.Pattern;

public class PhoneFormatter {

    /**
     * Whether the whole text matches the pattern; null never matches.
     */
    public static boolean matchesPattern(String text, String regex) {
        return text != null && Pattern.matches(regex, text);
    }

    /**
     * Masks the middle four digits of an 11-digit phone: 138****5678. Other text stays as it is.
     */
    public static String format(String phone) {
        if (phone == null || phone.length() != 11) {
            return phone;
        }
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }
}
